/*
 * Draws a rounded box at the top or bottom of a chart area, showing the first string of the text
 * array centred on a given x. bindChart copies paint and placement settings from the bound chart's
 * AxisStyle. layout then sizes and places the box, and draw paints it. The calls must run in that
 * order. Both the width and height of the box only grow across calls.
 */
package app.chart.label;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import app.chart.config.Placement;
import app.chart.renderer.ChartRenderer;

/**
 * 显示底部或者顶部工具提示
 */
public class TopBottomTooltip extends Marker<ChartRenderer> {

    // 方向
    public Placement position;
    // 显示的区域
    public final RectF bounds = new RectF(0, 0, 0 , 0);
    // 文本画笔
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 边框画笔
    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 文本边界
    public Rect textBounds = new Rect();
    /**
     * Half the border width, used to keep the centred stroke inside the area.
     */
    public float padding = 0;
    // 高度宽度
    public float boxWidth = 0;
    public float boxHeight = 0;

    @Override
    public void bindChart(ChartRenderer chart) {
        super.bindChart(chart);
        // 设置文本
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(config.textColor);
        textPaint.setTextSize(config.textSize);
        // 设置边框
        borderPaint.setStyle(config.borderStyle);
        borderPaint.setStrokeWidth(config.borderWidth);
        borderPaint.setColor(config.borderColor);
        // 宽度
        padding = config.borderWidth / 2.0F;
        // 位置
        position = config.placement;
    }

    @Override
    public void draw(Canvas canvas, String[] textArray) {
        canvas.drawRoundRect(bounds, config.cornerRadius, config.cornerRadius, borderPaint);
        canvas.drawText(textArray[0], bounds.left + bounds.width() / 2, bounds.top +
                (bounds.height() + textBounds.height()) / 2, textPaint);
    }

    @Override
    public void layout(RectF bounds, Matrix T, float x, float y,
                       String[] textMarkers, float[] vLabelsBound) {
        // When x lies outside the area, the previous bounds are kept unchanged.
        if (bounds.left > x || x > bounds.right) {
            return;
        }

        textPaint.getTextBounds(textMarkers[0], 0, textMarkers[0].length(), textBounds);
        // Example: text 30 wide with horizontal padding 5 and border 1 gives 30 + (5 - 1) * 2 =
        // 38. A later, narrower text does not shrink the box.
        boxWidth = Math.max(boxWidth, textBounds.width() + (config.horizontalPadding - config.borderWidth) * 2.0F);
        boxHeight = Math.max(boxHeight, textBounds.height() + (config.verticalPadding - config.borderWidth) * 2.0F);

        // The box is centred on x and clamped to both edges. Example: area 0 to 200, box width 38
        // and x 10 give a left of -9, which becomes the padding. The <= and >= tests also move a
        // box that exactly touches an edge.
        float left = x - boxWidth / 2;
        if (left <= bounds.left) {
            left = bounds.left + padding;
        }
        if (left >= bounds.right - boxWidth) {
            left = bounds.right - boxWidth - padding;
        }
        this.bounds.left = left;

        if (position == Placement.TOP) {
            this.bounds.top = bounds.top + padding;
        } else if (position == Placement.BOTTOM) {
            this.bounds.top = bounds.bottom - boxHeight - padding;
        } else if (y < bounds.top + bounds.height() / 2) {
            this.bounds.top = bounds.bottom - boxHeight - padding;
        } else {
            this.bounds.top = bounds.top + padding;
        }

        this.bounds.right = this.bounds.left + boxWidth;
        this.bounds.bottom = this.bounds.top + boxHeight;
        // Only slots 1 and 3 of vLabelsBound are written, with the box's vertical extent including
        // the border.
        vLabelsBound[1] = this.bounds.top - padding;
        vLabelsBound[3] = this.bounds.bottom + padding;
    }

}
