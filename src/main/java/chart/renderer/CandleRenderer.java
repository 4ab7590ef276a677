/*
 * Plots moving-average lines from each entry, choosing by the ordinal of info.type: ordinal 1 uses
 * ma1, ma2 and ma3, ordinal 2 uses volumeMa1 and volumeMa2, and other ordinals add no points.
 * buildPaths extends the paths one item at a time; drawContent strokes them clipped to bounds and
 * resets all three. attach must run first, as it sets model, info, bounds and the paints.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.core.common.style.BarChartSettings;
import app.chart.data.BarEntry;
import app.indicator.base.IndicatorBase;
import app.chart.config.HighlightType;
import app.chart.AbstractChart;
import app.chart.renderer.BarChartRenderer;

public class CandleRenderer extends ChartRenderer {

    // Style
    public BarChartSettings                   style;

    // Optimized path building
    public final float[] pointBuffer = new float[6];

    // Line path, fill and highlight.
    public Paint strokePaint1 = new Paint();
    public Paint strokePaint2 = new Paint();
    public Paint strokePaint3 = new Paint();

    public Path path1 = new Path();
    public Path path2 = new Path();
    public Path path3 = new Path();

    @Override
    public void buildPaths(int start, int end, int drawIndex) {
        BarEntry item = ((BarChartRenderer) model).data.getItem(drawIndex);
        // Every line shares the centre of the item's slot, e.g. index 7 gives x 7.5, so the lines
        // pass through the middle of each slot once transformPoints maps them to canvas
        // coordinates.
        pointBuffer[4] = pointBuffer[2] = pointBuffer[0] = drawIndex + 0.5f;
        // Ordinal values are compared directly, so reordering the type's constants changes which
        // branch runs.
        switch (info.type.ordinal()) {
            case 1:
                pointBuffer[1] = item.ma1.value;
                pointBuffer[3] = item.ma2.value;
                pointBuffer[5] = item.ma3.value;
                ((BarChartRenderer) model).transformPoints(pointBuffer);
                // The first item of the range opens a new subpath for each line; every later item
                // draws a segment from the previous point.
                if (start == drawIndex) {
                    path1.moveTo(pointBuffer[0], pointBuffer[1]);
                    path2.moveTo(pointBuffer[2], pointBuffer[3]);
                    path3.moveTo(pointBuffer[4], pointBuffer[5]);
                } else {
                    path1.lineTo(pointBuffer[0], pointBuffer[1]);
                    path2.lineTo(pointBuffer[2], pointBuffer[3]);
                    path3.lineTo(pointBuffer[4], pointBuffer[5]);
                }
                break;
            // Only two lines are built here; path3 stays empty, and drawContent skips it unless
            // the type is CANDLE.
            case 2:
                pointBuffer[1] = item.volumeMa1.value;
                pointBuffer[3] = item.volumeMa2.value;
                ((BarChartRenderer) model).transformPoints(pointBuffer);
                if (start == drawIndex) {
                    path1.moveTo(pointBuffer[0], pointBuffer[1]);
                    path2.moveTo(pointBuffer[2], pointBuffer[3]);
                } else {
                    path1.lineTo(pointBuffer[0], pointBuffer[1]);
                    path2.lineTo(pointBuffer[2], pointBuffer[3]);
                }
                break;
        }
    }

    @Override
    public void computeLayout() {
    }

    @Override
    public void drawContent(Canvas canvas, int start, int end, float[] rect) {
        canvas.save(); // 没进行切割之前是画整个chart，所以都是超出界面的
        canvas.clipRect(bounds);
        canvas.drawPath(path1, strokePaint1);
        canvas.drawPath(path2, strokePaint2);
        if (info.type == HighlightType.CANDLE) {
            canvas.drawPath(path3, strokePaint3);
        }
        // All three paths are reset even when path3 was not drawn, so no points carry into the
        // next frame's buildPaths calls.
        path1.reset();
        path2.reset();
        path3.reset();
        canvas.restore();
    }

    @Override
    public void drawOverlay(Canvas canvas) {
    }

    @Override
    public void attach(app.chart.renderer.ChartRenderer model, IndicatorBase info) {
        this.model = (BarChartRenderer) model;
        this.attached = true;
        this.info = info;
        this.bounds = info.bounds;

        style = (BarChartSettings) ((BarChartRenderer) model).settings;

        strokePaint1.setStyle(Paint.Style.STROKE);
        strokePaint1.setAntiAlias(true);
        strokePaint1.setStrokeWidth(style.lineWidth);
        // The three lines take ma5Color, ma10Color and ma20Color in path order and share
        // lineWidth.
        strokePaint1.setColor(style.ma5Color);

        strokePaint2.setStyle(Paint.Style.STROKE);
        strokePaint2.setAntiAlias(true);
        strokePaint2.setStrokeWidth(style.lineWidth);
        strokePaint2.setColor(style.ma10Color);

        strokePaint3.setStyle(Paint.Style.STROKE);
        strokePaint3.setAntiAlias(true);
        strokePaint3.setStrokeWidth(style.lineWidth);
        strokePaint3.setColor(style.ma20Color);
    }
}
