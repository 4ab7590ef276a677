// Stand-in for the com.pingerx banner library (BannerView; no registry serves it): pages of data
// bound by the app's BannerAdapter holders (app.banner.adapter), going round (a page repeats over
// LOOP_FACTOR pager positions, the start in the middle), with one indicator a page and an
// auto-scroll. It inflates the library's layout_banner and runs on the tree's copies of the
// library's own classes (app/banner: ViewPagerLookup, IndicatorContainerLookup, AutoScrollTask,
// ItemClickListener), so the members that those call keep the names they call (R8's): a (the
// pages' adapter, and the static pager lookup), f (auto loop), b_4 (the auto-scroll's position),
// y (its handler), c_3 (its delay, ms); the adapter's e (the data) and c() (its pager positions).
package com.pingerx.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pingerx.banner.pager.BounceBackViewPager;

import java.util.ArrayList;
import java.util.List;

import app.banner.AutoScrollTask;
import app.banner.IndicatorContainerLookup;
import app.banner.ItemClickListener;
import app.banner.ViewPagerLookup;
import app.banner.adapter.BannerAdapter;
import app.banner.adapter.ViewHolderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public class BannerView<T> extends RelativeLayout {
    /** Pager positions a page repeats over when there are two pages or more. */
    public static final int LOOP_FACTOR = 500;

    public a a;
    public boolean f = true;
    public int b_4;
    public final Handler y = new Handler(Looper.getMainLooper());
    public int c_3 = 3000;

    private final Lazy<BounceBackViewPager> viewPager = LazyKt.lazy(new ViewPagerLookup(this));
    private final Lazy<LinearLayout> indicatorContainer = LazyKt.lazy(new IndicatorContainerLookup(this));
    private final Runnable autoScroll = new AutoScrollTask(this);

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_banner, this);
        a(this).addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    /** The pager (the library's lazy lookup of R.id.viewPager). */
    public static BounceBackViewPager a(BannerView banner) {
        return (BounceBackViewPager) banner.viewPager.getValue();
    }

    /** Shows data, each page bound by a holder from factory, from the first page; restarts the auto-scroll. */
    public <BH extends BannerAdapter<? super T>> void setPages(List<? extends T> data, ViewHolderFactory<T, BH> factory) {
        pause();
        a = new a(new ArrayList<T>(data), factory);
        a(this).setAdapter(a);
        b_4 = a.e.size() > 1 ? a.e.size() * (LOOP_FACTOR / 2) : 0;
        a(this).setCurrentItem(b_4, false);
        LinearLayout indicators = indicatorContainer.getValue();
        indicators.removeAllViews();
        for (int i = 0; a.e.size() > 1 && i < a.e.size(); i++) {
            ImageView dot = new ImageView(getContext());
            int size = (int) (6 * getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = size / 2;
            indicators.addView(dot, lp);
        }
        showIndicator(b_4);
        start();
    }

    private void showIndicator(int position) {
        LinearLayout indicators = indicatorContainer.getValue();
        for (int i = 0; i < indicators.getChildCount(); i++) {
            ((ImageView) indicators.getChildAt(i)).setImageResource(i == position % a.e.size() ? R.drawable.banner_indicator_selected : R.drawable.banner_indicator_normal);
        }
    }

    /** Starts the auto-scroll (two pages or more, auto loop on). */
    public void start() {
        pause();
        if (f && a != null && a.e.size() > 1) y.postDelayed(autoScroll, c_3);
    }

    public void pause() {
        y.removeCallbacks(autoScroll);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }

    /** The pages: a pager position shows data page position % size, created and bound by a new holder. */
    public final class a extends PagerAdapter {
        public final List<T> e;
        private final ViewHolderFactory<T, ? extends BannerAdapter<? super T>> factory;

        a(List<T> e, ViewHolderFactory<T, ? extends BannerAdapter<? super T>> factory) {
            this.e = e;
            this.factory = factory;
        }

        /** The pager positions. */
        public int c() {
            return getCount();
        }

        @Override
        public int getCount() {
            return e.size() > 1 ? e.size() * LOOP_FACTOR : e.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int page = position % e.size();
            BannerAdapter<? super T> holder = factory.createHolder();
            FrameLayout view = new FrameLayout(container.getContext());
            holder.bind(view, e.get(page));
            view.setOnClickListener(new ItemClickListener(this, holder, page));
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
