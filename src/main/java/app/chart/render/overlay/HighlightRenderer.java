/*
 * Draws the crosshair highlight, a vertical line and a dot at the tracked point plus any markers,
 * only while the parent's clipEnabled flag is on and it has an active highlight. The x comes from
 * the parent's pointBuffer2 and the entry from the data's scrollOffset.
 * LineFillRenderer.buildPaths writes the y and that offset, so it must run before drawOverlay.
 * Each marker is laid out into the shared markerExtents array before the line is drawn, so the
 * line can stop short of a marker.
 */
package app.chart.render.overlay;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import app.chart.TrendChart;
import app.chart.data.DataEntry;
import app.indicator.base.IndicatorBase;
import app.chart.label.Marker;
import chart.renderer.ChartRenderer;
import app.chart.AbstractChart;
import app.chart.renderer.LineChartRenderer;
import app.chart.util.style.ChartStyle;

public class HighlightRenderer extends ChartRenderer {
    public Paint primaryLinePaint = new Paint(1);
    public Paint secondaryLinePaint = new Paint(1);
    public Paint primaryPointPaint = new Paint(1);
    public Paint secondaryPointPaint = new Paint(1);
    public ChartStyle style;
    public float[] pointPosition = new float[2];
    /**
     * Filled by Marker.layout. This code reads slot 1 as a marker's upper edge and slot 3 as its
     * lower edge, and a value not above zero falls back to the bounds edge.
     */
    public float[] markerExtents = new float[4];
    public List<Marker> markers = new ArrayList<>();
    public String[] labels = new String[2];

    @Override
    public void buildPaths(int start, int end, int lastIndex) {
    }

    @Override
    public void drawContent(Canvas canvas, int start, int end, float[] points) {
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        if (!((LineChartRenderer) model).clipEnabled) {
            return;
        }

        DataEntry entry = ((TrendChart) ((LineChartRenderer) model).data).getItem(((TrendChart) ((LineChartRenderer) model).data).scrollOffset);
        IndicatorBase indicator = ((LineChartRenderer) model).activeHighlight;
        if (indicator == null) {
            return;
        }

        Paint pointPaint;
        Paint linePaint;
        // Entries with index 0 get the primary colours, matching the upper path that
        // LineFillRenderer builds for index 0.
        if (entry.index == 0) {
            pointPaint = primaryPointPaint;
            linePaint = primaryLinePaint;
        } else {
            pointPaint = secondaryPointPaint;
            linePaint = secondaryLinePaint;
        }

        pointPosition[0] = ((LineChartRenderer) model).pointBuffer2[0];
        pointPosition[1] = ((LineChartRenderer) model).pointBuffer2[1];
        labels[0] = ((LineChartRenderer) model).formatLabel(entry);
        labels[1] = entry.amount.text;

        for (Marker marker : markers) {
            marker.layout(indicator.bounds, indicator.matrix, pointPosition[0], pointPosition[1], labels, markerExtents);
        }

        float topY;
        float bottomY;
        // If the marker's upper edge is above the middle of the bounds, the line runs from below
        // the marker down to the bottom; otherwise it runs from the top to just above the marker.
        // For example, top 0, height 400, slot 1 = 50 and slot 3 = 90 give a line from 90 down to
        // 400.
        if (markerExtents[1] < indicator.bounds.top + indicator.bounds.height() / 2.0F) {
            topY = markerExtents[3] > 0.0F ? markerExtents[3] : indicator.bounds.top;
            bottomY = indicator.bounds.bottom;
        } else {
            topY = indicator.bounds.top;
            bottomY = markerExtents[1] > 0.0F ? markerExtents[1] : indicator.bounds.bottom;
        }

        canvas.drawLines(((LineChartRenderer) model).drawCache.linePoints(pointPosition[0], pointPosition[0], topY, bottomY, indicator.bounds), linePaint);
        canvas.drawCircle(pointPosition[0], pointPosition[1], style.pointSize / 2.0F, pointPaint);

        // Markers are drawn last so they sit over the line and the dot.
        for (Marker marker : markers) {
            marker.draw(canvas, labels);
        }
    }

    @Override
    public void attach(app.chart.renderer.ChartRenderer parent, IndicatorBase indicator) {
        attached = true;
        model = (LineChartRenderer) parent;
        info = indicator;
        bounds = indicator.bounds;

        style = (ChartStyle) ((LineChartRenderer) parent).settings;

        primaryLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        primaryLinePaint.setColor(style.primaryLineColor);
        primaryLinePaint.setStrokeWidth(style.strokeWidth);

        secondaryLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        secondaryLinePaint.setColor(style.secondaryLineColor);
        secondaryLinePaint.setStrokeWidth(style.strokeWidth);

        primaryPointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        primaryPointPaint.setColor(style.primaryPointColor);
        primaryPointPaint.setStrokeWidth(style.pointSize);

        secondaryPointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        secondaryPointPaint.setColor(style.secondaryPointColor);
        secondaryPointPaint.setStrokeWidth(style.pointSize);

        // Only markers already in the list when attach runs get bound to the parent chart.
        if (markers.size() > 0) {
            for (Marker marker : markers) {
                marker.bindChart(((LineChartRenderer) parent));
            }
        }
    }

    @Override
    public void computeLayout() {
    }
}
