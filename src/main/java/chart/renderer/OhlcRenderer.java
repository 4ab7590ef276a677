/*
 * Draws three polylines from each bar's kdjK, kdjD and kdjJ values, plus a horizontal line at the
 * middle of the value range. buildPaths handles one bar index per call: when that index equals
 * from it starts the three paths, and otherwise it extends them. drawContent strokes the paths and
 * then resets them, so buildPaths must run for each index of the range before every drawContent
 * call. attach sets the model, bounds, settings and paints; drawOverlay adds a border when
 * lineWidth is positive.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.core.common.style.BarChartSettings;
import app.chart.data.BarEntry;
import app.indicator.base.IndicatorBase;
import app.chart.AbstractChart;
import app.chart.renderer.BarChartRenderer;

public class OhlcRenderer extends ChartRenderer {

    // =========================================================================================
    // = Members
    // =========================================================================================
    // x/y pairs of the three line points of one bar
    public final float[] points = new float[6];

    public BarChartSettings config;

    public Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * These three paints are created without the anti-alias flag; attach turns it on.
     */
    public Paint highPaint = new Paint();
    public Paint lowPaint = new Paint();
    public Paint closePaint = new Paint();

    /**
     * These paths build up across buildPaths calls and are emptied only in drawContent.
     */
    public Path highPath = new Path();
    public Path lowPath = new Path();
    public Path closePath = new Path();

    /**
     * An x/y pair used to turn the midline value into screen y.
     */
    public float[] valuesBuffer = new float[2];


    // =========================================================================================
    // = Methods
    // =========================================================================================
    @Override
    public void computeLayout() {
        // Do nothing
    }

    @Override
    public void buildPaths(int from, int to, int valueOffset) {
        // valueOffset is the bar index added by this call.
        BarEntry bar = ((BarChartRenderer) model).data.getItem(valueOffset);

        // All three lines share the bar's centre x.
        points[2] = points[0] = valueOffset +0.5f;
        points[4] = valueOffset +0.5f;

        // A missing value is plotted at 0, so that line drops to the 0 level at that bar.
        points[1] = bar.kdjK != null ? bar.kdjK.value : 0;
        points[3] = bar.kdjD != null ? bar.kdjD.value : 0;
        points[5] = bar.kdjJ != null ? bar.kdjJ.value : 0;

        ((BarChartRenderer) model).transformPoints(points);
        // The first index of the range starts new subpaths, and every later index adds a segment
        // to them.
        if (from == valueOffset) {
            highPath.moveTo(points[0], points[1]);
            lowPath.moveTo(points[2], points[3]);
            closePath.moveTo(points[4], points[5]);
        } else {
            highPath.lineTo(points[0], points[1]);
            lowPath.lineTo(points[2], points[3]);
            closePath.lineTo(points[4], points[5]);
        }
    }

    @Override
    public void drawContent(Canvas canvas, int from, int to, float[] yBounds) {
        canvas.save();
        canvas.clipRect(bounds);

        // Horizontal line at the middle of the value range
        valuesBuffer[0] = 0;
        // Only y matters here. For example, yBounds[1] = 20 and yBounds[3] = 80 give a midline at
        // 50.
        valuesBuffer[1] = (yBounds[3] + yBounds[1]) / 2;
        ((BarChartRenderer) model).transformPoints(valuesBuffer);
        // drawLine uses fillPaint, whose thickLineWidth sets the line's thickness.
        canvas.drawLine(bounds.left, valuesBuffer[1], bounds.right, valuesBuffer[1], fillPaint);

        // Draw paths
        canvas.drawPath(highPath, highPaint);
        canvas.drawPath(lowPath, lowPaint);
        canvas.drawPath(closePath, closePaint);

        // Cleanup
        highPath.reset();
        lowPath.reset();
        closePath.reset();

        canvas.restore();
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        if (config.lineWidth > 0) {
            BarChartRenderer chart = (BarChartRenderer) model;
            canvas.drawRect(bounds.left - chart.halfBarHeight, bounds.top - chart.halfBarHeight,
                    bounds.right + chart.halfBarHeight,
                    bounds.bottom + chart.halfBarHeight, strokePaint);
        }
    }

    @Override
    public void attach(app.chart.renderer.ChartRenderer model, IndicatorBase info) {
        BarChartRenderer src = (BarChartRenderer) model;
        this.attached = true;
        this.model = src;

        this.info = info;
        this.bounds = info.bounds;
        this.config = (BarChartSettings) src.settings;

        // The paint for the midline.
        fillPaint.setColor(config.fillColor);
        fillPaint.setStrokeWidth(config.thickLineWidth);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(config.lineWidth);
        strokePaint.setColor(config.lineColor);

        // High
        highPaint.setStyle(Paint.Style.STROKE);
        highPaint.setAntiAlias(true);
        highPaint.setStrokeWidth(config.thickLineWidth);
        highPaint.setColor(config.highColor);

        // Low
        lowPaint.setStyle(Paint.Style.STROKE);
        lowPaint.setAntiAlias(true);
        lowPaint.setStrokeWidth(config.thickLineWidth);
        lowPaint.setColor(config.lowColor);

        // Close
        closePaint.setStyle(Paint.Style.STROKE);
        closePaint.setAntiAlias(true);
        closePaint.setStrokeWidth(config.thickLineWidth);
        closePaint.setColor(config.closeColor);
    }

}
