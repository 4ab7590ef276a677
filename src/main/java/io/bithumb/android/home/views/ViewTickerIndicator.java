/*
 * A View that draws a pill-shaped page indicator for a ViewPager. A rounded background is one
 * fixed tick wide per page, and a one-tick rounded highlight marks the current page's slot. The
 * page count comes from pageCountOverride when set, else from the pager's adapter, else 0.
 * setViewPager moves the page-change and adapter-change listeners from the old pager to the new
 * one and sets visibility from the count. Both listener objects are built with this view.
 */
package io.bithumb.android.home.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import home.ticker.list.IndicatorAdapterChangeListener;
import home.ticker.list.IndicatorPageChangeListener;

import io.bithumb.android.home.R;

import java.util.Objects;

import app.util.ViewUtils;
public final class ViewTickerIndicator extends View {
    public final IndicatorAdapterChangeListener dataSetObserver = new IndicatorAdapterChangeListener(this);
    /**
     * When non-null it replaces the adapter count for width and for the modulo in onDraw. With 3
     * here, pager item 7 highlights slot 1.
     */
    public Integer pageCountOverride;
    public final IndicatorPageChangeListener pageChangeListener = new IndicatorPageChangeListener(this);
    public final Paint backgroundPaint = new Paint();
    /**
     * Resolved once in the constructor, so later color-resource or theme changes are not picked
     * up.
     */
    public final int backgroundColor;
    public final int indicatorColor;
    public final Paint indicatorPaint = new Paint();
    /**
     * 18 converted from dp to pixels, since unit 1 is TypedValue.COMPLEX_UNIT_DIP; at density 3.0
     * it is 54px.
     */
    public final float tickWidth;
    public ViewPager viewPager;

    public ViewTickerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.backgroundColor = ViewUtils.getColor(context, R.color.tickerIndicatorBgColor);
        Resources resources = context.getResources();
        this.tickWidth = TypedValue.applyDimension(1, 18.0f, resources.getDisplayMetrics());
        this.indicatorColor = ViewUtils.getColor(context, R.color.tickerIndicatorColor);
        this.backgroundPaint.setColor(this.backgroundColor);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint.setAntiAlias(true);
        this.indicatorPaint.setColor(this.indicatorColor);
        this.indicatorPaint.setStyle(Paint.Style.FILL);
        this.indicatorPaint.setAntiAlias(true);
    }

    public final Integer getRalPageCount() {
        return this.pageCountOverride;
    }

    /**
     * Only stores the value; it takes effect at the next measure or draw, which this setter does
     * not request.
     */
    public final void setRalPageCount(Integer num) {
        this.pageCountOverride = num;
    }

    public final ViewPager getViewPager() {
        return this.viewPager;
    }

    /**
     * Passing the pager already held does nothing, so listeners are never added twice.
     */
    public final void setViewPager(ViewPager viewPager2) {
        ViewPager viewPager3 = this.viewPager;
        if (!Objects.equals(viewPager2, viewPager3)) {
            ViewPager viewPager4 = this.viewPager;
            if (viewPager4 != null) {
                // Detaches from the previous pager so its page and adapter changes no longer reach
                // this view.
                viewPager4.removeOnPageChangeListener(this.pageChangeListener);
                viewPager4.removeOnAdapterChangeListener(this.dataSetObserver);
            }
            this.viewPager = viewPager2;
            if (viewPager2 != null) {
                viewPager2.addOnPageChangeListener(this.pageChangeListener);
                viewPager2.addOnAdapterChangeListener(this.dataSetObserver);
            }
            ViewPager viewPager5 = this.viewPager;
            // Runs only when the new pager has an adapter. 0 is VISIBLE and 4 is INVISIBLE, so
            // more than one page shows the bar. Zero or one page hides it but keeps its space; a
            // count of 1 gives INVISIBLE.
            if ((viewPager5 != null ? viewPager5.getAdapter() : null) != null) {
                int count = getCount();
                int visibility = getVisibility();
                if (visibility != 0 && count > 1) {
                    setVisibility(0);
                } else if (visibility != 4 && count <= 1) {
                    setVisibility(4);
                }
                // Needed because the measured width depends on the page count.
                requestLayout();
            }
        }
    }

    /**
     * Precedence is the override, then the adapter count, then 0 when there is no pager or no
     * adapter.
     */
    private final int getCount() {
        PagerAdapter adapter2;
        Integer num = this.pageCountOverride;
        if (num != null) {
            return num.intValue();
        }
        ViewPager viewPager2 = this.viewPager;
        if (!(viewPager2 == null || (adapter2 = viewPager2.getAdapter()) == null)) {
            return adapter2.getCount();
        }
        return 0;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the width spec and uses count × tickWidth, so 5 pages at 54px measure 270px.
        // Height follows the default size rules.
        int count = (int) (this.tickWidth * ((float) getCount()));
        setMeasuredDimension(count, View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Draws nothing until the pager has an adapter, so setting only the override paints
        // nothing.
        ViewPager viewPager2 = this.viewPager;
        PagerAdapter adapter2 = viewPager2 != null ? viewPager2.getAdapter() : null;
        if (adapter2 != null) {
            // A corner radius of half the height makes both ends fully round.
            float halfpx = ((float) getMeasuredHeight()) / 2;
            canvas.drawRoundRect(0.0f, 0.0f, (float) getMeasuredWidth(), (float) getMeasuredHeight(), halfpx, halfpx, this.backgroundPaint);
            // highlight the slot of the current page
            int position = this.viewPager.getCurrentItem() % getCount();
            float left = this.tickWidth * position;
            // The highlight covers exactly one tick and is drawn over the background with the same
            // rounding.
            canvas.drawRoundRect(left, 0.0f, this.tickWidth + left, (float) getMeasuredHeight(), halfpx, halfpx, this.indicatorPaint);
        }
    }
}
