/*
 * Draws a rounded box of eight label/value rows describing the selected candle, but only while the
 * chart has a selected point. `init` builds every paint from the chart's `KLineStyle` and
 * allocates the reusable row objects once, so it must run before `draw`. Each `draw` refills the
 * rows from the entry at the data set's `selectedIndex`, sizes the box, and places it on the side
 * away from the touch. It then paints the border, the inset fill and the rows. `containsTouch`
 * tests against the rectangle stored by the last `draw`, and the segment hooks do nothing.
 */
package com.wk.chart.renderer.info;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import com.drawing.text.TextItem;
import com.wk.chart.R;
import com.wk.chart.common.ValueFormatter;
import com.wk.chart.common.style.KLineStyle;
import com.wk.chart.data.KLineDataSet;
import com.wk.chart.entry.CandleEntry;
import app.chart.layer.FloatLayer;
import app.chart.layer.base.Layer;
import com.wk.chart.renderer.base.BaseRenderer;
import app.chart.view.ChartBase;
import app.chart.view.FloatChart;
import app.chart.common.FormatUtils;

/**
 * float-chart 分时图信息框渲染器
 */
@SuppressWarnings("ALL")
public class InfoBoxRenderer extends BaseRenderer {

    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public TextPaint valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Value paints for the two change rows, picked by comparing close with open.
     */
    public TextPaint upPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public TextPaint downPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    /**
     * item数量
     */
    public int itemCount = 8;

    /**
     * 框矩形: left, top, right, bottom
     */
    public float[] boxRect = new float[4];

    /**
     * 描边宽度的一半
     */
    public float strokeInset;

    /**
     * Taken from whichever text size is larger, so one row height fits both label and value.
     */
    public Paint.FontMetrics fontMetrics;

    /**
     * Kept across draws: the width only ever grows, and the height is computed once, on the first
     * draw while it is still zero.
     */
    public float boxWidth, boxHeight;

    public KLineStyle style;

    /**
     * One reused row per line of the box, in fixed order from time to volume; `draw` overwrites
     * their fields each frame.
     */
    public TextItem[] items;

    @Override
    public void init(ChartBase chart, Layer params) {
        // The casts throw `ClassCastException` unless the chart is a `FloatChart` and the layer a
        // `FloatLayer`.
        super.init((FloatChart) chart, (FloatLayer) params);
        style = (KLineStyle) ((FloatChart) chart).chartStyle;

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(style.infoBoxBorderWidth);
        borderPaint.setColor(style.infoBoxBorderColor);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(style.infoBoxBackgroundColor);

        titlePaint.setTextSize(style.infoBoxLabelTextSize);
        titlePaint.setColor(style.infoBoxLabelTextColor);
        titlePaint.setTypeface(null);

        valuePaint.setTextSize(style.infoBoxValueTextSize);
        valuePaint.setColor(style.infoBoxValueTextColor);
        valuePaint.setTypeface(null);

        upPaint.setTextSize(style.infoBoxValueTextSize);
        upPaint.setColor(style.increasingColor);
        upPaint.setTypeface(null);

        downPaint.setTextSize(style.infoBoxValueTextSize);
        downPaint.setColor(style.decreasingColor);
        downPaint.setTypeface(null);

        // For example, a label size of 12 and a value size of 14 selects `valuePaint`.
        Paint paint = style.infoBoxLabelTextSize > style.infoBoxValueTextSize ? titlePaint : valuePaint;

        fontMetrics = paint.getFontMetrics();

        // A stroke is centred on its path, so half its width lies inside the rectangle; insetting
        // the fill by that half keeps it off the border. A width of 2 gives an inset of 1.
        strokeInset = style.infoBoxBorderWidth / 2.0F;

        items = new TextItem[itemCount];

        for (int i = 0; i < itemCount; i++) {
            items[i] = new TextItem();
        }
    }

    /**
     * Left empty, so the base class's `expandRect` mapping never runs and `mappedPoints` stays
     * unset.
     */
    @Override
    public void computePoints() {
    }

    @Override
    public void prepareSegment(int start, int end, int index, float[] values) {
    }

    @Override
    public void drawSegment(Canvas c, int start, int end, float[] values) {

    }

    @Override
    public void drawOverlay(Canvas c, int start, int end, float[] values) {

    }

    @Override
    public boolean containsTouch(float x, float y) {
        // Needs a current selection and a non-empty box. The right and bottom edges are excluded.
        // Before the first draw `boxRect` is all zeros, so the emptiness check rejects every
        // touch.
        boolean contains = ((FloatChart) chart).hasSelectPoint;
        if (contains) {
            float[] rect = boxRect;
            contains = rect.length >= 4 && rect[0] < rect[2] && rect[1] < rect[3]
                    && x >= rect[0] && x < rect[2] && y >= rect[1] && y < rect[3];
        }
        return contains;
    }

    @Override
    public void draw(Canvas c) {
        // Without a selection nothing is drawn and `boxRect` keeps its previous values.
        if (!((FloatChart) chart).hasSelectPoint) return;

        float textHeight = fontMetrics.descent - fontMetrics.ascent;
        float top = bounds.top + style.infoBoxMarginTop + style.borderWidth;

        KLineDataSet kds = (KLineDataSet) ((FloatChart) chart).dataSet;
        // `selectedIndex` is set by `LineRenderer.prepareSegment` when it snaps a touch to an
        // entry.
        CandleEntry entry = (CandleEntry) kds.getEntry(kds.selectedIndex);

        TextItem item;
        // 时间
        item = items[0];
        item.label = style.context.getString(R.string.wk_time_value);
        item.labelPaint = titlePaint;
        item.value = FormatUtils.format(entry.time, kds.timePattern);
        item.valuePaint = valuePaint;

        // 开盘
        item = items[1];
        item.label = style.context.getString(R.string.wk_open);
        item.labelPaint = titlePaint;
        item.value = ((FloatChart) chart).formatValue(entry.open.text, kds.scale.getAxisDecimal());
        item.valuePaint = valuePaint;

        // 最高
        item = items[2];
        item.label = style.context.getString(R.string.wk_high);
        item.labelPaint = titlePaint;
        item.value = ((FloatChart) chart).formatValue(entry.high.text, kds.scale.getAxisDecimal());
        item.valuePaint = valuePaint;

        //最低
        item = items[3];
        item.label = style.context.getString(R.string.wk_low);
        item.labelPaint = titlePaint;
        item.value = ((FloatChart) chart).formatValue(entry.low.text, kds.scale.getAxisDecimal());
        item.valuePaint = valuePaint;

        // 收盘
        item = items[4];
        item.label = style.context.getString(R.string.wk_close);
        item.labelPaint = titlePaint;
        item.value = ((FloatChart) chart).formatValue(entry.close.text, kds.scale.getAxisDecimal());
        item.valuePaint = valuePaint;

        TextPaint symbolPaint;
        String symbol;
        // An equal close and open counts as rising and gets the "+" prefix.
        if (entry.close.value < entry.open.value) {
            symbolPaint = downPaint;
            symbol = "";
        } else {
            symbolPaint = upPaint;
            symbol = "+";
        }

        // 涨跌幅
        item = items[5];
        item.label = style.context.getString(R.string.wk_change_proportion);
        item.labelPaint = titlePaint;
        item.value = symbol + entry.changeProportion.text + "%";
        item.valuePaint = symbolPaint;

        // 涨跌额
        item = items[6];
        item.label = style.context.getString(R.string.wk_change_amount);
        item.labelPaint = titlePaint;
        item.value = symbol + ((FloatChart) chart).formatValue(entry.changeAmount.text, kds.scale.getAxisDecimal());
        item.valuePaint = symbolPaint;

        // 成交量
        item = items[7];
        item.label = style.context.getString(R.string.wk_volume);
        item.labelPaint = titlePaint;
        item.value = ValueFormatter.formatVolume(entry.volume.value, ((KLineDataSet) ((FloatChart)
                chart).dataSet).scale.getVolumeDecimal());
        item.valuePaint = valuePaint;

        // Only the time row's label and value are measured. For example, 30 + 90 of text,
        // horizontal padding 8 and gap 10 give 90 + 30 + 16 + 10 = 146.
        float maxTextWidth = items[0].labelPaint.measureText(items[0].label) + items[0].valuePaint
                .measureText(items[0].value);
        float width = maxTextWidth + style.infoBoxPaddingHorizontal * 2 + style.infoBoxTextGap;

        // 宽度只增不减
        boxWidth = width > boxWidth ? width : boxWidth;
        // Padding sits above, between and below the rows, so there are rows + 1 gaps. With padding
        // 5 and text height 15, that is 5 × 9 + 15 × 8 = 165.
        boxHeight = boxHeight > 0.0F ? boxHeight : style.infoBoxPaddingVertical * (items.length + 1) + textHeight *
                items.length;

        // 选中点在右半边时信息框靠左，否则靠右
        float left = ((FloatChart) chart).selectedPoint[0] > bounds.width() / 2 ? bounds.left + style.infoBoxMarginHorizontal +
                style.borderWidth : bounds.right - boxWidth - style.infoBoxMarginHorizontal - style.borderWidth;

        boxRect[0] = left;
        boxRect[1] = top;
        boxRect[2] = left + boxWidth;
        boxRect[3] = top + boxHeight;

        // The border goes down first; the inset fill then covers only its inner half, leaving the
        // outer half visible.
        c.drawRoundRect(new RectF(boxRect[0], boxRect[1], boxRect[2], boxRect[3]), style.infoBoxCornerRadius,
                style.infoBoxCornerRadius, borderPaint);

        c.drawRoundRect(new RectF(boxRect[0] + strokeInset, boxRect[1] + strokeInset, boxRect[2]
                - strokeInset, boxRect[3] - strokeInset), style.infoBoxCornerRadius, style.infoBoxCornerRadius, fillPaint);

        top += style.infoBoxPaddingVertical;

        // `fontMetrics.top` is negative and `bottom` positive, so this offset centres each line's
        // baseline inside its `textHeight` slot.
        float y = top + (textHeight - fontMetrics.bottom - fontMetrics.top) / 2;

        for (TextItem row : items) {
            c.drawText(row.label, boxRect[0] + style.infoBoxPaddingHorizontal, y, row.labelPaint);
            // Values are right-aligned by measuring each one and subtracting its width from the
            // box's right edge.
            c.drawText(row.value, boxRect[2] - row.valuePaint.measureText(row.value) - style.infoBoxPaddingHorizontal, y, row.valuePaint);
            // Each row advances by one text height plus one vertical padding, matching the height
            // formula above.
            y += style.infoBoxPaddingVertical + textHeight;
        }
    }
}
