/*
 * Draws horizontal grid lines at evenly spaced heights across the panel and labels each one with
 * the data value found at that height, on the left, on the right or on both sides. attach sets up
 * a left-aligned and a right-aligned text paint plus the line paint, and takes half the measured
 * text height. computeLayout divides the height into settings.count steps and sets the label x
 * positions. drawContent walks the steps, maps each screen y back to a value through
 * model.invertPoints, and draws the line and its labels. The point and linePoints arrays are
 * reused on every step.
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

public class AxisRenderer extends ChartRenderer<app.chart.renderer.ChartRenderer> {

    /**
     * Vertical distance between grid lines, in screen units.
     */
    public float stepSize;
    /**
     * Scratch pair for the screen-to-value conversion; only index 1 is written here.
     */
    public final float[] point = new float[2];
    /**
     * Indices 0 to 3 hold one segment; indices 4 to 7 hold the second segment used when labels are
     * on both sides.
     */
    public float[] linePoints;
    public TextPaint leftTextPaint, rightTextPaint;
    public Paint linePaint;
    public Rect textBounds;
    public AxisStyle settings;
    /**
     * Added to a line's y so that labels sit vertically centred on the line in the two-sided
     * layout.
     */
    public float textHalfHeight;
    public float labelLeft, labelRight;

    public AxisRenderer() {
        leftTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        rightTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textBounds = new Rect();
        linePoints = new float[8];
    }


    @Override
    public void attach(app.chart.renderer.ChartRenderer model, IndicatorBase info) {
        super.attach(model, info);
        settings = model.settings;
        leftTextPaint.setTypeface(null);
        leftTextPaint.setTextSize(settings.textSize);
        leftTextPaint.setColor(settings.textColor);
        rightTextPaint.setTypeface(null);
        rightTextPaint.setTextSize(settings.textSize);
        rightTextPaint.setColor(settings.textColor);
        rightTextPaint.setTextAlign(Paint.Align.RIGHT);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(settings.strokeWidth);
        linePaint.setColor(settings.lineColor);
        FormatUtils.getTextBounds(leftTextPaint, textBounds);
        this.textHalfHeight = textBounds.height() / 2f;
    }

    @Override
    public void computeLayout() {
        // Example: height 300 and count 5 give 60, so lines fall at top, top+60 up to top+240; the
        // loop stops before count, so no line is drawn on the bottom edge.
        stepSize = (bounds.height() / settings.count);
        labelLeft = bounds.left + settings.padding;
        labelRight = bounds.right - settings.padding;
        if(settings.position == AxisPosition.ALL) {
            // extra inset when the labels are drawn on both sides
            labelLeft += 12;
            labelRight -= 12;
        }
    }

    @Override
    public void buildPaths(int firstIndex, int lastIndex, int index) {
    }

    @Override
    public void drawContent(Canvas c, int firstIndex, int lastIndex, float[] series) {
        // skipFirst leaves out the line at bounds.top, which is i = 0.
        final int from = settings.skipFirst ? 1 : 0;
        for(int i = from; i < settings.count; i++) {
            // Both ends of the first segment share this y, and point gets the same y for the
            // inversion below.
            point[1] = linePoints[1] =  linePoints[3] = bounds.top+i*stepSize;
            model.invertPoints(point);
            String text = FormatUtils.format(point[1], model.data.pageSize);
            if (settings.position == AxisPosition.ALL) {
                // grid line split into two parts, leaving room for the labels on both sides
                linePoints[5] = linePoints[7] = linePoints[1];
                linePoints[0] = bounds.left;
                // Example: left 0 and padding 8 give labelLeft 20 after the inset, so the left
                // segment runs from 0 to 12; the right segment starts 8 right of labelRight, and
                // the labels sit in the gaps.
                linePoints[2] = labelLeft - settings.padding;
                linePoints[4] = labelRight + settings.padding;
                linePoints[6] = bounds.right;
                c.drawLines(linePoints, linePaint);
                // A baseline half a text height below the line centres the glyphs on it.
                c.drawText(text, labelLeft, linePoints[1] + textHalfHeight, leftTextPaint);
                c.drawText(text, labelRight, linePoints[5] + textHalfHeight, rightTextPaint);
            }
            else {
                linePoints[0] = bounds.left;
                linePoints[2] = bounds.right;
                c.drawLine(linePoints[0],linePoints[1],linePoints[2],linePoints[3],linePaint);
                float x, y;
                Paint paint;
                if (settings.position == AxisPosition.LEFT) {
                    x = labelLeft;
                    // In the one-sided layout the text hangs below its line: -textBounds.top moves
                    // the baseline under the line, and labelOffset adds space.
                    y = linePoints[1] - textBounds.top + settings.labelOffset;
                    paint = leftTextPaint;
                }
                else {
                    x = labelRight;
                    y = linePoints[1] - textBounds.top + settings.labelOffset;
                    paint = rightTextPaint;
                }
                c.drawText(text, x, y, paint);
            }
        }
    }

    @Override
    public void drawOverlay(Canvas c) {
    }
}
