/*
 * Page transformer that shrinks and fades pages as they move away from the center. Scale and alpha
 * fall linearly from 1 at position 0 to minScale and minAlpha at position -1 or 1.
 */
package app.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Does a pivot transforming on the {@link ViewPager}'s page.
 */

public final class PivotTransformer implements ViewPager.PageTransformer {

  public float minScale;
  public float minAlpha;

  public PivotTransformer(float minScale, float minAlpha) {
    this.minScale = minScale;
    this.minAlpha = minAlpha;
  }

  @Override
  public void transformPage(View view, float position) {
    float scale;
    if (position < 0.0F) {
      // For position -0.5 and minScale 0.8, scale is -0.5 * 0.2 + 1 = 0.9.
      scale = position * (1 - this.minScale) + 1;
    } else {
      scale = position * (this.minScale - 1) + 1;
    }

    float alpha;
    if (position < 0.0F) {
      alpha = position * (1 - this.minAlpha) + 1;
    } else {
      alpha = position * (this.minAlpha - 1) + 1;
    }

    // Pages to the left pivot on their right edge, and other pages on their left edge.
    view.setPivotX(position < 0.0F ? (float) view.getWidth() : (float) 0);
    view.setPivotY((float) (view.getHeight() / 2));
    view.setScaleX(scale);
    view.setScaleY(scale);
    // Past position 1 or -1 the formula can go negative, for example -0.5 at position -3 with
    // minAlpha 0.5; abs turns that into 0.5.
    view.setAlpha(Math.abs(alpha));
  }
}
