/*
 * Page transformer that leaves every page unchanged; the shared static instance can be reused
 * instead of creating new ones.
 */
package app.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Apply to ViewPager.
 */
 public final class NoOpTransformer implements ViewPager.PageTransformer {
     public static final NoOpTransformer instance = new NoOpTransformer();

     @Override public final void transformPage(View view, float position) {
     }
 }
