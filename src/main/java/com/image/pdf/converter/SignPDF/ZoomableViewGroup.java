/*
 * A ViewGroup that draws its children through drawMatrix and rewrites each incoming touch position
 * through a separate touchMatrix before passing it on. Children are measured with the group's own
 * specs and all placed at its top-left corner. onTouchEvent hands the current event to a
 * ClickListener set on the first child and returns false. spacing gives the distance between the
 * first two pointers of a multi-touch event.
 */
package com.image.pdf.converter.SignPDF;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import gestures.ClickListener;

public class ZoomableViewGroup extends ViewGroup {
    public final Matrix drawMatrix;
    public final Matrix touchMatrix;
    public final Matrix savedMatrix;
    public final PointF startPoint;
    public final PointF midPoint;
    public int mode;
    public float scale;
    public float[] pointBuffer;
    public float[] touchPoints;
    public float[] tempPoints;

    public ZoomableViewGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.drawMatrix = new Matrix();
        this.touchMatrix = new Matrix();
        this.savedMatrix = new Matrix();
        this.mode = 0;
        this.startPoint = new PointF();
        this.midPoint = new PointF();
        this.scale = 1.0f;
        this.pointBuffer = null;
        this.touchPoints = new float[2];
        this.tempPoints = new float[2];
    }

    /**
     * Needs at least two pointers in the event. Example: pointers at (0,0) and (3,4) give sqrt(9 +
     * 16) = 5.
     */
    public static float spacing(ZoomableViewGroup zoomableViewGroup, MotionEvent motionEvent) {
        zoomableViewGroup.getClass();
        float xDiff = motionEvent.getX(0) - motionEvent.getX(1);
        float yDiff = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // setMatrix replaces the canvas matrix rather than combining with it. save and restore
        // bracket that change, so whatever is drawn after the children no longer uses drawMatrix.
        canvas.save();
        canvas.setMatrix(this.drawMatrix);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The event's own location is overwritten in place, so super and the children see the
        // mapped coordinates. While touchMatrix is still the identity, the point comes through
        // unchanged.
        this.touchPoints[0] = motionEvent.getX();
        this.touchPoints[1] = motionEvent.getY();
        float[] floatMatrix = this.touchPoints;
        this.touchMatrix.mapPoints(floatMatrix);
        this.touchPoints = floatMatrix;
        motionEvent.setLocation(floatMatrix[0], floatMatrix[1]);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void onLayout(boolean flag, int left, int top, int right, int bottom) {
        // Every non-GONE child (8 is View.GONE) is placed at this group's origin with its measured size.
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View view = getChildAt(index);
            if (view.getVisibility() != 8)
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets this group's own size. Children are then measured against the same
        // parent specs, skipping any that are GONE (8).
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);
        float[] values = new float[9];
        this.drawMatrix.getValues(values);
        int childCount = getChildCount();
        for (int index = 0; index < childCount; ++index) {
            View view = getChildAt(index);
            if (view.getVisibility() == 8)
                continue;
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            if (index != 0 || view.getWidth() <= 0)
                continue;
            view.getWidth();
            view.getHeight();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Expects at least one child. Every event installs a new listener that replaces the
        // child's previous one, and returning false leaves the event unconsumed by this group.
        View childView = getChildAt(0);
        childView.setOnTouchListener(new ClickListener(this, motionEvent));
        return false;
    }
}
