/*
 * Draws the border lines of an indicator panel and value labels at its top edge, and also at its
 * bottom edge for most indicator types, using the axis style taken from the chart model. attach
 * copies the style into the label and line paints and measures a reference text box into
 * textBounds. computeLayout then turns the shared bounds into border segments and a label x
 * position. drawContent uses all of these, so the calls must run in that order: attach,
 * computeLayout, drawContent.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import app.charts.core.axis.AxisPosition;
import app.chart.common.FormatUtils;
import app.charts.core.common.style.AxisStyle;
import app.indicator.base.IndicatorBase;
import app.chart.common.FormatUtils;

public class AxisLineRenderer extends ChartRenderer<app.chart.renderer.ChartRenderer> {

    /**
     * Horizontal anchor for every label; when the text is right aligned this is where the text
     * ends.
     */
    public float labelX;
    /**
     * Flat x,y pairs for drawLines, which reads four floats per segment: four floats give only the
     * top line, eight give the top and bottom lines.
     */
    public float[] borderPoints;
    public TextPaint labelPaint;
    public Paint linePaint;
    public Rect textBounds;
    public AxisStyle settings;

    public AxisLineRenderer() {
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textBounds = new Rect();
    }

    @Override
    public void attach(app.chart.renderer.ChartRenderer model, IndicatorBase info) {
        super.attach(model, info);
        settings = model.settings;
        labelPaint.setTextSize(settings.textSize);
        labelPaint.setColor(settings.textColor);
        labelPaint.setTypeface(null);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(settings.strokeWidth);
        linePaint.setColor(settings.lineColor);
        // Any position other than LEFT right-aligns the labels so that they end at labelX near the
        // right edge.
        if (settings.position != AxisPosition.LEFT) {
            labelPaint.setTextAlign(Paint.Align.RIGHT);
        }
        // The box measured here places the baselines in drawContent through its top and bottom
        // offsets.
        FormatUtils.getTextBounds(labelPaint, textBounds);
    }

    @Override
    public void computeLayout() {
        // The enum's ordinal is compared, so reordering the constants of the type enum changes
        // which branch runs.
        int type = info.type.ordinal();
        // indicator types 1 and 2 only get a top border line
        if(type == 1 || type == 2) {
            borderPoints = new float[]{
                    bounds.left, bounds.top,
                    bounds.right, bounds.top
            };
        }
        else {
            borderPoints = new float[] {
                    bounds.left, bounds.top,
                    bounds.right, bounds.top,
                    bounds.left, bounds.bottom,
                    bounds.right, bounds.bottom
            };
        }
        // Example: left 0, right 300 and padding 8 give labelX 8 for LEFT and 292 for any other
        // position.
        labelX = settings.position == AxisPosition.LEFT ? bounds.left + settings.padding
                : bounds.right - settings.padding;
    }

    @Override
    public void buildPaths(int firstIndex, int lastIndex, int index) {
    }

    @Override
    public void drawContent(Canvas c, int firstIndex, int lastIndex, float[] series) {
        Paint paint;
        TextPaint textPaint;
        String text;
        // Case 1 draws the high marker's text as given, case 2 formats the high marker's value,
        // and every other type labels two values from series.
        switch (info.type.ordinal()) {
            case 1:
                paint = linePaint;
                textPaint = labelPaint;
                text = info.highMarker.text;
                // If textBounds.top is negative, as a glyph box measured from the baseline usually
                // is, this pushes the baseline down so the text top sits labelOffset below the
                // edge; top 100, textBounds.top -12 and offset 4 give 116.
                c.drawText(text, labelX, bounds.top - textBounds.top + settings.labelOffset, textPaint);
                break;
            case 2:
                paint = linePaint;
                textPaint = labelPaint;
                text = FormatUtils.formatValue(info.highMarker.value);
                c.drawText(text, labelX, bounds.top - textBounds.top + settings.labelOffset, textPaint);
                break;
            default:
                paint = linePaint;
                textPaint = labelPaint;
                // series[3] is labelled at the top edge and series[1] at the bottom, so series
                // must hold at least four values here.
                c.drawText(FormatUtils.format(series[3], model.data.pageSize), labelX,
                        bounds.top - textBounds.top + settings.labelOffset, textPaint);
                // Subtracting textBounds.bottom and labelOffset lifts the text above the bottom
                // edge; bottom 200, textBounds.bottom 3 and offset 4 give a baseline at 193.
                c.drawText(FormatUtils.format(series[1], model.data.pageSize), labelX,
                        bounds.bottom - textBounds.bottom - settings.labelOffset, textPaint);
                break;
        }
        // borderPoints comes from computeLayout; it is still null if drawContent runs first.
        c.drawLines(borderPoints, paint);

    }

    @Override
    public void drawOverlay(Canvas c) {
    }
}
