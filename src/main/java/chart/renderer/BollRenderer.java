/*
 * Plots three lines from each entry's bollUpper, bollMiddle and bollLower values, plus a
 * horizontal mid line and an optional border. buildPaths is called per item to extend three paths
 * that persist across calls. drawContent strokes them inside bounds and then resets them, so each
 * frame starts from empty paths. attach must run before drawing because it supplies model, bounds,
 * style and every paint colour.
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

public class BollRenderer extends ChartRenderer {

    // Style
    public BarChartSettings                   style;

    // Line path, fill and highlight.
    public final float[] pathPoints = new float[6];

    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint linePaint1 = new Paint();
    public Paint linePaint2 = new Paint();
    public Paint linePaint3 = new Paint();

    public Path path1 = new Path();
    public Path path2 = new Path();
    public Path path3 = new Path();

    public float[] pointBuffer = new float[2];

    @Override
    public void buildPaths(int start, int end, int drawIndex) {
        // Missing values are plotted at zero.
        BarEntry item = ((BarChartRenderer) model).data.getItem(drawIndex);
        // All three points share the centre of the item's slot in data units, e.g. index 3 gives x
        // 3.5, before transformPoints maps the three x,y pairs in place to canvas coordinates.
        pathPoints[4] = pathPoints[2] = pathPoints[0] = drawIndex + 0.5f;
        pathPoints[1] = item.bollUpper != null ? item.bollUpper.value : 0;
        pathPoints[3] = item.bollMiddle != null ? item.bollMiddle.value : 0;
        pathPoints[5] = item.bollLower != null ? item.bollLower.value : 0;
        ((BarChartRenderer) model).transformPoints(pathPoints);

        // The first item of the range starts each subpath; later items join to the previous point.
        if (start == drawIndex) {
            path1.moveTo(pathPoints[0], pathPoints[1]);
            path2.moveTo(pathPoints[2], pathPoints[3]);
            path3.moveTo(pathPoints[4], pathPoints[5]);
        } else {
            path1.lineTo(pathPoints[0], pathPoints[1]);
            path2.lineTo(pathPoints[2], pathPoints[3]);
            path3.lineTo(pathPoints[4], pathPoints[5]);
        }
    }

    @Override
    public void computeLayout() {
    }

    @Override
    public void drawContent(Canvas canvas, int start, int end, float[] rect) {
        canvas.save();
        canvas.clipRect(bounds);
        pointBuffer[0] = 0;
        // The mid line sits at the average of rect[1] and rect[3], e.g. 10 and 30 give 20; x does
        // not matter because the line spans bounds.left to bounds.right.
        pointBuffer[1] = (rect[1] + rect[3]) / 2;
        ((BarChartRenderer) model).transformPoints(pointBuffer);
        canvas.drawLine(bounds.left, pointBuffer[1], bounds.right, pointBuffer[1], strokePaint);
        canvas.drawPath(path1, linePaint1);
        canvas.drawPath(path2, linePaint2);
        canvas.drawPath(path3, linePaint3);
        // Resetting after drawing keeps the next frame's buildPaths calls from appending to this
        // frame's lines.
        path1.reset();
        path2.reset();
        path3.reset();
        canvas.restore();
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        if (style.borderWidth > 0.0f) {
            // The border rectangle is grown by halfBarHeight on every side and stroked with
            // fillPaint, which attach sets up as a stroke of borderWidth in borderColor.
            canvas.drawRect(
                    bounds.left - ((BarChartRenderer) model).halfBarHeight,
                    bounds.top - ((BarChartRenderer) model).halfBarHeight,
                    bounds.right + ((BarChartRenderer) model).halfBarHeight,
                    bounds.bottom + ((BarChartRenderer) model).halfBarHeight,
                    fillPaint);
        }
    }

    @Override
    public void attach(app.chart.renderer.ChartRenderer model, IndicatorBase info) {
        this.model = (BarChartRenderer) model;
        this.attached = true;
        this.info = info;
        this.bounds = info.bounds;

        style = (BarChartSettings) ((BarChartRenderer) model).settings;

        strokePaint.setColor(style.fillColor);
        strokePaint.setStrokeWidth(style.lineWidth);
        strokePaint.setStyle(Paint.Style.FILL);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(style.borderWidth);
        fillPaint.setColor(style.borderColor);

        // Each band line gets its own colour but the same lineWidth as the other two.
        linePaint1.setStyle(Paint.Style.STROKE);
        linePaint1.setAntiAlias(true);
        linePaint1.setStrokeWidth(style.lineWidth);
        linePaint1.setColor(style.upperLineColor);

        linePaint2.setStyle(Paint.Style.STROKE);
        linePaint2.setAntiAlias(true);
        linePaint2.setStrokeWidth(style.lineWidth);
        linePaint2.setColor(style.middleLineColor);

        linePaint3.setStyle(Paint.Style.STROKE);
        linePaint3.setAntiAlias(true);
        linePaint3.setStrokeWidth(style.lineWidth);
        linePaint3.setColor(style.lowerLineColor);
    }
}
