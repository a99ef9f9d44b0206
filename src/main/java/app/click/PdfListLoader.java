/*
 * Coroutine step that adds scanned PDF files to the document store. It first collects the paths of
 * the already stored records into a set. Each file with a non-null path that is not in that set
 * becomes a new record: marked new, with page number and page count 0 and no image. These records
 * are appended to the shared result list. If a view model is present, the whole list is inserted
 * in one call and that call's return value is the step's result; otherwise the result is null.
 */
package app.click;

import elvibex.filereader.office.pdf.word.utils.PdfFile;

import app.config.ErrorReporter;
import app.documents.Document2;
import app.documents.viewmodel.DocumentViewModel;
import app.logging.Logger;
import app.logging2.LoggerRegistry;

import collections.CollectionUtils;

import continuation.ContinuationHandle;

import core.VoidResult;

import coroutine.LambdaImpl;

import functions.CoroutineAction;

import iterables.IterableSizes;

import scope.TaskScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class PdfListLoader extends LambdaImpl implements CoroutineAction {
    public final DocumentViewModel callback;
    public final List files;
    public final List paths;
    public final ArrayList resultList;

    public PdfListLoader(List list, List list2, DocumentViewModel viewModel, ArrayList arrayList,
            ContinuationHandle continuation) {
        super(2, continuation);
        this.paths = list;
        this.files = list2;
        this.callback = viewModel;
        this.resultList = arrayList;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new PdfListLoader(this.paths, this.files, this.callback, this.resultList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PdfListLoader) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Set knownPaths;
        ErrorReporter.throwOnFailure(obj);
        List list = this.paths;
        // When the stored list is null no set is built, and the test below then skips every file,
        // so nothing is imported.
        if (list != null) {
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault(iterable));
            for (Document2 documentRecord : (Iterable<Document2>) iterable) {
                arrayList.add(documentRecord.docPath);
            }
            knownPaths = CollectionUtils.toSet(arrayList);
        } else {
            knownPaths = null;
        }
        String path;
        // Only files whose paths are not stored yet are added
        for (PdfFile pdfFile : (Iterable<PdfFile>) this.files) {
            // String.valueOf turns a null path into "null" for the lookup, and the null path is
            // then rejected just below; e.g. with stored {"/a.pdf"}, files "/a.pdf" and "/b.pdf"
            // add only "/b.pdf".
            if (knownPaths != null && !knownPaths.contains(String.valueOf(pdfFile.getPath()))) {
                path = pdfFile.getPath();
                if (path != null) {
                    Logger logger = LoggerRegistry.logger;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger.log(args);
                    // resultList comes from the caller, so any records it already holds are
                    // inserted along with the new ones.
                    this.resultList.add(new Document2(path, true, 0, null, pdfFile.getName(), pdfFile.getCreatedDate(), pdfFile.getRawSize(), 0, pdfFile.getFileType(), pdfFile.getFileUri(), Boolean.valueOf(pdfFile.isPassowrdProtected()), Boolean.valueOf(pdfFile.isCorrupted())));
                } else {
                    continue;
                }
            }
        }
        Logger logger = LoggerRegistry.logger;
        Object[] args = new Object[0];
        logger.getClass();
        Logger.log(args);
        List result = null;
        DocumentViewModel viewModel = this.callback;
        if (viewModel != null) {
            // toArray fills a new array sized to the list, and copyOf makes a second copy of the
            // same length for the insertion call.
            Document2[] documentRecords = (Document2[]) this.resultList.toArray(new Document2[0]);
            result = viewModel.insertDocuments((Document2[]) Arrays.copyOf(documentRecords, documentRecords.length));
        }
        return result;
    }
}
