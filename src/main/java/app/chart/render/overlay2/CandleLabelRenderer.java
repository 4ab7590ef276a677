/*
 * Draws candlesticks for bars in an index range: for each bar it picks the up or down paints by
 * comparing close with open, draws the high-low line split around the open-close body, then draws
 * the body. It also writes a low label at the bar equal to the chart data's visibleEnd and a high
 * label at its visibleStart. attach must run before drawing, because it sets the model, bounds,
 * settings, paints and the derived sizes that drawContent reads. While the model's clipEnabled is
 * set, drawContent snaps the x of the model's pointBuffer2 to the bar under it and stores that
 * bar's index in the data's scrollOffset, which TooltipRenderer reads.
 */
package app.chart.render.overlay2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import app.chart.IndicatorChart;
import app.chart.core.common.style.BarChartSettings;
import app.chart.data.BarEntry;
import app.indicator.base.IndicatorBase;
import chart.renderer.ChartRenderer;
import app.chart.AbstractChart;
import app.chart.renderer.BarChartRenderer;

public class CandleLabelRenderer extends ChartRenderer {

    // =========================================================================================
    // = Members
    // =========================================================================================
    public BarChartSettings config;

    /**
     * Screen x that decides label alignment: a point to its right gets a right-aligned label
     * ending in an arrow, and any other point gets a left-aligned label. attach sets it to 150
     * left of bounds.right.
     */
    public float labelSplitX;

    /**
     * Half of candleStrokeWidth; large stroked bodies are inset by this so the stroke stays inside
     * the body's edges.
     */
    public float halfStroke;

    /**
     * Twice candleStrokeWidth; a STROKE-style body must be wider and taller than this on screen to
     * be drawn as an outline instead of solid.
     */
    public float minRectSize;

    /**
     * Reused to measure each low label's height, avoiding an allocation per frame.
     */
    public final Rect textBounds = new Rect();

    public Paint upPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint downPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint upFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint downFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    // x/y pairs of the high-low line, split at the body
    public float linePoints[] = new float[8];

    // Left, top, right, bottom of the open-close body
    public float rectPoints[] = new float[4];

    /** Body inset with gap between OHLC bars */
    public float bodyInset = 0;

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
        canvas.save();
        canvas.clipRect(bounds);

        // from is inclusive and to exclusive; bar i fills x from i to i + 1 in data units.
        for (int i = from; i < to; i++) {
            BarChartRenderer rendererSrc = (BarChartRenderer)model;

            BarEntry bar = rendererSrc.data.getItem(i);

            float close = bar.close.value;
            float open = bar.open.value;

            Paint stroke, fill;
            // Only a close below open counts as down; an equal close and open is drawn as up.
            if (close < open) {
                stroke = downPaint;
                fill = downFillPaint;
            } else {
                stroke = upPaint;
                fill = upFillPaint;
            }

            // Draw high-low line
            float cx = i + 0.5f;
            // All four points share the bar's centre x. drawLines takes them as two segments, high
            // to the upper body edge and the lower body edge to low, leaving the body span empty.
            // For example, open 10, close 12, high 13 and low 9 give the segments 13→12 and 10→9.
            linePoints[0] = cx;
            linePoints[2] = cx;
            linePoints[4] = cx;
            linePoints[6] = cx;
            if (open > close) {
                linePoints[1] = bar.high.value;  // y
                linePoints[3] = open;
                linePoints[5] = close;
                linePoints[7] = bar.low.value;
            } else {
                linePoints[1] = bar.high.value;
                linePoints[3] = close;
                linePoints[5] = open;
                linePoints[7] = bar.low.value;
            }
            // The points are turned into screen coordinates in place, so the label code below
            // reads screen positions from linePoints.
            rendererSrc.transformPoints(linePoints);
            canvas.drawLines(linePoints, stroke);

            // Draw low and high labels at the visible end and start bars
            if (i == ((IndicatorChart) rendererSrc.data).visibleEnd) {
                String tip;
                // linePoints[6] and [7] are the screen x and y of the low point.
                if (linePoints[6] > labelSplitX) {
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    tip = bar.low.text.concat(" →");
                } else {
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    tip = "← ".concat(bar.low.text);
                }
                labelPaint.getTextBounds(tip, 0, tip.length(), textBounds);
                // drawText takes y as the baseline, so adding the measured text height puts the
                // low label just below the low point.
                canvas.drawText(tip, linePoints[6], linePoints[7] +  textBounds.height(), labelPaint);
            }
            if (i == ((IndicatorChart) rendererSrc.data).visibleStart) {
                String tip;
                if (linePoints[0] > labelSplitX) {
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    tip = bar.high.text.concat(" →");
                } else {
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    tip = "← ".concat(bar.high.text);
                }
                // The baseline sits on the high point, so the high label is drawn above it.
                canvas.drawText(tip, linePoints[0], linePoints[1], labelPaint);
            }

            // Draw rect
            rectPoints[0] = i + bodyInset;
            rectPoints[2] = i + 1 - bodyInset;
            if (open > close) {
                rectPoints[1] = open;
                rectPoints[3] = close;
            } else {
                rectPoints[1] = close;
                rectPoints[3] = open;
            }
            rendererSrc.transformPoints(rectPoints);

            // Check size constraints and align to stroke
            float w = rectPoints[2] - rectPoints[0];
            float h = rectPoints[3] - rectPoints[1];
            // A STROKE-style body large enough is drawn with the stroke paint and shrunk by
            // halfStroke on every side. A smaller one keeps the solid fill so it stays visible.
            // Any other style draws with the stroke paint.
            if (stroke.getStyle() == Paint.Style.STROKE) {
                if (w > minRectSize && h > minRectSize) {
                    fill = stroke;

                    rectPoints[0] += halfStroke;
                    rectPoints[2] -= halfStroke;

                    rectPoints[1] += halfStroke;
                    rectPoints[3] -= halfStroke;
                }
            } else {
                fill = stroke;
            }
            // Visualize gap
            if (h < 2) {
                rectPoints[1] -= 1;
                rectPoints[3] += 1;
            }

            canvas.drawRect(rectPoints[0], rectPoints[1], rectPoints[2], rectPoints[3], fill);

            // Snap the touch point to the bar under it and remember its index
            if (rendererSrc.clipEnabled) {
                float[] touchPoint = rendererSrc.pointBuffer2;
                if (rectPoints[0] <= touchPoint[0] && touchPoint[0] <= rectPoints[2]) {
                    touchPoint[0] = linePoints[0];
                    ((IndicatorChart) rendererSrc.data).scrollOffset = i;
                }
            }
        }
        // Matches the save above, dropping the clip to bounds.
        canvas.restore();
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        // The border is drawn only for a positive lineWidth, grown on every side by the model's
        // halfBarHeight.
        if (config.lineWidth > 0) {
            BarChartRenderer chart = (BarChartRenderer) model;
            canvas.drawRect(bounds.left - chart.halfBarHeight, bounds.top - chart.halfBarHeight,
                    bounds.right + chart.halfBarHeight,
                    bounds.bottom + chart.halfBarHeight, linePaint);
        }
    }

    @Override
    public void attach(app.chart.renderer.ChartRenderer model, IndicatorBase info) {
        // The model must be a BarChartRenderer whose settings are BarChartSettings, or these casts
        // throw ClassCastException.
        BarChartRenderer src = (BarChartRenderer) model;

        this.attached = true;
        this.model = src;

        this.info = info;
        this.bounds = info.bounds;
        this.config = (BarChartSettings) src.settings;

        // Border
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(config.lineWidth);
        linePaint.setColor(config.lineColor);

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

        // Labels
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTypeface(null);
        labelPaint.setTextSize(config.labelTextSize);
        labelPaint.setColor(config.labelTextColor);

        // Prepare values
        bodyInset =  (config.barWidth / config.barScale) / 2;
        halfStroke = config.candleStrokeWidth / 2;
        minRectSize = config.candleStrokeWidth * 2;


        // Computed once from the bounds at attach time, so a later change to bounds does not move
        // it.
        labelSplitX = bounds.right - 150;
    }

}
