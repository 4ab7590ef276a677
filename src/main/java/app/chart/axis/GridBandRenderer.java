/*
 * Draws the indicator lines of the group chosen by params.type as polylines, one path and one
 * paint per series. For types 0, 1, 2, 3 and 8 it also draws a center line and a frame.
 * computePoints looks up that group in the data config and rebuilds the per-series paints and
 * paths when the series count changes. prepareSegment appends each item's mapped values to those
 * paths; drawSegment strokes them inside the clipped bounds and then rewinds them, and draw
 * strokes the frame rectangle.
 */
package app.chart.axis;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.wk.chart.renderer.base.BaseRenderer;
import app.chart.core.config.DataConfig;
import app.chart.core.settings.GridSettings;
import com.wk.chart.data.KLineDataSet;
import app.chart.layer.base.Layer;
import com.wk.chart.entry.CandleEntry;
import app.chart.model.DataGroup;
import com.wk.chart.entry.ValueEntry;
import app.chart.view.ChartBase;
import app.chart.view.FloatChart;

public class GridBandRenderer extends BaseRenderer {

    /**
     * Scratch point reused for every value mapped in prepareSegment.
     */
    public final float[] point;
    public GridSettings settings;
    public Paint borderPaint;
    public Paint fillPaint;
    public Paint[] bandPaints;
    public Path[] bandPaths;
    /**
     * Scratch point used only to map the center line's y.
     */
    public float[] tmpPoint;

    public GridBandRenderer() {
        super();
        this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint = new Paint();
        point = new float[2];
        tmpPoint = new float[2];
    }

    @Override
    public void init(ChartBase chart, Layer selectedLayer) {
        FloatChart floatChart = (FloatChart) chart;
        super.init(floatChart, selectedLayer);
        settings = (GridSettings) floatChart.settings;
        fillPaint.setColor(settings.centerLineColor);
        fillPaint.setStrokeWidth(settings.tickWidth);
        fillPaint.setStyle(Paint.Style.FILL);

        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(settings.frameWidth);
        this.borderPaint.setColor(settings.borderColor);
    }

    @Override
    public void prepareSegment(int start, int end, int index, float[] range) {
        CandleEntry e = ((FloatChart) chart).dataSet.getEntry(index);
        ValueEntry[] ps = e.lines.get(params.type);
        if (ps == null) {
            return;
        }
        // Values beyond the number of paths are ignored, e.g. 3 values with 2 series only extend
        // the first two paths.
        int len = Math.min(ps.length, bandPaths.length);
        for (int i = 0; i < len; i++) {
            ValueEntry v = ps[i];
            // A missing value adds no point, so the next present value is joined straight to the
            // last one and the gap is bridged.
            if (v == null) {
                continue;
            }

            point[0] = index + 0.5f;
            point[1] = v.value;
            FloatChart floatChart = (FloatChart) chart;
            // Matrices are applied in the order scale, zoom, offset; changing that order changes
            // the screen position because matrix mapping does not commute.
            floatChart.scaleMatrix.mapPoints(point);
            floatChart.zoomMatrix.mapPoints(point);
            floatChart.offsetMatrix.mapPoints(point);
            Path b = bandPaths[i];
            // The first point of a pass starts the path with moveTo; every later point extends it.
            if (b.isEmpty()) {
                b.moveTo(point[0], point[1]);
            } else {
                b.lineTo(point[0], point[1]);
            }
        }
    }

    @Override
    public void drawOverlay(Canvas canvas, int start, int end, float[] range) {

    }

    @Override
    public void drawSegment(Canvas canvas, int start, int end, float[] range) {
        canvas.save();
        canvas.clipRect(bounds);
        int type = params.type;
        if (type == 0 || type == 1 || type == 2 || type == 3 || type == 8) {
            // Center line halfway through the visible value range.
            tmpPoint[0] = 0.0f;
            // Midpoint of range[1] and range[3], e.g. 100 and 200 give 150, which mapAllPoints
            // turns into a screen y.
            tmpPoint[1] = (range[3] + range[1]) / 2.0f;
            ((FloatChart) chart).mapAllPoints(tmpPoint);
            canvas.drawLine(bounds.left, tmpPoint[1], bounds.right, tmpPoint[1], fillPaint);
        }

        for (int k = 0; k < bandPaints.length; k++) {
            canvas.drawPath(bandPaths[k], bandPaints[k]);
            // Rewinding after drawing makes the next pass start empty, so its first point becomes
            // a moveTo again.
            bandPaths[k].rewind();
        }

        // Pairs with the save above so the clip to bounds does not affect later drawing.
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        int type = params.type;
        if ((type == 0 || type == 1 || type == 2 || type == 3 || type == 8) && settings.frameWidth > 0.0f) {
            // Frames the rectangle held in mappedPoints, drawn only when frameWidth is positive.
            canvas.drawRect(mappedPoints[0], mappedPoints[1], mappedPoints[2], mappedPoints[3], this.borderPaint);
        }
    }

    @Override
    public void computePoints() {
        super.computePoints();
        // Only the group's item count and colors are used here; they decide how many series get a
        // paint and path.
        DataConfig dc = (DataConfig) ((FloatChart) chart).dataSet.configSource.get();
        DataGroup g = dc.getGroup(params.type);
        if (g == null) {
            // With no group there are no bands, and prepareItem and drawItems use bandPaths from an
            // earlier layout, or empty arrays when none set them.
            if (bandPaints == null) {
                bandPaints = new Paint[0];
                bandPaths = new Path[0];
            }
            return;
        }

        // Rebuild paints and paths only when the number of bands changes.
        if (bandPaints == null || bandPaints.length != g.items.length) {
            bandPaints = new Paint[g.items.length];
            bandPaths = new Path[g.items.length];
            for (int i = 0; i < g.items.length; i++) {
                Paint p = new Paint();
                p.setStyle(Paint.Style.STROKE);
                p.setAntiAlias(true);
                p.setStrokeWidth(settings.tickWidth);
                // Colors are set only when the arrays are created, so each paint keeps the color
                // its item had at that time.
                p.setColor(g.items[i].color);
                bandPaints[i] = p;
                bandPaths[i] = new Path();
            }
        }
    }
}
