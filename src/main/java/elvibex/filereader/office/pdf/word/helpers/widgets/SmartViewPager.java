/*
 * A ViewPager whose swiping can be switched off at run time and whose page count is taken from its
 * inflated children. Every constructor ends in the two-argument one, which swaps in MyScroller
 * through reflection and enables swiping; onFinishInflate then installs a TitledPagerAdapter sized
 * to the child count. While swipeEnabled is false, both touch hooks return false without reaching
 * ViewPager, so drags cannot change the page.
 */
package elvibex.filereader.office.pdf.word.helpers.widgets;

import app.ui.adapters.TitledPagerAdapter;

import runtime.DefaultConstructorMarker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Keep;
import androidx.viewpager.widget.ViewPager;

import app.config.ErrorReporter;

import java.lang.reflect.Field;

import kotlin.Result.Failure;

import functions.AdListener;

@Keep
public class SmartViewPager extends ViewPager {
    private boolean swipeEnabled;

    private AdListener pageTitleCallBack;

    /**
     * Setting false makes both touch hooks return false from the next event on; setting true
     * restores ViewPager's own handling.
     */
    public final void isUserIntercept(boolean isIntercept) {
        this.swipeEnabled = isIntercept;
    }

    /**
     * Replaces ViewPager's private mScroller field with a MyScroller; if the field cannot be found
     * or set, the exception is only printed and the stock scroller stays in place.
     */
    private void setMyScroller() {
        try {
            Class<?> viewpager = ViewPager.class;
            Field scroller = viewpager.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new MyScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SmartViewPager(Context context) {
        this(context, null);
    }

    public SmartViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMyScroller();
        swipeEnabled = true;
    }

    /**
     * When mask has the value-2 bit set, attrs is replaced by null, so mask 2 builds the view as
     * if no attributes were given.
     */
    public SmartViewPager(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public final AdListener getPageTitleCallBack() {
        return pageTitleCallBack;
    }

    public final void setPageTitleCallBack(AdListener pageTitleCallBack) {
        this.pageTitleCallBack = pageTitleCallBack;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        int count = getChildCount();

        // Keeps every other child alive off screen; with three children the limit is 2, so all
        // three stay attached whichever page is shown.
        setOffscreenPageLimit(count - 1);

        final TitledPagerAdapter adapter = new TitledPagerAdapter(count, this);
        setAdapter(adapter);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result;

        if (swipeEnabled) {
            result = super.onInterceptTouchEvent(event);
        } else {
            result = swipeEnabled;
        }

        return result;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        boolean result;

        if (swipeEnabled) {
            Object touchEvent;

            try {
                touchEvent = (super.onTouchEvent(event));
            } catch (Throwable e) {
                touchEvent = ErrorReporter.createFailure(e);
            }

            // A failed touch dispatch falls back to the swipe flag
            if (touchEvent instanceof Failure) {
                touchEvent = swipeEnabled;
            }

            // On this branch swipeEnabled is true, so when super.onTouchEvent throws and the
            // captured result is a Failure, the event is reported as handled.
            result = (boolean) (touchEvent);
        } else {
            result = swipeEnabled;
        }

        return result;
    }

}
