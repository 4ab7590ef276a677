// Stand-in for the com.pingerx banner library (BannerView; no registry serves it): pages of data
// bound by the app's BannerAdapter holders (app.banner.adapter), with dot indicators and an
// auto-scroll that wraps from the last page to the first.
package com.pingerx.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pingerx.banner.pager.BounceBackViewPager;

import java.util.ArrayList;
import java.util.List;

import app.banner.adapter.BannerAdapter;
import app.banner.adapter.ViewHolderFactory;

public class BannerView<T> extends FrameLayout {
    private final BounceBackViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerPagerAdapter pagerAdapter;
    private boolean autoLoop = true;
    private long delay = 3000;
    private int currentPosition;
    private boolean indicatorVisible = true;
    private int indicatorSelectedColor = Color.WHITE;
    private int indicatorNormalColor = 0x66FFFFFF;

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            if (pagerAdapter == null) return;
            if (autoLoop && pagerAdapter.getCount() > 1) {
                currentPosition = viewPager.getCurrentItem() + 1;
                if (currentPosition >= pagerAdapter.getCount()) {
                    currentPosition = 0;
                    viewPager.setCurrentItem(currentPosition, false);
                } else {
                    viewPager.setCurrentItem(currentPosition);
                }
            }
            handler.postDelayed(this, delay);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new BounceBackViewPager(context);
        viewPager.setId(R.id.viewPager);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setId(R.id.indicatorContainer);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(indicatorContainer, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateIndicators();
            }
        });
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Shows data, each page bound by a holder from factory; starts the auto-scroll when it is on. */
    public <BH extends BannerAdapter<? super T>> void setPages(List<? extends T> data, ViewHolderFactory<T, BH> factory) {
        stop();
        pagerAdapter = new BannerPagerAdapter(new ArrayList<T>(data), factory);
        viewPager.setAdapter(pagerAdapter);
        currentPosition = 0;
        buildIndicators();
        start();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public List<T> getData() {
        return pagerAdapter == null ? new ArrayList<T>() : pagerAdapter.data;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
        if (autoLoop) start(); else stop();
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        indicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIndicatorColors(int selected, int normal) {
        indicatorSelectedColor = selected;
        indicatorNormalColor = normal;
        updateIndicators();
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    public void start() {
        handler.removeCallbacks(autoScroll);
        if (autoLoop && pagerAdapter != null && pagerAdapter.getCount() > 1) handler.postDelayed(autoScroll, delay);
    }

    public void stop() {
        handler.removeCallbacks(autoScroll);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private void buildIndicators() {
        indicatorContainer.removeAllViews();
        int count = pagerAdapter == null ? 0 : pagerAdapter.getCount();
        for (int i = 0; i < count && count > 1; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            indicatorContainer.addView(dot, lp);
        }
        indicatorContainer.setVisibility(indicatorVisible && count > 1 ? VISIBLE : GONE);
        updateIndicators();
    }

    private void updateIndicators() {
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == currentPosition ? indicatorSelectedColor : indicatorNormalColor);
            indicatorContainer.getChildAt(i).setBackground(d);
        }
    }

    /** The pages: one holder per page creates and binds its view. */
    private final class BannerPagerAdapter extends PagerAdapter {
        final List<T> data;
        final ViewHolderFactory<T, ? extends BannerAdapter<? super T>> factory;

        BannerPagerAdapter(List<T> data, ViewHolderFactory<T, ? extends BannerAdapter<? super T>> factory) {
            this.data = data;
            this.factory = factory;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final BannerAdapter<? super T> holder = factory.createHolder();
            FrameLayout page = new FrameLayout(container.getContext());
            final T item = data.get(position);
            holder.bind(page, item);
            page.setOnClickListener(v -> holder.onItemClick(v, position, item));
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
