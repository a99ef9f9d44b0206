package elvibex.filereader.office.pdf.word.helpers.widgets;

import android.content.Context;
import android.widget.Scroller;

/**
 * The scroller SmartViewPager puts in place of ViewPager's own.
 */
public class MyScroller extends Scroller {
    public MyScroller(Context context) {
        super(context);
    }
}
