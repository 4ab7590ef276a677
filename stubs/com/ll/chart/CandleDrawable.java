package com.ll.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.chart.core.common.style.BarChartSettings;
import app.chart.data.BarEntry;
import app.chart.renderer.BarChartRenderer;
import app.indicator.base.IndicatorBase;
import chart.renderer.ChartRenderer;

/**
 * Stand-in for the candle drawable of the k-line chart library (com.ll.chart, not served by any
 * registry): draws each visible bar as a wick from low to high and a body from open to close,
 * rising bars in the up colour, falling ones in the down colour.
 */
public class CandleDrawable extends ChartRenderer<BarChartRenderer> {

    private final Paint upPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint downPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] body = new float[4];
    private final float[] wick = new float[4];
    private BarChartSettings style;

    @Override
    public void attach(BarChartRenderer model, IndicatorBase info) {
        super.attach(model, info);
        style = (BarChartSettings) model.settings;
        upPaint.setColor(style.upColor);
        upPaint.setStyle(style.upStyle);
        upPaint.setStrokeWidth(style.candleStrokeWidth);
        downPaint.setColor(style.downColor);
        downPaint.setStyle(style.downStyle);
        downPaint.setStrokeWidth(style.candleStrokeWidth);
    }

    @Override
    public void computeLayout() {
    }

    @Override
    public void buildPaths(int firstIndex, int lastIndex, int index) {
    }

    @Override
    public void drawContent(Canvas c, int firstIndex, int lastIndex, float[] series) {
        float gap = style.itemOffset / 2;
        c.save();
        c.clipRect(bounds);
        for (int i = firstIndex; i < lastIndex; i++) {
            BarEntry bar = (BarEntry) model.data.getItem(i);
            Paint paint = bar.close.value < bar.open.value ? downPaint : upPaint;
            wick[0] = wick[2] = i + 0.5f;
            wick[1] = bar.high.value;
            wick[3] = bar.low.value;
            model.transformPoints(wick);
            c.drawLine(wick[0], wick[1], wick[2], wick[3], paint);
            body[0] = i + gap;
            body[1] = Math.max(bar.open.value, bar.close.value);
            body[2] = i + 1 - gap;
            body[3] = Math.min(bar.open.value, bar.close.value);
            model.transformPoints(body);
            // a flat bar still shows as a line
            if (body[3] - body[1] < 1f) {
                body[3] = body[1] + 1f;
            }
            c.drawRect(body[0], body[1], body[2], body[3], paint);
        }
        c.restore();
    }

    @Override
    public void drawOverlay(Canvas c) {
    }
}
