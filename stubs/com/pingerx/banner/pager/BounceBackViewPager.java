// Stand-in for the com.pingerx banner library (no registry serves it): the banner's ViewPager
// (the stand-in does not bounce at the ends). A is R8's name of setCurrentItem(int, boolean), as the
// tree's copy of the library's auto-scroll (app.banner.AutoScrollTask) calls it.
package com.pingerx.banner.pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class BounceBackViewPager extends ViewPager {
    public BounceBackViewPager(Context context) {
        super(context);
    }

    public BounceBackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void A(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }
}
