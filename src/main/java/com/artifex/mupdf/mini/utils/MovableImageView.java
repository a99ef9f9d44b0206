/*
 * A view that shows an image inside a rectangular border with three corner icons and lets the user
 * either drag it around a region of its parent or change its width from a right-hand corner. Each
 * ACTION_DOWN sorts the touch point into one of four corner cells and stores the result in
 * cornerTouched, which then decides how the rest of the gesture is handled. Dragging uses parentX,
 * parentY and parentHeight, which callers set, plus the live width of the parent ViewGroup, and it
 * records the position as percentages in perX and perY. Resizing changes only the layout width.
 */
package com.artifex.mupdf.mini.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.task.u;

import k1.i_2;

import listener.ViewListener;

import app.logging2.a_2;

public final class MovableImageView extends AppCompatImageView {
    public float touchX;
    public float touchY;
    public final Paint borderPaint;
    /**
     * Corner cell chosen on the last ACTION_DOWN: 1 top-left, 2 top-right, 3 bottom-left, 4
     * bottom-right, or -1 for a touch outside all four; zero or below means the gesture drags the
     * view.
     */
    public int cornerTouched;
    public final float cornerSize;
    public final float handleSize;
    public final float minWidth;
    public float newX;
    public float newY;
    public float rawX;
    public float rawY;
    /**
     * Offset from the finger's raw screen position to the view's x/y at ACTION_DOWN, added back on
     * each move so the view keeps its grab point instead of jumping its top-left corner to the
     * finger.
     */
    public float dragOffsetX;
    public float dragOffsetY;
    /**
     * Left and top of the region the view is dragged in, in the same coordinates as getX/getY; set
     * by the caller.
     */
    public int parentX;
    public int parentY;
    public float parentHeight;
    public float parentZoom;
    public boolean layoutVisible;
    /**
     * Drag position as a percentage of the free travel on each axis, 0 at parentX/parentY and 100
     * at the far limit.
     */
    public float perX;
    public float perY;

    public MovableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MovableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.cornerSize = 4.0F;
        this.handleSize = 32.0F;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the border is drawn antialiased.
        Paint paint = new Paint(1);
        this.borderPaint = paint;
        this.minWidth = 1.0f;
        this.parentHeight = 1.0F;
        this.parentZoom = 1.0F;
        this.layoutVisible = true;
        float radius = 16.0F;
        // The background is a rounded rectangle of radius 16 filled with color 0, which is fully
        // transparent, wrapped in a LayerDrawable.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, (RectF) null, (float[]) null));
        Paint backgroundPaint = shapeDrawable.getPaint();
        backgroundPaint.setColor(0);
        backgroundPaint.setStyle(Paint.Style.FILL);
        Drawable backgroundDrawable = (Drawable) shapeDrawable;
        borderPaint.setColor(0xFF000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4.0F);
        setBackground((Drawable) (new LayerDrawable(new Drawable[]{backgroundDrawable})));
        // No corner is selected at first, so a gesture is a drag until an ACTION_DOWN lands in a
        // corner cell.
        this.setCornerTouched(-1);
    }

    public final void setParentX(int value) {
        this.parentX = value;
    }

    public final void setParentY(int value) {
        this.parentY = value;
    }

    public final float getPerX() {
        return this.perX;
    }

    public final void setPerX(float value) {
        this.perX = value;
    }

    public final float getPerY() {
        return this.perY;
    }

    public final void setPerY(float value) {
        this.perY = value;
    }

    public final float getParentZoom() {
        return this.parentZoom;
    }

    public final void setParentZoom(float value) {
        this.parentZoom = value;
    }

    public final int getCornerTouched() {
        return this.cornerTouched;
    }

    public final void setCornerTouched(int value) {
        this.cornerTouched = value;
    }

    public final void setLayoutVisible(boolean val) {
        this.layoutVisible = val;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Border and icons appear only while layoutVisible is true; super.onDraw draws the image
        // in every case.
        if (this.layoutVisible) {
            float left = (float) 0;
            float top = (float) 0;
            float halfCornerSize = cornerSize / (float) 2;
            float inset = (float) 0;

            // Insetting by half of cornerSize (4 / 2 = 2 px) keeps the 4-px stroke, which is
            // centred on the rectangle's edge, fully inside the view instead of half clipped.
            left += inset + halfCornerSize;
            top += inset + halfCornerSize;
            float w = this.getWidth() - halfCornerSize - inset;
            float h = (float) this.getHeight() - halfCornerSize - inset;

            canvas.drawRect(left, top, w, h, this.borderPaint);

            // drawIcon takes top, left, bottom, right, not the Canvas order; these calls place
            // 32-px icons at top-left (red close icon), top-right and bottom-right, the last two
            // being the corners that resize.
            drawIcon(canvas, 0.0F, 0.0F, handleSize, handleSize, android.R.drawable.ic_menu_close_clear_cancel, -65536);

            drawIcon(canvas, 0.0F, this.getWidth() - handleSize, handleSize, this.getWidth(), android.R.drawable.ic_menu_set_as, 0xFF000000);

            drawIcon(canvas, this.getHeight() - handleSize, this.getWidth() - handleSize, this.getHeight(), this.getWidth(), android.R.drawable.ic_menu_set_as, 0xFF000000);
        }
    }

    public final void drawIcon(Canvas canvas, float top, float left, float bottom, float right, int SOURCEID, int tint) {
        // The drawable is looked up on every draw and may be null, in which case nothing is drawn;
        // the float bounds are truncated to int.
        Drawable drawable = i_2.a(getResources(), SOURCEID, null);
        if (drawable != null) {
            drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
        }
        if (drawable != null) {
            drawable.setTint(tint);
        }
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        int cornerPressed = -1;

        int x = (int) e.getX();
        int y = (int) e.getY();
        // On ACTION_DOWN (0) each corner cell is width/3 by height/3 and the cells are tested in
        // order 1 to 4; for a 300 x 150 view a touch at (250, 20) falls in the top-right cell
        // (200..300, 0..50) and gives 2, while (150, 75) matches none and leaves -1.
        if (e.getAction() == 0) {
            float nw = (float) this.getHeight() / (float) 3;
            float nh = (float) this.getWidth() / (float) 3;
            float ne = nw;
            float nn = nh;
            RectF nTopLeft = new RectF(0.0F, 0.0F, nn, ne);
            RectF ns = new RectF((float) this.getWidth() - nn, 0.0F, (float) this.getWidth(), ne);
            float nt = (float) this.getHeight() - ne;
            float toValue = (float) this.getHeight();
            RectF nRightGrip = new RectF(0.0F, nt, nn, toValue);
            nt = (float) this.getWidth() - nn;
            toValue = (float) this.getHeight();
            RectF nCorner = new RectF(nt, (float) this.getHeight() - ne, (float) this.getWidth(), toValue);

            if (nTopLeft.contains((float) x, (float) y))
                cornerPressed = 1;
            else if (ns.contains((float) x, (float) y))
                cornerPressed = 2;
            else if (nRightGrip.contains((float) x, (float) y))
                cornerPressed = 3;
            else if (nCorner.contains((float) x, (float) y))
                cornerPressed = 4;

            cornerTouched = cornerPressed;
        }


        // cornerTouched is recomputed only on ACTION_DOWN, so the choice made there holds for
        // every later event of the gesture.
        if (this.cornerTouched <= 0) {
            float dx;
            float dy;
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.setPivotX(this.getWidth() / 2.0F);
                    this.setPivotY(this.getHeight() / 2.0F);
                    rawX = e.getRawX();
                    rawY = e.getRawY();
                    dragOffsetX = this.getX() - rawX;
                    dragOffsetY = this.getY() - rawY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    rawX = e.getRawX() + this.dragOffsetX;
                    rawY = e.getRawY() + this.dragOffsetY;
                    // dx and dy are the largest left and top that keep the view inside the region;
                    // for parentX 0, parent width 1000 and view width 200, dx is 800. When the
                    // view is not narrower than the region the raw position is used as is.
                    dx = (float) this.parentX + this.parentWidth() - (float) this.getWidth();
                    dy = (float) this.parentY + this.parentHeight - (float) this.getHeight();
                    newX = dx > (float) this.parentX ? u.q(rawX, (float) this.parentX, dx) : rawX;
                    newY = dy > (float) this.parentY ? u.q(rawY, (float) this.parentY, dy) : rawY;
                    // With the numbers above, newX 400 gives perX = (400 - 0) / (800 - 0) * 100 =
                    // 50.
                    perX = (newX - (float) this.parentX) / (dx - (float) this.parentX) * 100.0F;
                    perY = (newY - (float) this.parentY) / (dy - (float) this.parentY) * 100.0F;

                    Object[] args = new Object[0];
                    a_2.e(args);
                    a_2.e();
                    a_2.e();
                    a_2.e();

                    // A zero-duration animation moves the view to the new x and y right away.
                    this.animate().x(newX).y(newY).setDuration(0L).start();
                case MotionEvent.ACTION_UP:
                    break;
            }
            // Every event is consumed, here and in the corner branch, so the view keeps receiving
            // the whole gesture.
            return true;
        } else {
            // Action 2 is ACTION_MOVE during a gesture that began in a corner cell.
            if (e.getAction() == 2) {
                float dx = e.getX();
                float dy = e.getY();
                float difX = dx - this.touchX;
                float difY = dy - this.touchY;
                Math.abs(difX);
                Math.abs(difY);

                // only the right-hand corners resize the view
                if (this.cornerTouched == 2 || this.cornerTouched == 4) {
                    // maxed is true only when the view lies within the parent horizontally and its
                    // top is at or below 0 and its bottom at or above parentHeight.
                    boolean absDx2 = this.getX() + (float) this.getWidth() <= (float) this.parentX + this.parentWidth() && this.getX() >= 0.0F;
                    boolean absDy2 = this.getY() + (float) this.getHeight() <= this.parentHeight && this.getY() >= 0.0F;
                    boolean maxed = absDx2 && absDy2;

                    float pointerX = e.getRawX();
                    int[] location = new int[2];
                    this.getLocationOnScreen(location);
                    // The new width is the distance from the view's left edge on screen to the
                    // finger, so the right edge follows the finger: left 100 and rawX 350 give
                    // 250.
                    int diff = (int) (pointerX - new Point(location[0], location[1]).x);
                    // With the finger at or left of the left edge, the width becomes left - rawX +
                    // current width: left 100, rawX 80, width 200 give 220.
                    if (diff <= 0) {
                        int[] location2 = new int[2];
                        this.getLocationOnScreen(location2);
                        diff = (int) ((float) new Point(location2[0], location2[1]).x - e.getRawX() + (float) this.getWidth());
                    }
                    // The width is accepted only if it shrinks the view, or falls below the parent
                    // width while the view sits inside the parent bounds. It must also stay above
                    // minWidth / 4. Only the width changes; the height is untouched.
                    if ((diff < this.getWidth() || diff < this.parentWidth() && maxed) && diff > this.minWidth / 4.0F) {
                        // The lower bound minWidth / 4 is 0.25, so any int width of 1 px or more
                        // passes it; the width is applied through the layout params and a new
                        // layout pass.
                        ViewGroup.LayoutParams params = this.getLayoutParams();
                        params.width = diff;
                        this.setLayoutParams(params);
                        this.requestLayout();
                    }
                }
            } else if (e.getAction() == 0) {
                // Start of a corner gesture in view-local coordinates, with the pivot set to the
                // view's centre.
                touchX = e.getX();
                touchY = e.getY();
                this.setPivotX(this.getWidth() / 2.0F);
                this.setPivotY(this.getHeight() / 2.0F);
            } else if (this.cornerTouched == 1) {
                Math.abs(this.touchX - e.getX());
            }

            return true;
        }
    }

    public final float getParentHeight() {
        return this.parentHeight;
    }

    private float parentWidth() {
        // Reads the parent's current width on each call, so the view must be attached to a
        // ViewGroup parent.
        return ((ViewGroup) this.getParent()).getWidth();
    }

    public final void setParentHeight(float value) {
        this.parentHeight = value;
    }

    public final void setListener(ViewListener close) {

    }

    public final int getParentX() {
        return parentX;
    }

    public final int getParentY() {
        return parentY;
    }
}
