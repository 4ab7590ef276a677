package com.github.talriren.listener;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A ViewPager page-change listener whose only callback is the selected page (the class was
 * missing; its callers set the callback field {@code a}, the name they use).
 */
public final class PageChangeListenerAdapter implements ViewPager.OnPageChangeListener {
    /** Called with the position of each newly selected page; may be null. */
    public Function1<? super Integer, Unit> a;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (a != null) {
            a.invoke(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
