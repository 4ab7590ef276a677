package app.chart.util.style;

import android.content.Context;
import android.graphics.Color;

import app.charts.core.common.style.AxisStyle;

/**
 * Settings of the line (depth) chart render: its areas fill the whole view; bids are drawn in the
 * primary (up) colours, asks in the secondary (down) ones.
 */
public class ChartStyle extends AxisStyle {

    public float borderWidth = 0f;
    public int borderColor = Color.parseColor("#8A8FA3");
    public int primaryPointColor = Color.parseColor("#03C087");
    public int secondaryPointColor = Color.parseColor("#E55541");
    public int primaryLineColor = Color.parseColor("#03C087");
    public int secondaryLineColor = Color.parseColor("#E55541");
    public int upperFillColor = Color.parseColor("#3303C087");
    public int lowerFillColor = Color.parseColor("#33E55541");

    /** The depth legend box: texts come from resources, so it needs a context. */
    public Context context;
    public float rowSpacing = 12f;
    public float topSpacing = 16f;
    public float extraWidth = 16f;
    public float cornerRadius = 6f;
    public float legendBorderWidth = 1f;
    public int legendBorderColor = Color.parseColor("#8A8FA3");
    public int legendBackgroundColor = Color.parseColor("#E61F2A3F");
    public float legendTitleSize = 22f;
    public int legendTitleColor = Color.parseColor("#8A8FA3");
    public float legendValueSize = 22f;
    public int legendValueColor = Color.WHITE;

    public ChartStyle() {
        offsetRight = 0f;
    }
}
