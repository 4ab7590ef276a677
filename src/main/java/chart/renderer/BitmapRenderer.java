/*
 * Draws one fixed bitmap inside the bounds it takes from the indicator at attach time. attach must
 * run first, since it sets style, bounds and the paint. computeLayout then places the bitmap
 * paddingLeft in from the left edge, with its bottom paddingTop above the bottom edge, and
 * drawContent blits it at that spot each frame.
 */
package chart.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import app.chart.core.common.style.BarChartSettings;
import app.indicator.base.IndicatorBase;
import app.chart.AbstractChart;
import app.chart.renderer.BarChartRenderer;

public class BitmapRenderer extends ChartRenderer {

    // Style
    public BarChartSettings                   style;

    // Bitmap rendering.
    public Bitmap  bitmap      = null;
    public float   drawX       = 0;
    public float   drawY       = 0;
    public TextPaint textPaint;

    @Override
    public void computeLayout() {
        drawX = bounds.left + style.paddingLeft;
        // Subtracting the bitmap height turns the bottom offset into the top-left y that
        // drawBitmap needs; e.g. bottom 500, padding 10 and height 40 give 450.
        drawY = bounds.bottom - style.paddingTop - bitmap.getHeight();
    }

    @Override
    public void buildPaths(int start, int end, int drawIndex) {

    }

    @Override
    public void drawContent(Canvas canvas, int start, int end, float[] rect) {
        canvas.drawBitmap(bitmap, drawX, drawY, textPaint);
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

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(null);
    }

    public BitmapRenderer(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
