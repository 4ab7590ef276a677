/*
 * Writes a row of moving-average labels at the top-left of the bounds, with text and count chosen
 * by the ordinal of info.type. attach sizes labelPaints and labelTexts together and colours each
 * paint; computeLayout fixes the start point from padding and text size; drawContent fills the
 * texts from one entry and draws them left to right. attach must precede the other two, since they
 * read style, bounds and the arrays.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import app.chart.core.common.style.BarChartSettings;
import app.chart.IndicatorChart;
import app.chart.data.BarEntry;
import app.indicator.base.IndicatorBase;
import app.chart.AbstractChart;
import app.chart.renderer.BarChartRenderer;

public class MaLabelRenderer extends ChartRenderer {

    // Style
    public BarChartSettings                   style;

    public float labelX;
    public float labelY;

    // Chart content text rendering.
    public TextPaint[] labelPaints;
    public String[] labelTexts;

    @Override
    public void buildPaths(int start, int end, int drawIndex) {

    }

    @Override
    public void computeLayout() {
        labelX = bounds.left + style.paddingLeft;
        // Adding textSize moves the baseline one text height below the top padding, since drawText
        // places text by its baseline.
        labelY = bounds.top + style.paddingTop + style.textSize;
    }

    @Override
    public void drawContent(Canvas canvas, int start, int end, float[] rect) {
        // Label the item at the scroll offset when enabled, otherwise the first drawn item.
        int index = ((BarChartRenderer) model).clipEnabled ? ((IndicatorChart) ((BarChartRenderer) model).data).scrollOffset : start;
        BarEntry item = ((BarChartRenderer) model).data.getItem(index);
        // Only ordinals 1 and 2 fill texts; for any other type both arrays are empty, so the loop
        // below draws nothing.
        switch (info.type.ordinal()) {
            case 1:
                labelTexts[0] = "MA5:".concat(item.ma1.text);
                labelTexts[1] = "MA10:".concat(item.ma2.text);
                labelTexts[2] = "MA20:".concat(item.ma3.text);
                break;
            case 2:
                labelTexts[0] = "MA5:".concat(item.volumeMa1.text);
                labelTexts[1] = "MA10:".concat(item.volumeMa2.text);
                break;
        }
        // Draw the labels side by side.
        float x = labelX;
        // The loop is bounded by labelPaints but indexes labelTexts too, which holds because
        // attach gives both arrays the same length.
        for (int i = 0; i < labelPaints.length; i++) {
            canvas.drawText(
                    labelTexts[i],
                    x,
                    labelY,
                    labelPaints[i]);
            // Each label starts after the previous one's measured width plus labelSpacing, e.g. a
            // 40-pixel label and spacing 8 put the next label at x + 48.
            x += labelPaints[i].measureText(labelTexts[i]) + style.labelSpacing;
        }
    }

    @Override
    public void drawOverlay(Canvas canvas) {

    }

    @Override
    public void attach(app.chart.renderer.ChartRenderer model, IndicatorBase info) {
        this.model = (BarChartRenderer) model;
        this.attached = true;
        this.info = info;
        this.bounds = info.bounds;

        style = (BarChartSettings) ((BarChartRenderer) model).settings;

        // Ordinal 1 gets three slots, ordinal 2 two and every other type none, matching the
        // branches in drawContent.
        switch (info.type.ordinal()) {
            case 1:
                labelPaints = new TextPaint[3];
                labelTexts = new String[3];
                break;
            case 2:
                labelPaints = new TextPaint[2];
                labelTexts = new String[2];
                break;
            default:
                labelPaints = new TextPaint[0];
                labelTexts = new String[0];
                break;
        }

        // Setup paints
        switch (info.type.ordinal()) {
            // Text colours follow label order: ma5Color, ma10Color, then ma20Color for the third
            // label when present.
            case 1: {
                TextPaint paint1 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                TextPaint paint2 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                TextPaint paint3 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                paint1.setTextSize(style.textSize);
                paint1.setColor(style.ma5Color);
                paint2.setTextSize(style.textSize);
                paint2.setColor(style.ma10Color);
                paint3.setTextSize(style.textSize);
                paint3.setColor(style.ma20Color);
                labelPaints[0] = paint1;
                labelPaints[1] = paint2;
                labelPaints[2] = paint3;
                break;
            }
            case 2: {
                TextPaint paint1 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                TextPaint paint2 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                paint1.setTextSize(style.textSize);
                paint1.setColor(style.ma5Color);
                paint2.setTextSize(style.textSize);
                paint2.setColor(style.ma10Color);
                labelPaints[0] = paint1;
                labelPaints[1] = paint2;
                break;
            }
        }

        // Passing null clears any typeface, so every label uses the default one.
        for (TextPaint p : labelPaints) {
            p.setTypeface(null);
        }
    }
}
