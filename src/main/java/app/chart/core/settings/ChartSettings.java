package app.chart.core.settings;

import android.graphics.Color;

/**
 * The look of a float chart's axes (FloatChart.settings), in pixels: the border and the frame
 * around a layer, the labels' text and their padding, the number of date labels, the ticks, and
 * the span of one item (itemLeft..itemRight of its slot) at the chart's zoom. No file of the tree
 * held it: written from its callers (app.chart.axis.DateAxisRenderer, AxisLineRenderer).
 */
public class ChartSettings {
    public float borderWidth = 1f;
    public int borderColor = Color.GRAY;
    public float frameWidth;
    public float textSize = 24f;
    public int textColor = Color.GRAY;
    public float labelPaddingTop = 4f;
    public float labelPaddingBottom = 4f;
    public int labelCount = 5;
    public boolean showTicks;
    public float tickWidth = 1f;
    public int tickColor = Color.GRAY;
    public float itemLeft;
    public float itemRight = 1f;
    public float zoom = 1f;
}
