/*
 * Builds a stepped line chart as two filled shapes, one for entries whose index is 0 and one for
 * the rest, and tracks which segment lies under the crosshair. buildPaths handles the item at its
 * scrollOffset argument, extending the current path. When the parent's pointBuffer2 x falls in
 * that segment, it stores the segment's y in pointBuffer2 and the position in the data's
 * scrollOffset, for HighlightRenderer and LegendRenderer. drawContent paints the paths and then
 * clears them, so each frame must build before it draws.
 */
package app.chart.render.overlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.TrendChart;
import app.chart.data.DataEntry;
import app.indicator.base.IndicatorBase;
import chart.renderer.ChartRenderer;
import app.chart.AbstractChart;
import app.chart.renderer.LineChartRenderer;
import app.chart.util.style.ChartStyle;

public class LineFillRenderer extends ChartRenderer {

    public final float[] point = new float[2];
    public Paint borderPaint = new Paint(1);
    public Paint lineStrokePaint = new Paint();
    public Paint lowerLinePaint = new Paint();
    public Paint upperFillPaint = new Paint();
    public Paint lowerFillPaint = new Paint();
    public ChartStyle style;
    public Path upperPath = new Path();
    public Path lowerPath = new Path();
    public Path currentPath;
    public float pointOffset;
    public float leftLimit;
    public float rightLimit;
    /**
     * Index of the run being built. -1 means none yet, so the first buildPaths call of a frame
     * always starts a new path.
     */
    public int lastState = -1;
    /**
     * The minY value from attach; drawContent restores pointOffset to it after each frame.
     */
    private float baseOffset;

    @Override
    public void buildPaths(int start, int end, int scrollOffset) {
        if (model == null) {
            return;
        }

        TrendChart data = (TrendChart) ((LineChartRenderer) model).data;
        if (data == null) {
            return;
        }

        DataEntry e1 = (DataEntry) data.getItem(scrollOffset);
        point[0] = e1.price.value;
        point[1] = e1.amount.value;

        // A change of index starts a new shape rising from the bottom edge and flips the sign of
        // pointOffset. From a base minY of 4, the first run uses -4, the next +4, then -4 again.
        if (lastState != e1.index) {
            lastState = e1.index;
            currentPath = (e1.index == 0) ? upperPath : lowerPath;
            pointOffset = -pointOffset;
            ((LineChartRenderer) model).transformPointsOffset(point, pointOffset, 0);
            currentPath.moveTo(point[0], bounds.bottom);
        } else {
            ((LineChartRenderer) model).transformPointsOffset(point, pointOffset, 0);
        }

        currentPath.lineTo(point[0], point[1]);

        DataEntry e2;
        float transitionLast = point[0];
        float transitionNext;
        // Within the same run, the line steps across at this entry's y to the next entry's x. A
        // run change, or the last item before end, instead closes the shape down to the bottom at
        // a limit outside the bounds.
        if (scrollOffset + 1 < end) {
            e2 = (DataEntry) ((LineChartRenderer) model).data.getItem(scrollOffset + 1);

            if (lastState == e2.index) {
                point[0] = e2.price.value;
                point[1] = e1.amount.value;
                ((LineChartRenderer) model).transformPointsOffset(point, pointOffset, 0);
                currentPath.lineTo(point[0], point[1]);
                transitionNext = point[0];
            } else {
                currentPath.lineTo(leftLimit, point[1]);
                currentPath.lineTo(leftLimit, bounds.bottom);
                transitionNext = leftLimit;
            }
        } else {
            currentPath.lineTo(rightLimit, point[1]);
            currentPath.lineTo(rightLimit, bounds.bottom);
            transitionNext = rightLimit;
        }

        // For index-0 runs while the crosshair is on, the crosshair x is tested between
        // transitionNext and transitionLast; otherwise it is tested the other way round. A hit
        // copies this segment's y into pointBuffer2[1] and this position into scrollOffset.
        if (((LineChartRenderer) model).clipEnabled && lastState == 0) {
            if (((LineChartRenderer) model).pointBuffer2[0] >= transitionNext
                    && ((LineChartRenderer) model).pointBuffer2[0] <= transitionLast) {
                ((LineChartRenderer) model).pointBuffer2[1] = point[1];
                ((TrendChart) data).scrollOffset = scrollOffset;
            }
        } else if (((LineChartRenderer) model).pointBuffer2[0] >= transitionLast
                && ((LineChartRenderer) model).pointBuffer2[0] <= transitionNext) {
            ((LineChartRenderer) model).pointBuffer2[1] = point[1];
            ((TrendChart) data).scrollOffset = scrollOffset;
        }
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        // The border rectangle is widened by the parent's halfBarHeight on every side.
        if (style.borderWidth > 0) {
            canvas.drawRect(bounds.left - ((LineChartRenderer) model).halfBarHeight, bounds.top - ((LineChartRenderer) model).halfBarHeight,
                    bounds.right + ((LineChartRenderer) model).halfBarHeight, bounds.bottom + ((LineChartRenderer) model).halfBarHeight, borderPaint);
        }
    }

    @Override
    public void attach(app.chart.renderer.ChartRenderer parent, IndicatorBase indicator) {
        attached = true;
        model = (LineChartRenderer) parent;
        info = indicator;
        bounds = indicator.bounds;
        style = (ChartStyle) ((LineChartRenderer) model).settings;

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(style.borderWidth);
        borderPaint.setColor(style.borderColor);

        lineStrokePaint.setStrokeWidth(style.strokeWidth);
        lineStrokePaint.setColor(style.primaryPointColor);
        lineStrokePaint.setStyle(Paint.Style.STROKE);
        lineStrokePaint.setAntiAlias(true);

        lowerLinePaint.setStrokeWidth(style.strokeWidth);
        lowerLinePaint.setColor(style.secondaryPointColor);
        lowerLinePaint.setStyle(Paint.Style.STROKE);
        lowerLinePaint.setAntiAlias(true);

        upperFillPaint.setColor(style.upperFillColor);
        upperFillPaint.setStyle(Paint.Style.FILL);

        lowerFillPaint.setColor(style.lowerFillColor);
        lowerFillPaint.setStyle(Paint.Style.FILL);

        pointOffset = indicator.minY;
        baseOffset = pointOffset;
    }

    @Override
    public void drawContent(Canvas canvas, int start, int end, float[] points) {
        // Drawing is clipped to the bounds, and fills go before strokes so the lines stay visible
        // on top.
        canvas.save();
        canvas.clipRect(bounds);
        canvas.drawPath(upperPath, upperFillPaint);
        canvas.drawPath(lowerPath, lowerFillPaint);
        canvas.drawPath(upperPath, lineStrokePaint);
        canvas.drawPath(lowerPath, lowerLinePaint);
        // Resetting here lets the next frame's buildPaths calls start from empty paths, with no
        // current run and the original offset.
        upperPath.reset();
        lowerPath.reset();
        lastState = -1;
        pointOffset = baseOffset;
        canvas.restore();
    }

    @Override
    public void computeLayout() {
        // The limits sit one stroke width outside the bounds, so the vertical closing edges fall
        // outside the clip in drawContent and their strokes are not seen.
        leftLimit = bounds.left - style.strokeWidth;
        rightLimit = bounds.right + style.strokeWidth;
    }
}
