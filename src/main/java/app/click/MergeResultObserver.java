/*
 * Observes a list of stored document items and turns it, in the same order, into PdfSourceFile
 * entries for the merge screen. The finished list goes to onPdfFilesLoaded with null as the second
 * argument. Mode 0 builds light entries from only each item's path and id. Any other mode builds
 * full entries from the item's URI, path, password flag, corruption flag, id, name and size, and
 * null-checks each of these fields first. Both branches log before building.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.MergePDFInternalActivity;

import android.net.Uri;

import androidx.lifecycle.Observer;

import app.documents.DocumentItem;
import app.filelist.PdfSourceFile;
import app.logging.Logger;
import app.logging2.LoggerRegistry;

import com.google.android.gms.internal.measurement.NullChecks;

import iterables.IterableSizes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MergeResultObserver implements Observer {
    public final MergePDFInternalActivity activity;
    /**
     * Selects the entry shape onChanged builds: 0 for path-and-id entries, and any other value for
     * full entries.
     */
    public final int mode;

    public MergeResultObserver(MergePDFInternalActivity mergePDFInternalActivity, int i) {
        this.mode = i;
        this.activity = mergePDFInternalActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        MergePDFInternalActivity mergePDFInternalActivity = this.activity;
        List list;
        ArrayList arrayList;
        Iterator it;
        DocumentItem DocumentItem;
        Logger logger;
        Object[] args;
        switch (i) {
            case 0:
                list = (List) obj;
                i = MergePDFInternalActivity.DEFAULT_VALUE;
                NullChecks.checkParameterNotNull(mergePDFInternalActivity, "this$0");
                logger = LoggerRegistry.logger;
                list.size();
                args = new Object[0];
                logger.getClass();
                Logger.log(args);
                // The result list is presized from the input; an empty input still reaches
                // onPdfFilesLoaded as an empty list.
                arrayList = new ArrayList(IterableSizes.sizeOrDefault((Iterable) list));
                it = list.iterator();
                while (it.hasNext()) {
                    DocumentItem = (DocumentItem) it.next();
                    arrayList.add(new PdfSourceFile(DocumentItem.docPath, DocumentItem.id));
                }
                mergePDFInternalActivity.onPdfFilesLoaded(arrayList, null);
                return;
            default:
                list = (List) obj;
                i = MergePDFInternalActivity.DEFAULT_VALUE;
                NullChecks.checkParameterNotNull(mergePDFInternalActivity, "this$0");
                logger = LoggerRegistry.logger;
                list.size();
                args = new Object[0];
                logger.getClass();
                Logger.log(args);
                // The output keeps one entry per input item, so positions match the observed list.
                arrayList = new ArrayList(IterableSizes.sizeOrDefault((Iterable) list));
                it = list.iterator();
                while (it.hasNext()) {
                    DocumentItem = (DocumentItem) it.next();
                    String fileUri = DocumentItem.fileUri;
                    // Every field the full entry needs is null-checked before it is unboxed or
                    // parsed.
                    NullChecks.checkValueNotNull(fileUri, "it.fileUri");
                    Uri parse = Uri.parse(fileUri);
                    String str = DocumentItem.docPath;
                    NullChecks.checkValueNotNull(str, "it.docPath");
                    Boolean passowrdProtected = DocumentItem.isPasswordProtected;
                    NullChecks.checkValueNotNull(passowrdProtected, "it.passowrdProtected");
                    boolean booleanValue = passowrdProtected.booleanValue();
                    Boolean corrupted = DocumentItem.isCorrupted;
                    NullChecks.checkValueNotNull(corrupted, "it.corrupted");
                    boolean booleanValue2 = corrupted.booleanValue();
                    // i is reused here to hold the item id; the mode was read into the switch
                    // earlier, so this reuse does not affect the branch.
                    i = DocumentItem.id;
                    String name = DocumentItem.getName();
                    NullChecks.checkValueNotNull(name, "it.name");
                    Long rawSize = DocumentItem.rawSize;
                    NullChecks.checkValueNotNull(rawSize, "it.rawSize");
                    long longValue = rawSize.longValue();
                    Long createdDate = DocumentItem.createdDate;
                    NullChecks.checkValueNotNull(createdDate, "it.createdDate");
                    createdDate.longValue();
                    // The fifth constructor argument is always false for these entries, and the
                    // size is passed as a primitive long.
                    arrayList.add(new PdfSourceFile(mergePDFInternalActivity, parse, str, booleanValue, false, i, name, longValue));
                }
                mergePDFInternalActivity.onPdfFilesLoaded(arrayList, null);
                return;
        }
    }
}
