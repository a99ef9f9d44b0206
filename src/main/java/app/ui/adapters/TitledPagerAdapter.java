/*
 * Serves a fixed number of pages whose views are already children of the container, so
 * instantiateItem only looks a page up and adds nothing. Page titles come from the
 * SmartViewPager's title callback when it is set, and from the PagerAdapter default otherwise.
 */
package app.ui.adapters;

import elvibex.filereader.office.pdf.word.helpers.widgets.SmartViewPager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.gms.internal.measurement.u1_2;

import functions.AdListener;

public final class TitledPagerAdapter extends PagerAdapter {
    public final int count;
    public final SmartViewPager pager;

    public TitledPagerAdapter(int i, SmartViewPager smartViewPager) {
        this.count = i;
        this.pager = smartViewPager;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    /**
     * The callback's result for position i is cast to CharSequence; without a callback, the
     * PagerAdapter default is used.
     */
    @Override
    public final CharSequence getPageTitle(int i) {
        SmartViewPager smartViewPager = this.pager;
        CharSequence charSequence;
        if (smartViewPager.getPageTitleCallBack() != null) {
            AdListener pageTitleCallBack = smartViewPager.getPageTitleCallBack();
            u1_2.j(pageTitleCallBack);
            charSequence = (CharSequence) pageTitleCallBack.invoke(i);
        } else {
            charSequence = super.getPageTitle(i);
        }
        return charSequence;
    }

    /**
     * Returns the container's existing child at position i as the page key, so page views must
     * already sit in the container in page order.
     */
    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        u1_2.m(viewGroup, "container");
        View childAt = viewGroup.getChildAt(i);
        u1_2.l(childAt, "container.getChildAt(position)");
        return childAt;
    }

    /**
     * Pages are matched by identity, since instantiateItem returns the page view itself as the
     * key.
     */
    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        u1_2.m(view, "arg0");
        u1_2.m(obj, "arg1");
        return view == obj;
    }
}
