/*
 * Draws a rounded box with eight rows for the bar at the chart data's scrollOffset: time, open,
 * high, low, close, change amount, change ratio and volume. It draws only while the model's
 * clipEnabled is set. attach must run first: it sets the paints, takes font metrics from the
 * larger of the title and value text sizes, and allocates the rowCount LegendEntry objects that
 * drawOverlay refills on every call. The box goes on the side of the bounds away from the touch x
 * in the model's pointBuffer2. Its corners stay in boxBounds so hitTest can test touches against
 * the last drawn box.
 */
package app.chart.render.overlay2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import com.ll.chart.R;

import app.chart.IndicatorChart;
import app.chart.common.FormatUtils;
import app.chart.core.common.style.BarChartSettings;
import app.chart.data.BarEntry;
import app.chart.data.IndicatorValue;
import app.chart.data.LegendEntry;
import app.indicator.base.IndicatorBase;
import chart.renderer.ChartRenderer;
import app.chart.AbstractChart;
import app.chart.renderer.BarChartRenderer;
import app.util.BigDecimalUtils;

public class TooltipRenderer extends ChartRenderer {

    // =========================================================================================
    // = Fields
    // =========================================================================================

    public BarChartSettings config;
    /**
     * Metrics of the larger text paint, so every row gets one shared height.
     */
    public Paint.FontMetrics fontMetrics;

    /**
     * Kept between draws and only raised to fit, so the box never shrinks while it is shown.
     */
    public float boxWidth;
    /**
     * Zero until the first draw computes it; that value is then reused.
     */
    public float boxHeight;

    public LegendEntry[] rows;

    public float halfStroke;

    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public TextPaint valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public TextPaint riseTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public TextPaint fallTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public float[] boxBounds = new float[4];

    /**
     * drawOverlay fills rows[0] through rows[7] by fixed index, so this must be at least 8.
     */
    public int rowCount = 8;

    // =========================================================================================
    // = Methods
    // =========================================================================================
    @Override
    public void buildPaths(int from, int to, int valueOffset) {
        // Do nothing
    }

    @Override
    public void drawContent(Canvas canvas, int from, int to, float[] yBounds) {
    }

    @Override
    public void computeLayout() {
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        if (!((BarChartRenderer) model).clipEnabled) {
            return;
        }
        // descent minus ascent, since ascent is negative, is the height of one line of text.
        float textHeight = fontMetrics.descent - fontMetrics.ascent;
        float top = bounds.top + config.tooltipMarginTop + config.lineWidth;

        IndicatorChart data = (IndicatorChart) ((BarChartRenderer) model).data;
        // scrollOffset is the bar index that CandleLabelRenderer stored while snapping the touch
        // point.
        BarEntry bar = data.getItem(data.scrollOffset);

        // Fill rows for the selected bar
        LegendEntry timeRow = rows[0];
        timeRow.label = config.context.getString(R.string.wk_time_value);
        timeRow.labelPaint = labelPaint;
        timeRow.value = FormatUtils.format(bar.time, ((IndicatorChart) ((BarChartRenderer) model).data).interval);
        timeRow.valuePaint = valuePaint;

        LegendEntry openRow = rows[1];
        openRow.label = config.context.getString(R.string.wk_open);
        openRow.labelPaint = labelPaint;
        openRow.value = bar.open.text;
        openRow.valuePaint = valuePaint;

        LegendEntry highRow = rows[2];
        highRow.label = config.context.getString(R.string.wk_high);
        highRow.labelPaint = labelPaint;
        highRow.value = bar.high.text;
        highRow.valuePaint = valuePaint;

        LegendEntry lowRow = rows[3];
        lowRow.label = config.context.getString(R.string.wk_low);
        lowRow.labelPaint = labelPaint;
        lowRow.value = bar.low.text;
        lowRow.valuePaint = valuePaint;

        LegendEntry closeRow = rows[4];
        closeRow.label = config.context.getString(R.string.wk_close);
        closeRow.labelPaint = labelPaint;
        IndicatorValue close = bar.close;
        closeRow.value = close.text;
        closeRow.valuePaint = valuePaint;

        TextPaint changePaint;
        String sign;
        // A falling bar gets no sign prefix and the fall colour. Any other bar, including an
        // unchanged one, gets "+" and the rise colour, on both change rows.
        if (close.value < bar.open.value) {
            changePaint = fallTextPaint;
            sign = "";
        } else {
            changePaint = riseTextPaint;
            sign = "+";
        }

        LegendEntry amountRow = rows[5];
        amountRow.label = config.context.getString(R.string.wk_change_amount);
        amountRow.labelPaint = labelPaint;
        amountRow.value = sign.concat(bar.change.text);
        amountRow.valuePaint = changePaint;

        LegendEntry percentRow = rows[6];
        percentRow.label = config.context.getString(R.string.wk_change_proportion);
        percentRow.labelPaint = labelPaint;
        percentRow.value = sign.concat(bar.changeRatio.text).concat("%");
        percentRow.valuePaint = changePaint;

        LegendEntry volumeRow = rows[7];
        volumeRow.label = config.context.getString(R.string.wk_volume);
        volumeRow.labelPaint = labelPaint;
        volumeRow.value = FormatUtils.formatVolume(bar.volume.value);
        volumeRow.valuePaint = valuePaint;

        // Box size: width grows to fit the first row, height is computed once
        LegendEntry first = rows[0];
        float labelWidth = first.labelPaint.measureText(first.label);
        float rowWidth = first.valuePaint.measureText(first.value) + labelWidth;
        float minWidth = config.tooltipPaddingH * 2.0F + rowWidth + config.tooltipExtraWidth;
        // Example: padding 10, row width 120 and extra width 20 give minWidth 160. A stored width
        // of 180 stays 180, while 0 becomes 160.
        boxWidth = !(boxWidth < minWidth) ? boxWidth : minWidth;
        float height = boxHeight;
        // One spacing above each row plus one below the last. For example, 8 rows, spacing 6 and
        // text height 20 give 6 × 9 + 8 × 20 = 214.
        if (!(height > 0.0F)) {
            height = config.tooltipRowSpacing * (rows.length + 1) + rows.length * textHeight;
        }
        boxHeight = height;

        // Place the box on the side away from the touch point
        float left;
        // A touch x beyond half the bounds width puts the box at the left edge, and any other
        // touch x puts it at the right edge, so the box does not cover the selected bar.
        if (((BarChartRenderer) model).pointBuffer2[0] > bounds.width() / 2.0F) {
            left = bounds.left + config.tooltipMarginH + config.lineWidth;
        } else {
            left = bounds.right - boxWidth - config.tooltipMarginH - config.lineWidth;
        }
        boxBounds[0] = left;
        boxBounds[1] = top;
        boxBounds[2] = left + boxWidth;
        boxBounds[3] = boxHeight + top;

        // The outline is drawn first. The background is then drawn over it, inset by halfStroke.
        RectF outer = new RectF(boxBounds[0], boxBounds[1], boxBounds[2], boxBounds[3]);
        canvas.drawRoundRect(outer, config.tooltipCornerRadius, config.tooltipCornerRadius, borderPaint);
        RectF inner = new RectF(boxBounds[0] + halfStroke, boxBounds[1] + halfStroke,
                boxBounds[2] - halfStroke, boxBounds[3] - halfStroke);
        canvas.drawRoundRect(inner, config.tooltipCornerRadius, config.tooltipCornerRadius, backgroundPaint);

        // Labels left-aligned, values right-aligned
        float rowTop = top + config.tooltipRowSpacing;
        // fontMetrics.top is negative, so this baseline centres the text within a textHeight-tall
        // row that starts at rowTop.
        float baseline = (textHeight - fontMetrics.bottom - fontMetrics.top) / 2.0F + rowTop;
        for (LegendEntry row : rows) {
            canvas.drawText(row.label, boxBounds[0] + config.tooltipPaddingH, baseline, row.labelPaint);
            String value = row.value;
            // Values are right-aligned by measuring them and subtracting the width from the box's
            // right edge, less the padding.
            canvas.drawText(value, boxBounds[2] - row.valuePaint.measureText(value) - config.tooltipPaddingH,
                    baseline, row.valuePaint);
            // Each step equals spacing plus text height, the same per-row amount used for
            // boxHeight.
            baseline += config.tooltipRowSpacing + textHeight;
        }
    }

    @Override
    public void attach(app.chart.renderer.ChartRenderer model, IndicatorBase info) {
        BarChartRenderer src = (BarChartRenderer) model;

        this.attached = true;
        this.model = src;

        this.info = info;
        this.bounds = info.bounds;
        this.config = (BarChartSettings) src.settings;

        // Outline
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(config.borderWidth);
        borderPaint.setColor(config.borderColor);
        // Background
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(config.boxFillColor);

        // Label paints
        labelPaint.setTextSize(config.titleTextSize);
        labelPaint.setColor(config.titleTextColor);
        labelPaint.setTypeface(null);

        valuePaint.setTextSize(config.valueTextSize);
        valuePaint.setColor(config.valueTextColor);
        valuePaint.setTypeface(null);

        riseTextPaint.setTextSize(config.valueTextSize);
        riseTextPaint.setColor(config.upColor);
        riseTextPaint.setTypeface(null);

        fallTextPaint.setTextSize(config.valueTextSize);
        fallTextPaint.setColor(config.downColor);
        fallTextPaint.setTypeface(null);

        // If the two sizes are equal, the value paint's metrics are used.
        fontMetrics = (config.titleTextSize > config.valueTextSize) ? labelPaint.getFontMetrics() : valuePaint.getFontMetrics();

        halfStroke = config.borderWidth / 2;

        // Each attach allocates new rows, which drawOverlay then reuses.
        rows = new LegendEntry[rowCount];
        for (int i = 0; i < rowCount; i++)
            rows[i] = new LegendEntry();
    }

    @Override
    public boolean hitTest(float x, float y) {
        // Returns false while clipEnabled is off, even though boxBounds still holds the last box
        // drawn.
        return ((BarChartRenderer) model).clipEnabled && FormatUtils.contains(boxBounds, x, y);
    }

}
