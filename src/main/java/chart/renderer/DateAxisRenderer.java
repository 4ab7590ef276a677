/*
 * Draws date labels, and optionally tick marks, along the bottom of a bar chart panel. attach
 * casts the model to BarChartRenderer and styles the paints from its axis settings. computeLayout
 * fixes the label baseline. drawContent walks the visible indices and skips the first and last
 * entries as well as indices that are not multiples of visibleCount. For each remaining index it
 * maps the bar centre to a screen x, formats the entry's time with the chart interval's pattern,
 * and draws the label and then a tick.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.chart.renderer.BarChartRenderer;
import app.charts.core.common.DateFormats;
import app.charts.core.common.style.AxisStyle;
import app.chart.IndicatorChart;
import app.chart.data.BarEntry;
import app.indicator.base.IndicatorBase;

public class DateAxisRenderer extends ChartRenderer {

    public final float[] tickPoint;
    public TextPaint labelPaint;
    public Paint tickPaint;
    public float labelY;
    public AxisStyle settings;

    public DateAxisRenderer() {
        tickPoint = new float[2];
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void buildPaths(int firstIndex, int lastIndex, int index) {
    }

    @Override
    public void computeLayout() {
        // settings is only set in attach, so attach must run before this.
        labelY = bounds.bottom - settings.bottomMargin;
    }

    @Override
    public void drawContent(Canvas c, int firstIndex, int lastIndex, float[] series) {
        // Index of the final entry, used only to skip its label.
        int itemCount = ((BarChartRenderer) model).data.getLastIndex();
        // lastIndex is exclusive here, so the entry at lastIndex gets no label.
        for (int i = firstIndex; i < lastIndex; i++) {
            // don't show the labels for first and last data point
            if (i == 0 || i == itemCount) continue;
            // only label every visibleCount-th entry
            if (i % ((BarChartRenderer) model).visibleCount != 0) continue;
            // Adding 0.5 centres the label on bar i's slot; only the transformed x is used, and
            // tickPoint[1] is left as it was.
            tickPoint[0] = i + 0.5f;
            ((BarChartRenderer) model).transformPoints(tickPoint);
            Date date = ((BarEntry) ((BarChartRenderer) model).data.getItem(i)).time;
            String pattern = ((IndicatorChart) ((BarChartRenderer) model).data).interval.getPattern();
            String text = "";
            try {
                // The shared format instance gets the interval's pattern applied again before
                // every label.
                SimpleDateFormat format = DateFormats.dateFormat;
                format.applyPattern(pattern);
                text = format.format(date);
            } catch (Exception e) {
                // the label stays empty if the date can't be formatted
            }
            // With CENTER alignment the text is centred on the tick x; the label is drawn even
            // when the tick is skipped below.
            c.drawText(text, tickPoint[0], labelY, labelPaint);
            if (!settings.hideTicks) {
                // if the tick position is outside the view bounds, don't draw it
                if (tickPoint[0]< bounds.left ||tickPoint[0]> bounds.right) continue;
                float[] linepoints = ((BarChartRenderer) model).drawCache.linePoints(tickPoint[0], tickPoint[0], 0, 0, null);
                c.drawLines(linepoints, tickPaint);
            }
        }
    }

    @Override
    public void drawOverlay(Canvas c) {
    }

    @Override
    public void attach(app.chart.renderer.ChartRenderer model, IndicatorBase info) {
        super.attach((BarChartRenderer) model, info);
        settings = ((BarChartRenderer) model).settings;
        labelPaint.setTypeface(null);
        labelPaint.setTextSize(settings.textSize);
        labelPaint.setColor(settings.textColor);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(settings.strokeWidth);
        tickPaint.setColor(settings.textColor);
    }

}
