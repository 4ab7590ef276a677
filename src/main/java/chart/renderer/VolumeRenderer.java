/*
 * Draws, clipped to bounds, a zero line, a histogram bar for each item from zero to its macd
 * value, and two lines from each entry's dif and dea values. buildPaths extends the two line paths
 * one item at a time, while drawContent computes the bars itself over start to end, then strokes
 * and resets the paths. attach must run first, since it sets model, bounds, the paints and the bar
 * geometry derived from style.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.chart.core.common.style.BarChartSettings;
import app.chart.data.BarEntry;
import app.indicator.base.IndicatorBase;
import app.chart.AbstractChart;
import app.chart.renderer.BarChartRenderer;

public class VolumeRenderer extends ChartRenderer {

    // Style
    public BarChartSettings                   style;

    // Optimized path building
    public final float[] pointBuffer = new float[4];

    public Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  // 此paint用来画零线
    public Paint upPaint = new Paint();
    public Paint downPaint = new Paint();
    public Paint upStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint downStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint upFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint downFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Path path1 = new Path();
    public Path path2 = new Path();

    public float[] rectBuffer = new float[2]; // 仅仅用于转换一个点
    public float[] barRect = new float[4];
    public float[] barRectClip = new float[4];
    public float barGap = 0;
    public float barHalfWidth;
    public float barClipInset;

    @Override
    public void buildPaths(int start, int end, int drawIndex) {
        BarEntry item = ((BarChartRenderer) model).data.getItem(drawIndex);
        // Both points sit at the slot centre, e.g. index 2 gives x 2.5; transformPoints then maps
        // the two x,y pairs in place to canvas coordinates.
        pointBuffer[2] = pointBuffer[0] = drawIndex + 0.5f;
        pointBuffer[3] = item.dea.value;
        pointBuffer[1] = item.dif.value;
        ((BarChartRenderer) model).transformPoints(pointBuffer);
        // The first item of the range starts each subpath; later items connect to the previous
        // point.
        if (start == drawIndex) {
            path1.moveTo(pointBuffer[0], pointBuffer[1]);
            path2.moveTo(pointBuffer[2], pointBuffer[3]);
        } else {
            path1.lineTo(pointBuffer[0], pointBuffer[1]);
            path2.lineTo(pointBuffer[2], pointBuffer[3]);
        }
    }

    @Override
    public void computeLayout() {
    }

    @Override
    public void drawContent(Canvas canvas, int start, int end, float[] rect) {
        canvas.save();
        canvas.clipRect(bounds);
        // Draw the zero line.
        rectBuffer[0] = 0;
        // rectBuffer[1] becomes the zero line's canvas y and is reused inside the loop to pick bar
        // colours, so this transform must stay before the loop.
        rectBuffer[1] = 0;
        ((BarChartRenderer) model).transformPoints(rectBuffer);
        canvas.drawLine(
                bounds.left,
                rectBuffer[1],
                bounds.right,
                rectBuffer[1],
                fillPaint);
        for (int drawIndex = start; drawIndex < end; drawIndex++) {
            BarEntry item = ((BarChartRenderer) model).data.getItem(drawIndex);

            // Bar spans from zero to the histogram value.
            barRect[0] = drawIndex + barGap;
            // Only the x values of barRect matter; with barGap 0.1 the bar for index 3 spans 3.1
            // to 3.9 before mapping.
            barRect[1] = 0;
            barRect[2] = drawIndex + 1 - barGap;
            barRect[3] = 0;
            ((BarChartRenderer) model).transformPoints(barRect);

            // barRectClip carries just the bar's vertical extent: the larger data value goes in
            // slot 1 and the smaller in slot 3, so a value of 5 gives 5 and 0, and -5 gives 0 and
            // -5.
            barRectClip[0] = 0;
            barRectClip[2] = 0;
            if (item.macd.value >= 0) {
                barRectClip[1] = item.macd.value;
                barRectClip[3] = 0;
            } else {
                barRectClip[1] = 0;
                barRectClip[3] = item.macd.value;
            }
            ((BarChartRenderer) model).transformPoints(barRectClip);
            Paint usePaint;
            Paint useFillPaint;
            // A value of zero or more maps barRectClip[3] from the same point (0, 0) as the zero
            // line, so such bars take the up paints; negative bars take the down paints when their
            // end maps to a larger y than the zero line.
            if (barRectClip[3] <= rectBuffer[1]) {
                usePaint = upStrokePaint;
                useFillPaint = upFillPaint;
            } else {
                usePaint = downStrokePaint;
                useFillPaint = downFillPaint;
            }
            float width = barRect[2] - barRect[0];
            float height = barRectClip[3] - barRectClip[1];
            // With stroke width 2, barClipInset is 4 and barHalfWidth 1, so a bar wider and taller
            // than 4 pixels is shrunk by 1 on each side and outlined; a smaller bar keeps the fill
            // paint of the same colour and is drawn solid.
            if (usePaint.getStyle() == Paint.Style.STROKE) {
                // Inset outlined bars by half the stroke when there is room for it.
                if (width > barClipInset &&
                        height > barClipInset
                ) {
                    barRect[0] = barRect[0] + barHalfWidth;
                    barRect[2] = barRect[2] - barHalfWidth;
                    barRectClip[1] = barRectClip[1] + barHalfWidth;
                    barRectClip[3] = barRectClip[3] - barHalfWidth;
                    useFillPaint = usePaint;
                }
            } else {
                useFillPaint = usePaint;
            }
            // A bar less than 2 pixels high has its top raised by 2 so values near zero still
            // show.
            if (height < 2) {
                barRectClip[1] = barRectClip[1] - 2;
            }
            canvas.drawRect(
                    barRect[0],
                    barRectClip[1],
                    barRect[2],
                    barRectClip[3],
                    useFillPaint);
        }
        canvas.restore();
        canvas.save();
        canvas.clipRect(bounds);
        canvas.drawPath(path1, upPaint);
        canvas.drawPath(path2, downPaint);
        // Resetting keeps the next frame's buildPaths calls from appending to these lines.
        path1.reset();
        path2.reset();
        canvas.restore();
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        // The border is grown by halfBarHeight on every side and stroked with backgroundPaint,
        // which attach sets to borderWidth and borderColor.
        if (style.borderWidth > 0.0f) {
            canvas.drawRect(
                    bounds.left - ((BarChartRenderer) model).halfBarHeight,
                    bounds.top - ((BarChartRenderer) model).halfBarHeight,
                    bounds.right + ((BarChartRenderer) model).halfBarHeight,
                    bounds.bottom + ((BarChartRenderer) model).halfBarHeight,
                    backgroundPaint);
        }
    }

    @Override
    public void attach(app.chart.renderer.ChartRenderer model, IndicatorBase info) {
        this.model = (BarChartRenderer) model;
        this.attached = true;
        this.info = info;
        this.bounds = info.bounds;

        style = (BarChartSettings) ((BarChartRenderer) model).settings;

        // Setup paints.
        fillPaint.setColor(style.fillColor);
        fillPaint.setStrokeWidth(style.lineWidth);
        fillPaint.setStyle(Paint.Style.FILL);

        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(style.borderWidth);
        backgroundPaint.setColor(style.borderColor);

        upPaint.setStyle(Paint.Style.STROKE);
        upPaint.setAntiAlias(true);
        upPaint.setStrokeWidth(style.lineWidth);
        upPaint.setColor(style.volumeOneColor);

        downPaint.setStyle(Paint.Style.STROKE);
        downPaint.setAntiAlias(true);
        downPaint.setStrokeWidth(style.lineWidth);
        downPaint.setColor(style.volumeTwoColor);

        // The bar paints take their style from upStyle and downStyle, which decides whether
        // drawContent outlines or fills the bars.
        upStrokePaint.setStyle(style.upStyle);
        upStrokePaint.setStrokeWidth(style.barStrokeWidth);
        upStrokePaint.setColor(style.upColor);

        upFillPaint.setStyle(Paint.Style.FILL);
        upFillPaint.setColor(style.upColor);

        downStrokePaint.setStyle(style.downStyle);
        downStrokePaint.setStrokeWidth(style.barStrokeWidth);
        downStrokePaint.setColor(style.downColor);

        downFillPaint.setStyle(Paint.Style.FILL);
        downFillPaint.setColor(style.downColor);

        // barGap is trimmed from each side of a slot: e.g. barSpacing 0.2 and barWidthRatio 1 give
        // 0.1, leaving a bar 0.8 slots wide.
        barGap = style.barSpacing / style.barWidthRatio / 2;
        barHalfWidth = style.barStrokeWidth / 2.0f;
        barClipInset = style.barStrokeWidth * 2.0f;
    }
}
