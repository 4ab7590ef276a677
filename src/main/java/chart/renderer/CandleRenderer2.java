/*
 * Draws one bar per data index, spanning from the bar's volume value to yBounds[1], coloured down
 * when close is below open and up otherwise. bodyBuffer supplies only the screen x edges and
 * wickBuffer only the y edges; the same STROKE-versus-fill sizing as the candle renderers decides
 * the paint. attach must run before drawing to set the model, bounds, settings, paints and derived
 * sizes. drawOverlay adds a border when lineWidth is positive.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.chart.core.common.style.BarChartSettings;
import app.chart.data.BarEntry;
import app.indicator.base.IndicatorBase;
import app.chart.AbstractChart;
import app.chart.renderer.BarChartRenderer;

public class CandleRenderer2 extends ChartRenderer {

    // =========================================================================================
    // = Fields
    // =========================================================================================
    public BarChartSettings config;

    /**
     * Half of candleStrokeWidth, the inset applied to stroked bars.
     */
    public float halfStroke;
    /**
     * Twice candleStrokeWidth; a STROKE-style bar must exceed it in both width and height to be
     * drawn as an outline.
     */
    public float minBodySize;

    public Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Paint upPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint downPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Paint upFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint downFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Only x entries 0 and 2 are read after the transform; the y entries are set to 0.
     */
    public float bodyBuffer[] = new float[4];
    /**
     * Only y entries 1 and 3 are read after the transform; the x entries are set to 0.
     */
    public float wickBuffer[] = new float[4];
    /**
     * Data-unit inset on each side of a bar's slot, set in attach.
     */
    public float barGap = 0;


    // =========================================================================================
    // = Methods
    // =========================================================================================

    @Override
    public void computeLayout() {
        // Do nothing
    }

    @Override
    public void buildPaths(int from, int to, int valueOffset) {
        // Do nothing
    }

    @Override
    public void drawContent(Canvas canvas, int from, int to, float[] yBounds) {
        {
            canvas.save();
            canvas.clipRect(bounds);

            // from is inclusive and to exclusive.
            for (int i = from; i < to; i++) {
                BarEntry bar = ((BarChartRenderer) model).data.getItem(i);

                Paint stroke, fill;
                if (bar.close.value < bar.open.value) {
                    stroke = downPaint;
                    fill = downFillPaint;
                } else {
                    stroke = upPaint;
                    fill = upFillPaint;
                }

                // Draw rect
                bodyBuffer[0] = i + barGap;
                bodyBuffer[1] = 0;
                bodyBuffer[2] = i + 1 - barGap;
                bodyBuffer[3] = 0;
                ((BarChartRenderer) model).transformPoints(bodyBuffer);

                wickBuffer[0] = 0;
                // The bar's volume value is one y edge and yBounds[1] is the other.
                wickBuffer[1] = bar.volume.value;
                wickBuffer[2] = 0;
                wickBuffer[3] = yBounds[1];
                ((BarChartRenderer) model).transformPoints(wickBuffer);

                // Check size constraints and align to stroke
                float w = bodyBuffer[2] - bodyBuffer[0];
                // h is the screen distance between those two y edges.
                float h = wickBuffer[3] - wickBuffer[1];
                // A STROKE-style bar large enough is drawn as an outline, inset by halfStroke on
                // each side. A smaller one keeps the solid fill, and any other style uses the
                // stroke paint.
                if (stroke.getStyle() == Paint.Style.STROKE) {
                    if (w > minBodySize && h > minBodySize) {
                        fill = stroke;

                        bodyBuffer[0] += halfStroke;
                        bodyBuffer[2] -= halfStroke;

                        wickBuffer[1] += halfStroke;
                        wickBuffer[3] -= halfStroke;
                    }
                } else {
                    fill = stroke;
                }
                // Visualize gap
                if (h < 2) {
                    wickBuffer[1] -= 2;
                }

                canvas.drawRect(
                        bodyBuffer[0],
                        wickBuffer[1],
                        bodyBuffer[2],
                        wickBuffer[3],
                        fill);
            }
        }
        // Matches the save inside the block, dropping the clip to bounds.
        canvas.restore();
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        if (config.lineWidth > 0) {
            BarChartRenderer chart = (BarChartRenderer) model;
            canvas.drawRect(bounds.left - chart.halfBarHeight, bounds.top - chart.halfBarHeight,
                    bounds.right + chart.halfBarHeight,
                    bounds.bottom + chart.halfBarHeight, outlinePaint);
        }
    }

    @Override
    public void attach(app.chart.renderer.ChartRenderer model, IndicatorBase info) {
        BarChartRenderer src = (BarChartRenderer) model;

        this.attached = true;
        this.model = src;

        this.info = info;
        this.bounds = info.bounds;
        this.config = (BarChartSettings) src.settings;

        // Outline
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(config.lineWidth);
        outlinePaint.setColor(config.lineColor);

        // Up
        upPaint.setStyle(config.upStyle);
        upPaint.setStrokeWidth(config.candleStrokeWidth);
        upPaint.setColor(config.upColor);

        upFillPaint.setStyle(Paint.Style.FILL);
        upFillPaint.setColor(config.upColor);

        // Down
        downPaint.setStyle(config.downStyle);
        downPaint.setStrokeWidth(config.candleStrokeWidth);
        downPaint.setColor(config.downColor);

        downFillPaint.setStyle(Paint.Style.FILL);
        downFillPaint.setColor(config.downColor);

        // Prepare values
        barGap =  (config.barWidth / config.barScale) / 2;
        halfStroke = config.candleStrokeWidth / 2;
        minBodySize = config.candleStrokeWidth * 2;
    }

}
