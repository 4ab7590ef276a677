package home.ticker.list;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import io.bithumb.android.home.views.ViewTickerIndicator;

/**
 * Missing from the tree; written from its user: the ticker indicator's adapter listener. On a new
 * adapter the indicator shows for two or more pages (its real page count if set, else the
 * adapter's), keeps its space hidden otherwise, and is measured again.
 */
public final class IndicatorAdapterChangeListener implements ViewPager.OnAdapterChangeListener {
    public final ViewTickerIndicator indicator;

    public IndicatorAdapterChangeListener(ViewTickerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        Integer pages = indicator.getRalPageCount();
        int count = pages != null ? pages : newAdapter != null ? newAdapter.getCount() : 0;
        indicator.setVisibility(count > 1 ? View.VISIBLE : View.INVISIBLE);
        indicator.requestLayout();
        indicator.invalidate();
    }
}
