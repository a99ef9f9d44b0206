/*
 * Starts the conversion result screen, addressed by class name, with the written file's path, its
 * name and whether the call came from the lock check.
 */
package app.launcher;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the result screen for a document that was just written.
 */
public final class FileOpener {
    private FileOpener() {
    }

    public static void open(Activity activity, String filePath, String fileName, Boolean fromLockCheck) {
        Intent intent = new Intent().setClassName(activity, "elvibex.filereader.office.pdf.word.views.ConvertToPdfActivity");
        intent.putExtra("SHARE_FILE_PATH", filePath);
        intent.putExtra("SHARE_FILE_NAME", fileName);
        // fromLockCheck is unboxed here, so it must not be null.
        intent.putExtra("IS_FROM_LOCK_CHECK", fromLockCheck.booleanValue());
        activity.startActivity(intent);
    }
}
