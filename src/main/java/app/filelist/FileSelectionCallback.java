/*
 * Adapts Kotlin's three-argument function interface to file selection events. Modes 0 and 1 unpack
 * (success, path, index) and, on success, pass path and index to a FileSelectionActivity together
 * with that activity's isFromUnlock flag. Any other mode passes the File argument to a
 * one-argument function.
 */
package app.filelist;

import com.image.pdf.converter.MergePDF.FileSelectionActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

// Modes 0 and 1 forward a chosen path to the activity; any other mode hands the file to a Function1.
public final class FileSelectionCallback extends Lambda implements Function3 {
    /**
     * Picks the branch in invoke; it also decides which type target must have, or a cast fails.
     */
    public final int mode;
    public final Object target;

    public FileSelectionCallback(int mode, Object target) {
        super(3);
        this.mode = mode;
        this.target = target;
    }

    /**
     * Both switch branches do the same thing. On success the activity is told about the path and
     * index using its own isFromUnlock flag; on failure nothing happens.
     */
    public final void onPathChosen(int index, String path, boolean success) {
        switch (this.mode) {
            case 0:
                if (success) {
                    FileSelectionActivity fileSelectionActivity = (FileSelectionActivity) this.target;
                    boolean z = fileSelectionActivity.isFromUnlock;
                    fileSelectionActivity.onFileUpdated(path, index, z);
                    return;
                }
                return;
            default:
                if (success) {
                    FileSelectionActivity fileSelectionActivity2 = (FileSelectionActivity) this.target;
                    fileSelectionActivity2.onFileUpdated(path, index, fileSelectionActivity2.isFromUnlock);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The arguments come in as (success, path, index) and are reordered here. For
                // example, invoke(true, "/x.pdf", 2) leads to onFileUpdated("/x.pdf", 2,
                // isFromUnlock).
                onPathChosen(((Number) obj3).intValue(), (String) obj2, ((Boolean) obj).booleanValue());
                return unit;
            case 1:
                onPathChosen(((Number) obj3).intValue(), (String) obj2, ((Boolean) obj).booleanValue());
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                // In this mode the second argument must be a File, and it goes straight to the
                // target function.
                File file = (File) obj2;
                ((Function1) this.target).invoke(file);
                return unit;
        }
    }
}
