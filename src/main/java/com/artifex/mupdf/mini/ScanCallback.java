package com.artifex.mupdf.mini;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.listeners.BooleanCallback;
import kotlin.jvm.functions.Function1;

/**
 * End of a media scan: the callback, if any, is told whether the file got a media store entry.
 */
public final class ScanCallback implements MediaScannerConnection.OnScanCompletedListener, BooleanCallback {
    public final int kind;
    public final Function1 callback;

    public ScanCallback(int kind) {
        this(kind, null);
    }

    public ScanCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        myCallBack(uri != null);
    }

    @Override
    public void myCallBack(boolean result) {
        if (callback != null) {
            callback.invoke(result);
        }
    }
}
