// Stand-in for CardView's package-private RoundRectDrawable: a round-cornered rectangle of one colour, inset by the shadow padding when asked.
package cardbackground;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Radius, padding and the inset flags are bare fields, so changing them neither refits nor redraws
 * until updateBounds runs, and the drawable applies no tint list as the card's own does.
 */
public class RoundRectDrawable extends Drawable {
    public float radius;
    public float padding;
    public boolean insetForPadding;
    public boolean insetForRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public RoundRectDrawable(int color, float radius) {
        paint.setColor(color);
        this.radius = radius;
    }

    /** Fits the rectangle to bounds, or to the drawable's own bounds when bounds is null. */
    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        this.bounds.set(bounds);
        if (insetForPadding) {
            float vertical = ShadowPadding.calculateVerticalPadding(padding, radius, insetForRadius);
            float horizontal = padding + (insetForRadius ? (float) ((1 - ShadowPadding.COS_45) * radius) : 0f);
            this.bounds.inset(horizontal, vertical);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
