package app.chart.core.settings;

import android.graphics.Color;

import app.charts.core.axis.AxisPosition;

/**
 * The look of a float chart's grid and crosshair: the centre line of a layer, the crosshair's
 * vertical and horizontal lines (as wide as an item when scaled), and on which side the crosshair's
 * labels sit. No file of the tree held it: written from its callers (app.chart.axis.GridBandRenderer,
 * AxisLineRenderer).
 */
public class GridSettings extends ChartSettings {
    public int centerLineColor = Color.LTGRAY;
    public int verticalLineColor = Color.GRAY;
    public int horizontalLineColor = Color.GRAY;
    public boolean scaleVerticalWidth;
    public boolean scaleHorizontalWidth;
    public AxisPosition position = AxisPosition.RIGHT;
}
