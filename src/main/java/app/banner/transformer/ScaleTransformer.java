package app.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Scaling ViewPager's page.
 */
public final class ScaleTransformer implements ViewPager.PageTransformer {
  public final ViewPager viewPager;
  public int pageMargin;
  public int pagePadding;
  public float minScale;
  public float minAlpha;

  /**
   * These vars are computed once, on the first transforming action.
   */
  public float relativePadding;
  /**
   * A zero value means "not yet computed", so a page that measures zero width gets measured again
   * on the next call.
   */
  public float pageWidth;
  public float centerOffset;

  public ScaleTransformer(ViewPager viewPager, int pageMargin, int pagePadding, float minScale,
      float minAlpha) {
    this.viewPager = viewPager;
    this.pageMargin = pageMargin;
    this.pagePadding = pagePadding;
    this.minScale = minScale;
    this.minAlpha = minAlpha;
  }

  @Override
  public void transformPage(View view, float position) {
    // padding ratio relative to the content width of the ViewPager.
    if (this.relativePadding == 0.0F) {
      // Example: measured width 1080 with padding 60 gives 60 / 960 = 0.0625.
      this.relativePadding =
          (float) this.pagePadding / (float) (this.viewPager.getMeasuredWidth() - this.pagePadding * 2);
    }

    // shift the position by the padding ratio
    float offset = position - this.relativePadding;
    if (this.pageWidth == 0.0F) {
      this.pageWidth = (float) view.getWidth();
      // The width lost on each side by scaling. Example: width 800 with minScale 0.8 gives 800 ×
      // 0.2 / 2 = 80.
      this.centerOffset = this.pageWidth * (1.0F - this.minScale) / (float) 2;
    }

    float scale;
    if (offset <= -1.0F) {
      // page beyond the left side
      scale = this.centerOffset;
      view.setTranslationX(scale + (float) this.pageMargin);
      view.setScaleX(this.minScale);
      view.setScaleY(this.minScale);
    } else if ((double) offset <= 1.0) {
      // scale on center X of the left & right neighbour
      scale = 1.0F - this.minScale;
      // Offset 0 adds back the full 1 - minScale, giving scale 1. Offset ±1 adds nothing, leaving
      // minScale.
      float scaleFactor = Math.abs(1.0F - Math.abs(offset)) * scale;
      float trans = -this.centerOffset * offset;
      // The margin share grows from 0 at |offset| 0.5 to the full pageMargin at |offset| 1,
      // matching the outer branches.
      if ((double) offset <= -0.5D) {
        // left half region
        trans += (float) this.pageMargin * Math.abs(Math.abs(offset) - 0.5F) / 0.5F;
      } else if (offset > 0.0F && (double) offset >= 0.5D) {
        // right half region
        trans -= (float) this.pageMargin * Math.abs(Math.abs(offset) - 0.5F) / 0.5F;
      }

      view.setTranslationX(trans);
      view.setScaleX(this.minScale + scaleFactor);
      view.setScaleY(this.minScale + scaleFactor);
    } else {
      // page beyond the right side
      view.setScaleX(this.minScale);
      view.setScaleY(this.minScale);
      float scale2 = -this.centerOffset - (float) this.pageMargin;
      view.setTranslationX(scale2);
    }

    // Alpha uses the raw position, not the padding-shifted offset. Example: minAlpha 0.5 at
    // position -0.5 gives 0.75, and abs keeps values beyond ±1 non-negative.
    if (position < 0) {
      scale = position * (1 - this.minAlpha) + 1;
    } else {
      scale = position * (this.minAlpha - 1) + 1;
    }

    view.setAlpha(Math.abs(scale));
  }
}
