/*
 * Stores a resolved local path on the viewer as resolvedFilePath. A null or empty path is ignored,
 * so an earlier value stays.
 */
package com.artifex.mupdf.mini;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the local path found for the document's URI.
 */
public final class c0_2 implements Function1<String, Unit> {
    public final PdfViewerActivity a;

    public c0_2(PdfViewerActivity activity) {
        this.a = activity;
    }

    @Override
    public Unit invoke(String path) {
        if (path != null && !path.isEmpty()) {
            a.resolvedFilePath = path;
        }
        return Unit.INSTANCE;
    }
}
