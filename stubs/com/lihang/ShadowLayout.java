// Stand-in for com.github.lihangleo2:ShadowLayout 3.x (com.lihang.ShadowLayout; no registry serves
// it): a FrameLayout card with rounded corners and a soft shadow (elevation with an outline).
package com.lihang;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();
    private float cornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        cornerRadius = 8 * density;
        // the theme's background colour (white by day), so the card follows the night theme
        android.content.res.TypedArray colors = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        background.setColor(colors.getColor(0, Color.WHITE));
        colors.recycle();
        background.setCornerRadius(cornerRadius);
        if (getBackground() == null) setBackground(background);
        setElevation(4 * density);
        setClipToOutline(false);
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        background.setCornerRadius(radius);
        invalidate();
    }

    public void setShadowHidden(boolean hidden) {
        setElevation(hidden ? 0 : 4 * getResources().getDisplayMetrics().density);
    }

    public void setLayoutBackground(int color) {
        background.setColor(color);
        setBackground(background);
    }
}
