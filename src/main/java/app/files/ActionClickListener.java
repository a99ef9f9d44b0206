/*
 * Handles a click by switching on an integer type; target and extra hold whatever objects the
 * chosen branch casts them to, so a type paired with objects of other types throws
 * ClassCastException on click. Type 0 forwards a category row position to a selection listener, 1
 * logs a document and cancels a sheet, 2 runs a pending action, 3 hands a menu item to a window
 * callback, and 4 shares the viewer's file through a chooser with one retry. Every other type only
 * cancels the sheet held in extra.
 */
package app.files;

import elvibex.filereader.office.pdf.word.R;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.b4_2;

import app.actions.PendingAction;
import app.config.ErrorReporter;
import app.documents.DocumentItem;
import app.listeners.SelectionListener;
import app.logging2.Logger2;
import app.logging2.LoggerRegistry;
import app.menu.SimpleMenuItem;
import failures.ResultUtils;
import sheets.SheetDialog;
import unit.UnitValue;

import com.artifex.mupdf.mini.PdfViewerActivity;
import com.google.android.gms.internal.measurement.u1_2;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    /**
     * Stores its arguments as given, so the caller must match them to the branch, e.g. type 2
     * needs a PendingAction in extra and ignores target, while type 4 needs the viewer activity as
     * target and a SheetDialog as extra.
     */
    public ActionClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        Object obj2 = this.extra;
        switch (i) {
            case 0:
                SelectionListener selectionListener = (SelectionListener) obj2;
                if (selectionListener != null) {
                    HomeCategoryViewHolder holder = (HomeCategoryViewHolder) obj;
                    int position = holder.c();
                    // A value of -1 from c() is dropped instead of being forwarded as a row index.
                    if (position != -1) {
                        selectionListener.onItemClicked(position);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Only logs the chosen document's name and Uri, then closes the sheet passed as
                // target.
                DocumentItem documentItem = (DocumentItem) obj2;
                Log.e("TAG", "onClick: Merge File--->" + documentItem.getName() + "---File Uri-->" + documentItem.fileUri);
                ((SheetDialog) obj).cancel();
                return;
            case 2:
                ((PendingAction) obj2).perform();
                return;
            case 3:
                b4_2 toolbarWrapper = (b4_2) obj;
                Window.Callback callback = toolbarWrapper.k;
                // The callback from field k is called only if it is non-null and flag l is set;
                // otherwise the click does nothing.
                if (callback != null && toolbarWrapper.l) {
                    callback.onMenuItemSelected(0, (SimpleMenuItem) obj2);
                    return;
                }
                return;
            case 4:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) obj;
                pdfViewerActivity.l();
                pdfViewerActivity.fileNameView.getText().toString();
                Object[] logArgs = new Object[0];
                LoggerRegistry.INSTANCE.getClass();
                Logger2.logInfo(logArgs);
                String subject = pdfViewerActivity.fileNameView.getText().toString();
                String path = pdfViewerActivity.filePath;
                u1_2.m(path, "mPath");
                Object result;
                try {
                    Uri uri = com.bumptech.glide.f_2.y(pdfViewerActivity, path);
                    Intent intent = new Intent("android.intent.action.SEND");
                    // Flag value 1 grants the receiving app read access to the shared Uri.
                    intent.addFlags(1);
                    ContentResolver contentResolver = pdfViewerActivity.getContentResolver();
                    String type = contentResolver.getType(uri);
                    // Falls back to the wildcard type when the resolver reports null or an empty
                    // type; e.g. application/pdf is used as is.
                    intent.setType(type != null && type.length() != 0 ? contentResolver.getType(uri) : "*/*");
                    intent.setPackage("com.google.android.apps.docs");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    intent.putExtra("android.intent.extra.TEXT", pdfViewerActivity.getString(R.string.app_install_link, pdfViewerActivity.getPackageName()));
                    pdfViewerActivity.startActivity(Intent.createChooser(intent, ""));
                    // Success is marked with UnitValue; any Throwable from building or starting
                    // the intent becomes a failure value instead of escaping.
                    result = UnitValue.INSTANCE;
                } catch (Throwable th) {
                    result = ErrorReporter.createFailure(th);
                }
                // Retry with a generic MIME type if the first share attempt failed.
                if (ResultUtils.exceptionOrNull(result) != null) {
                    // A second failure is logged so the dialog below is still cancelled.
                    try {
                        Uri uri2 = com.bumptech.glide.f_2.y(pdfViewerActivity, path);
                        Intent intent2 = new Intent("android.intent.action.SEND");
                        intent2.addFlags(1);
                        // Unlike the first attempt, the resolver is not asked for a type; the
                        // wildcard is always used.
                        intent2.setType("*/*");
                        intent2.setPackage("com.google.android.apps.docs");
                        intent2.putExtra("android.intent.extra.STREAM", uri2);
                        intent2.putExtra("android.intent.extra.SUBJECT", subject);
                        intent2.putExtra("android.intent.extra.TEXT", pdfViewerActivity.getString(R.string.app_install_link, pdfViewerActivity.getPackageName()));
                        pdfViewerActivity.startActivity(Intent.createChooser(intent2, ""));
                    } catch (Throwable th2) {
                        Log.e("TAG", "onClick: share failed", th2);
                    }
                }
                ((SheetDialog) obj2).cancel();
                return;
            // Every type other than 0 to 4 only cancels the SheetDialog expected in extra.
            default:
                ((SheetDialog) obj2).cancel();
                return;
        }
    }

    /**
     * Builds type 3: the target is the toolbar wrapper and the extra a SimpleMenuItem made from
     * the context of its field a and its field h, so the same item is sent on every click.
     */
    public ActionClickListener(b4_2 toolbarWrapper) {
        this.type = 3;
        this.target = toolbarWrapper;
        this.extra = new SimpleMenuItem(toolbarWrapper.a.getContext(), toolbarWrapper.h);
    }

    /**
     * Builds type 1 with the item as extra and the dialog as target, the reverse of the argument
     * order, matching the casts in that branch.
     */
    public ActionClickListener(DocumentItem documentItem, SheetDialog dialog) {
        this.type = 1;
        this.extra = documentItem;
        this.target = dialog;
    }
}
