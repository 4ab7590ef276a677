package app.charts.core.chart;

import android.graphics.Matrix;

import app.chart.AbstractChart;

/**
 * What a chart renderer draws: the chart's data and the matrix that maps its values to pixels.
 */
public class ChartModel {

    public AbstractChart data;
    public final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();

    /** Maps pixel positions back to values, in place. */
    public void invertPoints(float[] points) {
        matrix.invert(inverse);
        inverse.mapPoints(points);
    }
}
