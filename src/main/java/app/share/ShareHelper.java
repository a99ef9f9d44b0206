/*
 * Shares a document's file through a system chooser. The path is turned into a content URI from
 * the app's FileProvider, whose authority is the package name plus ".provider". The MIME type is
 * asked of the content resolver for that URI, and the receiving app is granted read access to it.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import app.documents.DocumentItem;

/**
 * Sends a document to another app: ACTION_SEND with the file's content URI from the app's
 * FileProvider.
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    public static void share(Context context, DocumentItem item, Activity activity, boolean fromRecents) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(item.docPath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(context.getContentResolver().getType(uri));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, item.getName());
        // With no activity, the chooser is started from the plain context, and the platform
        // requires FLAG_ACTIVITY_NEW_TASK for that.
        if (activity != null) {
            activity.startActivity(chooser);
        } else {
            context.startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
