/*
 * Draws three line series taken from each entry's rsi1, rsi2 and rsi3 values, plus a horizontal
 * line midway between two series values and an optional border. buildPaths is called once per
 * index: it starts each path with moveTo at firstIndex and extends it with lineTo at every other
 * index, so the call for firstIndex must come first. drawContent then clips to the bounds, draws
 * the midline and the three paths, and resets the paths for the next frame. drawOverlay draws the
 * border, widened by the model's halfBarHeight, when borderWidth is positive.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.renderer.BarChartRenderer;
import app.chart.core.common.style.BarChartSettings;
import app.chart.data.BarEntry;
import app.indicator.base.IndicatorBase;

public class PathRenderer extends ChartRenderer {

    /**
     * Scratch point for the midline's screen y.
     */
    public float tmpPoint[];
    /**
     * Three x,y pairs, one for each series, all sharing the same x.
     */
    public final float[] pathPoints;
    public Paint fillPaint, seriesPaint1, seriesPaint2, seriesPaint3, borderPaint;
    public Path firstPath, secondPath, thirdPath;
    public BarChartSettings lineConfig;

    public PathRenderer() {
        pathPoints = new float[6];
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        seriesPaint1 = new Paint();
        seriesPaint2 = new Paint();
        seriesPaint3 = new Paint();
        firstPath = new Path();
        secondPath = new Path();
        thirdPath = new Path();
        tmpPoint = new float[2];
    }

    @Override
    public void buildPaths(int firstIndex, int lastIndex, int index) {
        BarEntry value = ((BarChartRenderer) model).data.getItem(index);
        // Example: index 7 gives x 7.5 for all three series before transformation.
        pathPoints[0] = index + 0.5f;
        pathPoints[1] = value.rsi1.value;
        pathPoints[2] = index + 0.5f;
        pathPoints[3] = value.rsi2.value;
        pathPoints[4] = index + 0.5f;
        pathPoints[5] = value.rsi3.value;
        ((BarChartRenderer) model).transformPoints(pathPoints);
        // Only firstIndex opens new subpaths; if it is never passed, the first lineTo starts from
        // the path's origin at (0,0), as android.graphics.Path does.
        if(firstIndex == index) {
            firstPath.moveTo(pathPoints[0], pathPoints[1]);
            secondPath.moveTo(pathPoints[2], pathPoints[3]);
            thirdPath.moveTo(pathPoints[4], pathPoints[5]);
        }
        else {
            firstPath.lineTo(pathPoints[0], pathPoints[1]);
            secondPath.lineTo(pathPoints[2], pathPoints[3]);
            thirdPath.lineTo(pathPoints[4], pathPoints[5]);
        }
    }

    @Override
    public void computeLayout() {
    }

    @Override
    public void drawOverlay(Canvas c) {
        // A zero or negative width draws no border.
        if (lineConfig.borderWidth > 0) {
            // The rectangle extends halfBarHeight beyond the bounds on every side.
            c.drawRect(bounds.left - ((BarChartRenderer) model).halfBarHeight, bounds.top - ((BarChartRenderer) model).halfBarHeight,
                    bounds.right + ((BarChartRenderer) model).halfBarHeight, bounds.bottom + ((BarChartRenderer) model).halfBarHeight,
                    borderPaint);

        }
    }

    @Override
    public void attach(app.chart.renderer.ChartRenderer model, IndicatorBase info) {
        super.attach((BarChartRenderer) model, info);
        lineConfig = (BarChartSettings) model.settings;
        fillPaint.setColor(lineConfig.fillColor);
        fillPaint.setStrokeWidth(lineConfig.strokeWidth);
        // This paint is used with drawLine, which draws at the paint's stroke width.
        fillPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(lineConfig.borderWidth);
        borderPaint.setColor(lineConfig.borderColor);
        seriesPaint1.setColor(lineConfig.seriesColor1);
        seriesPaint1.setStrokeWidth(lineConfig.strokeWidth);
        seriesPaint1.setStyle(Paint.Style.STROKE);
        seriesPaint1.setAntiAlias(true);
        seriesPaint2.setColor(lineConfig.seriesColor2);
        seriesPaint2.setStrokeWidth(lineConfig.strokeWidth);
        seriesPaint2.setStyle(Paint.Style.STROKE);
        seriesPaint2.setAntiAlias(true);
        seriesPaint3.setColor(lineConfig.seriesColor3);
        seriesPaint3.setStrokeWidth(lineConfig.strokeWidth);
        seriesPaint3.setStyle(Paint.Style.STROKE);
        seriesPaint3.setAntiAlias(true);
    }

    @Override
    public void drawContent(Canvas c, int firstIndex, int lastIndex, float[] series) {
        c.save();
        // The clip keeps the paths inside the bounds; restore at the end removes it again.
        c.clipRect(bounds);
        tmpPoint[0] = 0;
        // Midpoint of series[3] and series[1]: 80 and 20 give 50, which is then mapped to a screen
        // y; the x of 0 is not used.
        tmpPoint[1] = (series[3] + series[1]) / 2f;
        ((BarChartRenderer) model).transformPoints(tmpPoint);
        c.drawLine(bounds.left, tmpPoint[1], bounds.right, tmpPoint[1], fillPaint);
        c.drawPath(firstPath, seriesPaint1);
        c.drawPath(secondPath, seriesPaint2);
        c.drawPath(thirdPath, seriesPaint3);
        // The paths are reset after drawing so that the next frame's buildPaths starts empty.
        firstPath.reset();
        secondPath.reset();
        thirdPath.reset();
        c.restore();
    }
}
