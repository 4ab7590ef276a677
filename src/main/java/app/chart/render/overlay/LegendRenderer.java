/*
 * Draws a centred, rounded legend box with price, total amount and total cost rows for the entry
 * selected by the data's scrollOffset, only while the parent's clipEnabled flag is on. attach
 * builds the paints from the chart style, picks font metrics from the larger text size and
 * allocates rowCount reusable rows. drawOverlay refills those rows every frame, sizes and draws
 * the box, and records its corners in boxBounds, which hitTest later reads.
 */
package app.chart.render.overlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import com.ll.chart.R;

import app.chart.TrendChart;
import app.chart.data.DataEntry;
import app.chart.data.LegendEntry;
import app.indicator.base.IndicatorBase;
import chart.renderer.ChartRenderer;
import app.chart.AbstractChart;
import app.chart.renderer.LineChartRenderer;
import app.chart.util.style.ChartStyle;
import app.chart.common.FormatUtils;

public class LegendRenderer extends ChartRenderer {
    /**
     * drawOverlay fills rows 0 to 2, so this must stay at least 3; attach uses it to size the rows
     * array.
     */
    public int rowCount = 3;

    public Paint borderStrokePaint = new Paint(1);
    public Paint backgroundPaint = new Paint(1);
    public TextPaint titlePaint = new TextPaint(1);
    public TextPaint valuePaint = new TextPaint(1);
    public TextPaint totalPaint = new TextPaint(1);

    public ChartStyle style;
    /**
     * Metrics of whichever paint has the larger text size, so one row height fits both fonts.
     */
    public Paint.FontMetrics metrics;
    /**
     * Left, top, right and bottom of the box as last drawn; hitTest reads these.
     */
    public float[] boxBounds = new float[4];
    public float boxWidth;
    public float boxHeight;
    public float halfStrokeWidth;

    public LegendEntry[] rows;

    @Override
    public void buildPaths(int start, int end, int scrollOffset) {
    }

    @Override
    public void drawContent(Canvas canvas, int start, int end, float[] points) {
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        // 只有在十字线拖动状态下才显示图例框。
        if (!((LineChartRenderer) model).clipEnabled) {
            return;
        }

        float headerHeight = metrics.descent - metrics.ascent;

        float headerTop = bounds.top + style.topSpacing + style.borderWidth;
        float rowsTop = headerTop + style.rowSpacing;

        DataEntry entry = ((TrendChart) ((LineChartRenderer) model).data).getItem(((TrendChart) ((LineChartRenderer) model).data).scrollOffset);
        LegendEntry headerRow = rows[0];
        headerRow.label = style.context.getString(R.string.wk_price);
        headerRow.labelPaint = titlePaint;
        headerRow.value = ((LineChartRenderer) model).formatLabel(entry);
        headerRow.valuePaint = valuePaint;
        headerRow.suffix = " ".concat(((TrendChart) ((LineChartRenderer) model).data).name);
        headerRow.suffixPaint = totalPaint;

        LegendEntry volumeRow = rows[1];
        volumeRow.label = style.context.getString(R.string.wk_total_amount);
        volumeRow.labelPaint = titlePaint;
        volumeRow.value = entry.amount.text;
        volumeRow.valuePaint = valuePaint;
        volumeRow.suffix = " ".concat(((TrendChart) ((LineChartRenderer) model).data).symbol);
        volumeRow.suffixPaint = totalPaint;

        LegendEntry costRow = rows[2];
        costRow.label = style.context.getString(R.string.wk_total_cost);
        costRow.labelPaint = titlePaint;
        costRow.value = entry.turnover.text;
        costRow.valuePaint = valuePaint;
        costRow.suffix = " ".concat(((TrendChart) ((LineChartRenderer) model).data).name);
        costRow.suffixPaint = totalPaint;

        // The widest row sets the box width: each row's label, value and suffix widths are summed
        // and the largest sum is kept.
        float requiredWidth = 0.0F;
        for (LegendEntry item : rows) {
            float rowWidth = item.labelPaint.measureText(item.label) +
                    item.valuePaint.measureText(item.value) +
                    item.suffixPaint.measureText(item.suffix);
            if (requiredWidth < rowWidth) {
                requiredWidth = rowWidth;
            }
        }

        float contentWidth = style.padding * 2.0F + style.extraWidth + requiredWidth;
        // boxWidth only ever grows, so the box keeps the widest size seen across frames rather
        // than shrinking when values get shorter.
        if (boxWidth < contentWidth) {
            boxWidth = contentWidth;
        }

        // 高度只在尚未确定时计算一次。
        if (!(boxHeight > 0.0F)) {
            // One row spacing above each row plus one below the last. For example, rowSpacing 8,
            // text height 20 and 3 rows give 8 * 4 + 20 * 3 = 92.
            boxHeight = style.rowSpacing * (rows.length + 1) + headerHeight * rows.length;
        }

        // The box is centred on half the bounds width and shifted left by the border width.
        boxBounds[0] = bounds.width() / 2.0F - boxWidth / 2.0F - style.borderWidth;
        boxBounds[1] = headerTop;
        boxBounds[2] = boxBounds[0] + boxWidth;
        boxBounds[3] = headerTop + boxHeight;

        canvas.drawRoundRect(new RectF(boxBounds[0], boxBounds[1], boxBounds[2], boxBounds[3]), style.cornerRadius, style.cornerRadius, borderStrokePaint);
        // The fill is inset by half the stroke width, so it stops at the stroke's inner edge and
        // does not cover the border drawn before it.
        canvas.drawRoundRect(new RectF(boxBounds[0] + halfStrokeWidth, boxBounds[1] + halfStrokeWidth, boxBounds[2] - halfStrokeWidth, boxBounds[3] - halfStrokeWidth), style.cornerRadius, style.cornerRadius, backgroundPaint);

        // Centres the text vertically in a row of height headerHeight; metrics.top is negative, so
        // subtracting it moves the baseline down.
        float baseline = rowsTop + (headerHeight - metrics.bottom - metrics.top) / 2.0F;
        for (LegendEntry item : rows) {
            canvas.drawText(item.label, boxBounds[0] + style.padding, baseline, item.labelPaint);
            // The suffix is right-aligned against the padding, and the value ends where the suffix
            // starts.
            canvas.drawText(item.suffix, boxBounds[2] - item.suffixPaint.measureText(item.suffix) - style.padding, baseline, item.suffixPaint);
            canvas.drawText(item.value, boxBounds[2] - item.suffixPaint.measureText(item.suffix) - style.padding - item.valuePaint.measureText(item.value), baseline, item.valuePaint);
            baseline += headerHeight + style.rowSpacing;
        }
    }

    @Override
    public boolean hitTest(float x, float y) {
        // 图例框的命中测试只在十字线交互时启用。
        return ((LineChartRenderer) model).clipEnabled && FormatUtils.contains(boxBounds, x, y);
    }

    @Override
    public void attach(app.chart.renderer.ChartRenderer parent, IndicatorBase indicator) {
        attached = true;
        model = (LineChartRenderer) parent;
        info = indicator;
        bounds = indicator.bounds;

        style = (ChartStyle) ((LineChartRenderer) parent).settings;
        borderStrokePaint.setStyle(Paint.Style.STROKE);
        borderStrokePaint.setStrokeWidth(style.legendBorderWidth);
        borderStrokePaint.setColor(style.legendBorderColor);

        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(style.legendBackgroundColor);

        titlePaint.setTextSize(style.legendTitleSize);
        titlePaint.setColor(style.legendTitleColor);
        titlePaint.setTypeface(null);

        valuePaint.setTextSize(style.legendValueSize);
        valuePaint.setColor(style.legendValueColor);
        valuePaint.setTypeface(null);

        totalPaint.setTextSize(style.legendValueSize);
        totalPaint.setColor(style.legendTitleColor);
        totalPaint.setTypeface(null);

        metrics = (style.legendTitleSize > style.legendValueSize ? titlePaint : valuePaint).getFontMetrics();
        halfStrokeWidth = style.legendBorderWidth / 2.0F;
        rows = new LegendEntry[rowCount];
        for (int i = 0; i < rowCount; i++) {
            rows[i] = new LegendEntry();
        }
    }

    @Override
    public void computeLayout() {
    }
}
