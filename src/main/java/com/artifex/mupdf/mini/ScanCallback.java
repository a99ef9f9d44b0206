package com.artifex.mupdf.mini;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

/**
 * End of a media scan; kind 1 tells the callback that the scan has completed.
 */
public final class ScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;
    public final Function1 callback;

    public ScanCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
    }
}
