/*
 * Draws a rounded box at the left or right edge of a chart area, showing the second string of the
 * text array at a given y. bindChart copies colours, text size, border and alignment from the
 * bound chart's AxisStyle. layout then sizes and places the box, and draw paints it at those
 * bounds. Calls must therefore run in the order bindChart, layout, draw.
 */
package app.chart.label;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import app.chart.config.Alignment;
import app.chart.renderer.ChartRenderer;

/**
 * 在左边和右边显示的标签
 */
public class LeftRightTooltip extends Marker<ChartRenderer> {

    // 对齐方向
    public Alignment alignment;
    // 显示的区域
    public final RectF bounds = new RectF(0, 0, 0 , 0);
    // 文本大小
    public final Rect textBounds = new Rect();
    // 文本画笔
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 边框画笔
    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float padding = 0;
    // 高度和宽度
    public float boxWidth = 0;
    public float boxHeight = 0;


    @Override
    public void bindChart(ChartRenderer chart) {
        super.bindChart(chart);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(config.textColor);
        textPaint.setTextSize(config.textSize);
        borderPaint.setStyle(config.borderStyle);
        borderPaint.setStrokeWidth(config.borderWidth);
        borderPaint.setColor(config.borderColor);
        // A stroke is centred on the rectangle edge, so insetting by half the border width keeps
        // the whole border inside the area.
        padding = config.borderWidth / 2.0F;
        alignment = config.alignment;
    }

    @Override
    public void draw(Canvas canvas, String[] textArray) {
        canvas.drawRoundRect(bounds, config.cornerRadius, config.cornerRadius, borderPaint);
        canvas.drawText(textArray[1], bounds.left + bounds.width() / 2, bounds.top
                + (bounds.height() + textBounds.height()) / 2, textPaint);
    }

    @Override
    public void layout(RectF bounds, Matrix matrix, float x, float y,
                       String[] textArray, float[] vLabelsBound) {
        // When y lies outside the area, nothing is recomputed and the box keeps its previous
        // bounds.
        if (bounds.top > y || y > bounds.bottom) {
            return;
        }

        textPaint.getTextBounds(textArray[1], 0, textArray[1].length(), textBounds);
        // The size only ever grows and keeps the largest text seen. Example: text 40 wide with
        // horizontal padding 6 and border 2 gives 40 + (6 - 2) * 2 = 48.
        boxWidth = Math.max(boxWidth, textBounds.width() + (config.horizontalPadding - config.borderWidth) * 2.0F);
        boxHeight = Math.max(boxHeight, textBounds.height() + (config.verticalPadding - config.borderWidth) * 2.0F);

        // The box is centred on y and then clamped inside the area. Example: area 0 to 100, box
        // height 20 and y 5 give a top of -5, which is moved to the padding.
        float topY = y - boxHeight / 2;
        if (topY < bounds.top) {
            topY = bounds.top + padding;
        }
        if (topY > bounds.bottom - boxHeight) {
            topY = bounds.bottom - boxHeight - padding;
        }

        float leftX;
        if (alignment == Alignment.LEFT) {
            leftX = bounds.left + padding;
        } else if (alignment == Alignment.RIGHT) {
            leftX = bounds.right - boxWidth - padding;
        } else if (x > bounds.left + bounds.width() / 2) {
            leftX = bounds.right - boxWidth - padding;
        } else {
            leftX = bounds.left + padding;
        }

        this.bounds.left = leftX;
        this.bounds.top = topY;
        this.bounds.right = leftX + boxWidth;
        this.bounds.bottom = topY + boxHeight;

        // Only slots 0 and 2 of vLabelsBound are written, with the box's horizontal extent
        // including the border. TopBottomTooltip writes slots 1 and 3.
        vLabelsBound[0] = this.bounds.left - padding;
        vLabelsBound[2] = this.bounds.right + padding;
    }
}
