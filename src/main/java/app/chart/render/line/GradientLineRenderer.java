/*
 * Draws bar close prices as a line with a gradient-filled area beneath it, kept inside the
 * indicator's bounds. attach reads the bar chart settings and prepares the paints and the shader.
 * buildPaths expects one call for each index from start to end - 1, and it extends an upper line
 * path and a lower fill path. drawContent strokes the upper path, fills the lower one and clears
 * both. buildPaths also snaps the chart's pointBuffer2 x to the centre of the entry it falls in.
 */
package app.chart.render.line;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import app.chart.core.common.style.BarChartSettings;
import app.chart.data.BarEntry;
import app.chart.IndicatorChart;
import app.indicator.base.IndicatorBase;
import app.chart.renderer.BarChartRenderer;
import app.chart.renderer.ChartRenderer;

/**
 * 渐变绘制器
 */
public class GradientLineRenderer extends chart.renderer.ChartRenderer {

    public BarChartSettings config;

    // 当前点的坐标
    public final float[] coords = new float[4];
    // 画笔
    public Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint strokePaint = new Paint();
    public Paint gradientPaint = new Paint();

    public Path upperPath = new Path();
    public Path lowerPath = new Path();

    // 命中范围两侧的内缩量
    public float halfWidth = 0;
    // 当前点的命中范围
    public float[] bounds2 = new float[4];

    @Override
    public void computeLayout() {

    }

    /**
     * Casts the model and its settings to the bar chart types, so attaching any other renderer
     * throws a ClassCastException.
     */
    @Override
    public void attach(ChartRenderer model, IndicatorBase info) {
        this.attached = true;
        this.model = (BarChartRenderer) model;
        this.info = info;
        this.bounds = info.bounds;
        config = (BarChartSettings) ((BarChartRenderer) model).settings;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(config.lineWidth);
        linePaint.setColor(config.lineColor);
        strokePaint.setStrokeWidth(config.strokeWidth);
        strokePaint.setColor(config.strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The shader runs from the top to the bottom of bounds as read at this moment, so the
        // gradient's position is fixed when attach runs.
        gradientPaint.setShader(new LinearGradient(0, bounds.top, 0, bounds.bottom,
                new int[]{config.gradientStart, config.gradientEnd}, null, Shader.TileMode.REPEAT));
        // Example: totalWidth 300 and entryCount 60 give 300 / 60 / 2 = 2.5.
        halfWidth = config.totalWidth / config.entryCount / 2.0F;
    }

    @Override
    public void drawContent(Canvas canvas, int start, int end, float[] points) {
        // The clip confines both paths to bounds, and restore removes the clip for any drawing
        // that follows.
        canvas.save();
        canvas.clipRect(bounds);
        canvas.drawPath(upperPath, strokePaint);
        canvas.drawPath(lowerPath, gradientPaint);
        // Clearing the paths lets the next round of buildPaths start fresh; without it, each
        // frame's paths would pile onto the last.
        upperPath.reset();
        lowerPath.reset();
        canvas.restore();
    }

    @Override
    public void drawOverlay(Canvas canvas) {

    }

    @Override
    public void buildPaths(int start, int end, int curPos) {
        BarEntry currPoint = ((BarChartRenderer)model).data.getItem(curPos);
        coords[0] = curPos;
        // coords[3] is never set and stays 0, so only the x of the second pair is used.
        coords[1] = (float) currPoint.close.value;
        coords[2] = curPos + 0.5f;
        ((BarChartRenderer)model).transformPoints(coords);

        // The fill starts at the bottom edge and rises to the first point, which gives the area a
        // vertical left side. With a single index, only this branch runs.
        if (curPos == start) {
            upperPath.moveTo(coords[0], coords[1]);
            lowerPath.moveTo(coords[0], bounds.bottom);
            lowerPath.lineTo(coords[0], coords[1]);
        } else if (curPos == end - 1) {
            // The last segment reaches one half-entry past the centre. Example: an entry left at
            // 100 and centre at 105 give glX = 110. Dropping from there to the bottom closes the
            // fill's right side.
            float glX = coords[2] + (coords[2] - coords[0]);
            upperPath.lineTo(glX, coords[1]);
            lowerPath.lineTo(glX, coords[1]);
            lowerPath.lineTo(glX, bounds.bottom);
        } else {
            upperPath.lineTo(coords[2], coords[1]);
            lowerPath.lineTo(coords[2], coords[1]);
        }

        // The hit range is the entry's span inset by halfWidth on each side, in data units, before
        // it is transformed to screen space.
        bounds2[0] = curPos + halfWidth;
        bounds2[2] = curPos + 1 - halfWidth;
        ((BarChartRenderer)model).transformPoints(bounds2);
        // 将该分时点更新到pointBuffer2中
        if (((BarChartRenderer)model).clipEnabled && bounds2[0] <= ((BarChartRenderer) model).pointBuffer2[0] && ((BarChartRenderer) model).pointBuffer2[0] <= bounds2[2]) {
            ((BarChartRenderer)model).pointBuffer2[0] = coords[2];
            ((IndicatorChart)((BarChartRenderer)model).data).scrollOffset = curPos;
        }
    }

}
