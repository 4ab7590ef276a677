package app.chart.annotation;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import app.chart.view.FloatChart;

/**
 * A label of the float chart's crosshair (app.chart.axis.AxisLineRenderer): attached to the chart,
 * it reserves room beside the layer (extent: left, top, right, bottom), measures its box for the
 * selected point and its texts (the time, the value) and writes the box's edges for the crosshair
 * lines to stop at, then draws. No file of the tree held it: written from its caller. (The tree's
 * app.chart.label.Marker has the same shape for the K-line render, app.chart.renderer.ChartRenderer.)
 */
public abstract class Annotation {
    public final float[] extent = new float[4];

    public abstract void attach(FloatChart chart);

    public abstract void measure(RectF bounds, Matrix matrix, float x, float y, String[] texts, float[] labelBounds);

    public abstract void draw(Canvas canvas, String[] texts);
}
