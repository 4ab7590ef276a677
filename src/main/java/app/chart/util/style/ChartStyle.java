package app.chart.util.style;

import app.charts.core.common.style.AxisStyle;

/**
 * Settings of the line (depth) chart render: its areas fill the whole view.
 */
public class ChartStyle extends AxisStyle {

    public ChartStyle() {
        offsetRight = 0f;
    }
}
