/*
 * Media-scanner completion listener that tells a BooleanCallback the scan finished by passing it
 * true. The scanned path and content Uri are not passed on, and every kind ends the same way. The
 * kind 1 and default branches only read a static field of AppUtilsKt or PDFViewerInternalActivity
 * first.
 */
package app.callbacks;

import elvibex.filereader.office.pdf.word.views.PDFViewerInternalActivity;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.listeners.BooleanCallback;
import app.pdf.AppUtilsKt;

import com.google.android.gms.internal.measurement.u1_2;

import java.text.SimpleDateFormat;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public final int kind;
    public final BooleanCallback callback;

    public ScanCompletedListener(BooleanCallback booleanCallback, int i) {
        this.kind = i;
        this.callback = booleanCallback;
    }

    /**
     * The scanner delivers this callback off the main thread, so a callback that touches views has
     * to move that work to the UI thread.
     */
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (this.kind) {
            case 0:
                u1_2.m(this.callback, "$isCompleted");
                this.callback.myCallBack(true);
                return;
            case 1: {
                SimpleDateFormat dateFormat = AppUtilsKt.dateFormat;
                u1_2.m(this.callback, "$isCompleted");
                this.callback.myCallBack(true);
                return;
            }
            default: {
                int requestCode = PDFViewerInternalActivity.REQUEST_CODE;
                u1_2.m(this.callback, "$isCompleted");
                this.callback.myCallBack(true);
                return;
            }
        }
    }
}
