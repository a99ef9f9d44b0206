/*
 * A coroutine body for one page. invokeSuspend searches the page for the needle on whatever thread
 * the coroutine runs on. It then posts the page's b and the number of hits to the callback's a on
 * the UI thread. create builds a fresh instance carrying the same page, needle, activity and
 * callback, and invoke runs that instance.
 */
package com.artifex.mupdf.mini;

import app.task.t;

import com.artifex.mupdf.fitz.Quad;
import com.google.android.gms.internal.ads.cm0;

import coroutine.f_2;

import qd.h_2;

import sd.e_2;

import zd.p;

/**
 * Searches one page for the needle off the main thread, then hands the hit count to the callback
 * on the UI thread.
 */
public final class g_2 extends f_2 implements p {
    public final i_2 page;
    public final String needle;
    public final PdfViewerActivity activity;
    public final cm0 callback;

    public g_2(i_2 page, String needle, PdfViewerActivity activity, cm0 callback, e_2 continuation) {
        super(2, continuation);
        this.page = page;
        this.needle = needle;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new g_2(this.page, this.needle, this.activity, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((g_2) create((t) scope, (e_2) continuation)).invokeSuspend(h_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e7.h_2.p(result);
        Quad[] hits = this.page.search(this.needle);
        // Only the number of hits is passed on; the quads are not stored here.
        this.activity.runOnUiThread(() -> this.callback.a(this.page.b, hits.length));
        return h_2.a;
    }
}
