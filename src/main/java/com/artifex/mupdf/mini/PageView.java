/*
 * Draws one page bitmap scaled to the view's width, over a grey background (black in night mode),
 * with search-hit rectangles on top. A page change goes through a(), whether it comes from a
 * swipe, a resize or outside code. a() updates the shared current-page statics, the scroll handle
 * and the listener; d() then queues a render on the activity's worker if no bitmap at the current
 * zoom h is kept. Rendered entries live in d and are matched by page and zoom, and f() recycles
 * and clears them. setInterface must run first, since u holds the pages.
 */
package com.artifex.mupdf.mini;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SizeF;
import android.view.MotionEvent;
import android.view.View;

import com.artifex.mupdf.fitz.Quad;

import app.scroll.ScrollHandle;
import app.ui.binding.ModelBuilder;

/**
 * Shows the current page (q) of the viewer's document, fitted to the view's width, with the
 * search hits of that page highlighted. A swipe along the scroll direction turns the page; a tap
 * is a click. Rendered pages are kept in d.
 */
public class PageView extends View {
    public int q;
    /**
     * h is the view width divided by the page width in page units. For example, a 1080-pixel view
     * and a 540-unit page give 2.0. h stays 1.0 until the view has a width.
     */
    public float h = 1.0f;
    public final ModelBuilder d = new ModelBuilder(-1);
    public Swipe v = new Swipe();
    public v_2 a_5;
    public PdfViewerActivity u;
    public ScrollHandle z;
    public boolean A;
    public boolean swipeVertical = true;
    public boolean nightMode;
    private final Paint pagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint hitPaint = new Paint();

    /** Turns the page on a swipe; b() stops it once the view is released. */
    public final class Swipe {
        public boolean enabled = true;
        public float x;
        public float y;

        public void b() {
            enabled = false;
        }
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hitPaint.setColor(Color.argb(96, 255, 200, 0));
    }

    public void setScrollHandle(ScrollHandle handle) {
        z = handle;
    }

    public void setActionListener(v_2 listener) {
        a_5 = listener;
    }

    public void setInterface(PdfViewerActivity activity) {
        u = activity;
        // Queues the open-document task (kind 0), so opening starts as soon as the view is linked.
        activity.backgroundWorker.add(new i0_2(activity, 0));
    }

    public void setSwipeVertical(boolean vertical) {
        swipeVertical = vertical;
    }

    public void setNightMode(boolean night) {
        nightMode = night;
        if (night) {
            // The matrix maps each colour channel c to 255 − c and leaves alpha unchanged, which
            // inverts the page.
            ColorMatrix invert = new ColorMatrix(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
            pagePaint.setColorFilter(new ColorMatrixColorFilter(invert));
        } else {
            pagePaint.setColorFilter(null);
        }
        invalidate();
    }

    /** Shows the page, when it is one of the document's. */
    public void a(int page) {
        // Pages out of range are ignored, including every page before the document is loaded. The
        // handle shows 1-based numbers, so page 0 of 12 reads "1 / 12".
        if (u == null || page < 0 || page >= u.pages.size()) {
            return;
        }
        q = page;
        PdfViewerActivity.currentPage = page;
        PdfViewerActivity.mCurrentPageTemp = page;
        if (z != null) {
            z.setPageNum(page + 1, u.pages.size());
        }
        if (a_5 != null) {
            a_5.onPageChanged(page);
        }
        d(page);
        invalidate();
    }

    /** Asks the worker for the page's rendering at the current zoom, unless it is kept already. */
    public void d(int page) {
        if (u == null || page < 0 || page >= u.pages.size()) {
            return;
        }
        SizeF size = u.getPageSize(page);
        // h is recomputed only when both widths are positive, so a view that is not laid out yet
        // keeps the old h and never divides by zero.
        if (getWidth() > 0 && size.getWidth() > 0) {
            h = getWidth() / size.getWidth();
        }
        // find also compares the zoom, so a page drawn before is rendered again after a resize
        // changes h.
        if (find(page) == null) {
            u.backgroundWorker.add(new m0_2(u, u.pages.get(page), h, page, new k_2[1], 0));
        }
    }

    /** Redraws the page, e.g. once its search hits were cleared. */
    public void c() {
        invalidate();
    }

    /** Drops every rendered page. */
    public void f() {
        // Locks the model's list while the bitmaps are recycled and the list is cleared.
        synchronized (d.list) {
            for (k_2 part : d.getItems()) {
                part.a.recycle();
            }
            d.getItems().clear();
        }
    }

    private k_2 find(int page) {
        for (k_2 part : d.getItems()) {
            if (part.c == page && part.d == h && !part.a.isRecycled()) {
                return part;
            }
        }
        return null;
    }

    @Override
    protected void onSizeChanged(int w, int hgt, int oldw, int oldh) {
        super.onSizeChanged(w, hgt, oldw, oldh);
        if (u != null && !u.pages.isEmpty()) {
            a(q);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(nightMode ? Color.BLACK : Color.LTGRAY);
        k_2 part = find(q);
        // If no bitmap exists at the current zoom, any live bitmap of this page is drawn instead
        // (the last one in the list wins). This keeps the page visible while the new render is
        // pending.
        if (part == null) {
            for (k_2 item : d.getItems()) {
                if (item.c == q && !item.a.isRecycled()) part = item;
            }
        }
        if (part == null) {
            return;
        }
        Bitmap bitmap = part.a;
        // E.g. a 540-pixel bitmap in a 1080-pixel view is drawn at 2x, so any kept rendering fills
        // the width.
        float scale = getWidth() > 0 ? (float) getWidth() / bitmap.getWidth() : 1f;
        canvas.save();
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, pagePaint);
        if (part.b != null) {
            for (Quad hit : part.b) {
                // Hit quads are in page units. They are multiplied by the entry's render scale d
                // to get bitmap pixels, and the canvas scale then applies on top.
                canvas.drawRect(new RectF(hit.ul_x * part.d, hit.ul_y * part.d, hit.lr_x * part.d, hit.lr_y * part.d), hitPaint);
            }
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!v.enabled) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.x = event.getX();
            v.y = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The move from down to up along the scroll axis must exceed both 48 pixels and a
            // sixth of the view's height (or width); e.g. an 1800-pixel-high view needs more than
            // 300. A move up or left goes to the next page; a shorter move counts as a click.
            float along = swipeVertical ? event.getY() - v.y : event.getX() - v.x;
            float across = swipeVertical ? getHeight() : getWidth();
            if (Math.abs(along) > Math.max(48, across / 6)) {
                a(along < 0 ? q + 1 : q - 1);
            } else {
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
