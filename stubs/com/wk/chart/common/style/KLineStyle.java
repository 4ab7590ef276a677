package com.wk.chart.common.style;

import android.content.Context;
import android.graphics.Color;

/**
 * Stands in for the style of the K-line chart library com.wk.chart (no registry serves the
 * library): the chart's border, its price line and the alphas (0-255) of the gradient under it,
 * the rising and falling colours and the information box's look. Only the fields the chart
 * renderers of the tree read are here.
 */
public class KLineStyle {
    public final Context context;
    public float borderWidth;
    public int borderColor = Color.GRAY;
    public float lineWidth = 1f;
    public int lineColor = Color.BLUE;
    public int gradientStartAlpha = 0x40;
    public int gradientEndAlpha = 0;
    public int increasingColor = Color.GREEN;
    public int decreasingColor = Color.RED;
    public float infoBoxBorderWidth = 1f;
    public int infoBoxBorderColor = Color.GRAY;
    public int infoBoxBackgroundColor = Color.WHITE;
    public float infoBoxLabelTextSize = 24f;
    public int infoBoxLabelTextColor = Color.GRAY;
    public float infoBoxValueTextSize = 24f;
    public int infoBoxValueTextColor = Color.BLACK;
    public float infoBoxMarginTop;
    public float infoBoxMarginHorizontal;
    public float infoBoxPaddingHorizontal = 8f;
    public float infoBoxPaddingVertical = 4f;
    public float infoBoxTextGap = 10f;
    public float infoBoxCornerRadius = 4f;

    public KLineStyle(Context context) {
        this.context = context;
    }
}
