package home.ticker.list;

import androidx.viewpager.widget.ViewPager;

import io.bithumb.android.home.views.ViewTickerIndicator;

/**
 * Missing from the tree; written from its user: the ticker indicator's page listener, which
 * redraws the indicator when its pager settles on another page.
 */
public final class IndicatorPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final ViewTickerIndicator indicator;

    public IndicatorPageChangeListener(ViewTickerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageSelected(int position) {
        indicator.invalidate();
    }
}
