package formatting;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the signature screen's image; kind 1 lets the touch go on to the long-press
 * drag.
 */
public final class PriceFormatter implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public PriceFormatter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
