/*
 * Draws a row of axis labels below the indicator's bounds. attach copies the parent's axis
 * settings into the paints and measures the text height. computeLayout turns those into label
 * spacing and a baseline, and drawContent places the labels, so the three must run in that order.
 */
package app.chart.render.overlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import app.chart.TrendChart;
import app.indicator.base.IndicatorBase;
import chart.renderer.ChartRenderer;
import app.chart.AbstractChart;
import app.chart.renderer.LineChartRenderer;
import app.chart.common.FormatUtils;
import app.charts.core.common.style.AxisStyle;
import app.chart.common.FormatUtils;

public class AxisLabelRenderer extends ChartRenderer {
    /**
     * Scratch buffer reused for every label; only slot 0 is written or read here.
     */
    public final float[] point = new float[2];
    public TextPaint labelPaint = new TextPaint(1);
    public Paint tickPaint = new Paint(1);
    public AxisStyle axisStyle;
    public Rect textBounds = new Rect();
    public float labelSpacing;
    public float labelBaseline;

    @Override
    public void buildPaths(int start, int end, int scrollOffset) {
    }

    @Override
    public void drawOverlay(Canvas canvas) {
    }

    @Override
    public void drawContent(Canvas canvas, int start, int end, float[] points) {
        String label;
        int last = axisStyle.labelCount - 1;

        for (int i = 0; i <= last; ++i) {
            float x = bounds.left + i * labelSpacing;
            if (i == 0) {
                label = info.lowMarkerSecondary.text;
                // Text is centre-aligned, so shifting by half its width plus 12 puts the first
                // label's left edge 12 px right of the bounds' left edge.
                point[0] = x + labelPaint.measureText(label) / 2.0F + 12.0F;
            } else if (i == last) {
                label = info.highMarkerSecondary.text;
                point[0] = x - labelPaint.measureText(label) / 2.0F - 12.0F;
            } else {
                // Labels in the right half use x - minY and the rest use x + minY. With labelCount
                // 5, last is 4 and last / 2 is 2, so labels 1 and 2 use +minY and label 3 uses
                // -minY. The shifted x is inverted through the parent into a value, which is then
                // drawn back at the unshifted x.
                float offset = (i > last / 2) ? info.minY : -info.minY;

                point[0] = x - offset;
                ((LineChartRenderer) model).invertPoints(point);
                label = FormatUtils.format(point[0], ((TrendChart) ((LineChartRenderer) model).data).precision);
                point[0] = x;
            }

            canvas.drawText(label, point[0], labelBaseline, labelPaint);
        }
    }

    @Override
    public void attach(app.chart.renderer.ChartRenderer parent, IndicatorBase indicator) {
        attached = true;
        model = (LineChartRenderer) parent;
        info = indicator;
        bounds = indicator.bounds;
        axisStyle = ((LineChartRenderer) model).settings;

        labelPaint.setTypeface(null);
        labelPaint.setTextSize(axisStyle.textSize);
        labelPaint.setColor(axisStyle.textColor);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(axisStyle.tickWidth);
        tickPaint.setColor(axisStyle.textColor);

        FormatUtils.getTextBounds(labelPaint, textBounds);
    }

    @Override
    public void computeLayout() {
        // labelCount must be at least 2, since the spacing divides by labelCount - 1. The baseline
        // sits below the bounds' bottom by one text height plus labelOffset.
        labelSpacing = bounds.width() / (axisStyle.labelCount - 1);
        labelBaseline = bounds.bottom + textBounds.height() + axisStyle.labelOffset;
    }
}
