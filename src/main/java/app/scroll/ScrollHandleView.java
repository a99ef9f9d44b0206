/*
 * Shows "page / count" as white text on a translucent black label, pinned to the top end corner of
 * the page view's parent. setupLayout has to run once the page view has a parent, because it reads
 * that parent and adds the label to it. After that, setPageNum updates the text and makes the
 * label visible.
 */
package app.scroll;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The page number label laid over the page view's corner, in the page view's parent.
 */
public final class ScrollHandleView extends TextView implements ScrollHandle {
    public ViewGroup parentView;

    public ScrollHandleView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.argb(160, 0, 0, 0));
        setPadding(16, 8, 16, 8);
    }

    /**
     * A RelativeLayout parent gets end and top alignment rules. Any other parent gets FrameLayout
     * params with END|TOP gravity and wrap-content size.
     */
    public void setupLayout(View pageView) {
        parentView = (ViewGroup) pageView.getParent();
        ViewGroup.LayoutParams params;
        if (parentView instanceof RelativeLayout) {
            RelativeLayout.LayoutParams relative = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            relative.addRule(RelativeLayout.ALIGN_PARENT_END);
            relative.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params = relative;
        } else {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP);
        }
        parentView.addView(this, params);
    }

    @Override
    public void setPageNum(int page, int count) {
        setText(page + " / " + count);
        setVisibility(View.VISIBLE);
    }
}
