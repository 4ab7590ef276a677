/*
 * Draws a crosshair at the selected entry when the chart has a selected point and showLimits is
 * on: a vertical line at the selected x, a horizontal line at the entry's close value, and
 * annotations showing the entry's time and close text. init sets up both paints, attaches each
 * annotation and grows insets so every annotation's extent fits. draw formats the texts, maps the
 * close value into the anchor and lets each annotation measure into annotationBounds. It then
 * shortens both lines on the side where the annotations sit, strokes them, and draws the
 * annotations. The segment, overlay and computePoints hooks do nothing here.
 */
package app.chart.axis;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import app.chart.annotation.Annotation;
import com.wk.chart.renderer.base.BaseRenderer;
import app.chart.core.settings.ChartSettings;
import app.chart.core.settings.GridSettings;
import com.wk.chart.data.KLineDataSet;
import app.chart.layer.FloatLayer;
import app.chart.layer.base.Layer;
import com.wk.chart.entry.CandleEntry;
import app.chart.view.ChartBase;
import app.chart.view.FloatChart;
import app.chart.common.FormatUtils;

public class AxisLineRenderer extends BaseRenderer {
    public GridSettings settings;
    public Paint linePaint;
    public Paint edgePaint;
    public Path linePath;
    public List<Annotation> annotations;
    /**
     * Shared output of Annotation.measure, read in draw to decide where the crosshair lines stop;
     * non-positive entries fall back to the layer bounds.
     */
    public float[] annotationBounds;
    /**
     * Crosshair point: x is the chart's selected x, y is the close value after mapping through the
     * calc layer matrix.
     */
    public float[] anchor;
    /**
     * Slot 0 holds the formatted time and slot 1 the formatted close; both are handed to every
     * annotation for measuring and drawing.
     */
    public String[] texts;

    public AxisLineRenderer() {
        super();
        linePaint = new Paint();
        edgePaint = new Paint();
        linePath = new Path();
        annotationBounds = new float[4];
        anchor = new float[2];
        texts = new String[2];
        annotations = new ArrayList<>();
    }

    @Override
    public void drawOverlay(Canvas canvas, int start, int end, float[] range) {

    }

    @Override
    public void prepareSegment(int start, int end, int index, float[] range) {

    }

    @Override
    public void drawSegment(Canvas canvas, int start, int end, float[] range) {

    }

    @Override
    public void computePoints() {

    }

    @Override
    public void draw(Canvas canvas) {
        FloatChart chart = (FloatChart) this.chart;
        if (!chart.showLimits) return;

        KLineDataSet d = chart.dataSet;
        CandleEntry e = d.getEntry(d.selectedIndex);
        if (!chart.hasSelectPoint) return;

        texts[0] = FormatUtils.format(e.time, d.timePattern);
        Layer calcLayer = chart.calcLayer;
        anchor[1] = e.close.value;
        // Only the y slot is meaningful before mapping; x is overwritten right after with the
        // already mapped selected x.
        chart.mapPoints2(calcLayer.matrix, anchor);
        anchor[0] = chart.selectedPoint[0];
        texts[1] = chart.formatLabel(e.close.text, d.scale.getAxisDecimal());

        for (Annotation a : annotations) {
            a.measure(calcLayer.bounds, calcLayer.matrix, anchor[0], anchor[1], texts, annotationBounds);
        }

        Layer s;
        // The layer whose bounds clip the lines is chosen by the position's ordinal: 1 and 3 use
        // the selected layer, the rest use the calc layer.
        switch (settings.position.ordinal()) {
        case 0:
            s = chart.calcLayer;
            break;
        case 1:
            s = chart.selectedLayer;
            break;
        case 2:
            s = chart.calcLayer;
            break;
        case 3:
            s = chart.selectedLayer;
            break;
        default:
            s = calcLayer;
            break;
        }

        // Extend the lines on the side away from the annotations.
        float top, bottom, left, right;
        // Example: with bounds top 0 and height 400 the midpoint is 200; an annotation top of 50
        // puts the annotations in the upper half, so the vertical line runs from
        // annotationBounds[3] (or the bounds top if that is not positive) down to the bounds
        // bottom.
        if (annotationBounds[1] < s.bounds.top + (s.bounds.height() / 2.0f)) {
            top = annotationBounds[3] > 0.0f ? annotationBounds[3] : s.bounds.top;
            bottom = s.bounds.bottom;
        } else {
            top = s.bounds.top;
            bottom = annotationBounds[1] > 0.0f ? annotationBounds[1] : s.bounds.bottom;
        }

        // Same choice along x: annotations left of the midpoint push the line's left end to their
        // right edge, otherwise its right end stops at their left edge.
        if (annotationBounds[0] < s.bounds.left + (s.bounds.width() / 2.0f)) {
            left = annotationBounds[2] > 0.0f ? annotationBounds[2] : s.bounds.left;
            right = s.bounds.right;
        } else {
            left = s.bounds.left;
            right = annotationBounds[0] > 0.0f ? annotationBounds[0] : s.bounds.right;
        }

        ChartSettings chartSettings = chart.settings;
        // Width of one item scaled by zoom, e.g. itemLeft 0.1, itemRight 0.9 and zoom 10 give 8,
        // so a scaled line covers a whole candle.
        float scaledWidth = (chartSettings.itemRight - chartSettings.itemLeft) * chartSettings.zoom;
        linePaint.setStrokeWidth(settings.scaleVerticalWidth
                ? scaledWidth
                : settings.tickWidth);
        float[] m = chart.transform.toPoints(anchor[0], anchor[0], top, bottom, s.bounds);
        // toPoints returns flat coordinates read four at a time as x0, y0, x1, y1; starting at 3
        // keeps a trailing partial group from being read.
        for (int i = 3; i < m.length; i += 4) {
            linePath.moveTo(m[i - 3], m[i - 2]);
            linePath.lineTo(m[i - 1], m[i]);
        }
        canvas.drawPath(linePath, linePaint);
        // The path is reused for the horizontal line, so without the rewind the vertical segments
        // would be stroked again with edgePaint.
        linePath.rewind();

        edgePaint.setStrokeWidth(settings.scaleHorizontalWidth
                ? scaledWidth
                : settings.tickWidth);
        linePath.moveTo(left, anchor[1]);
        linePath.lineTo(right, anchor[1]);
        canvas.drawPath(linePath, edgePaint);
        linePath.rewind();
        for (Annotation a : annotations) {
            a.draw(canvas, texts);
        }
    }

    @Override
    public void init(ChartBase chart, Layer selectedLayer) {
        FloatChart floatChart = (FloatChart) chart;
        super.init(floatChart, (FloatLayer) selectedLayer);
        settings = (GridSettings) floatChart.settings;

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(settings.verticalLineColor);
        linePaint.setAntiAlias(true);

        edgePaint.setStyle(Paint.Style.STROKE);
        edgePaint.setColor(settings.horizontalLineColor);
        edgePaint.setAntiAlias(true);

        if (annotations.size() > 0) {
            for (Annotation a : annotations) {
                a.attach(floatChart);
                // Each side keeps the largest extent of any annotation, so the widest annotation
                // on a side decides the space reserved there.
                insets[0] = Math.max(insets[0], a.extent[0]);
                insets[1] = Math.max(insets[1], a.extent[1]);
                insets[2] = Math.max(insets[2], a.extent[2]);
                insets[3] = Math.max(insets[3], a.extent[3]);
            }
        }
    }
}
