package com.wk.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Observable;
import java.util.Observer;

import app.chart.axis.GridBandRenderer;
import app.chart.core.config.DataConfig;
import app.chart.core.config.FloatChartConfig;
import app.chart.layer.TimeLayer;
import app.chart.model.DataGroup;
import app.chart.view.FloatChart;
import com.wk.chart.common.style.KLineStyle;
import com.wk.chart.data.KLineDataSet;
import com.wk.chart.entry.CandleEntry;
import com.wk.chart.entry.ValueEntry;
import com.wk.chart.renderer.base.BaseRenderer;
import com.wk.chart.renderer.line.LineRenderer;

/**
 * Stands in for the chart view of the K-line chart library com.wk.chart (no registry serves the
 * library; the options page's layout names it): the view over the tree's float chart
 * (app.chart.view.FloatChart) with one time layer. Each draw lays the chart out in the view's
 * padded area, loads the visible candles, maps the lowest to the highest value shown (closes and
 * the reference line) onto the layer's height and runs the layer's renderers over the visible
 * candles: the tree's line renderer (com.wk.chart.renderer.line.LineRenderer) draws the closes,
 * its band renderer (app.chart.axis.GridBandRenderer) the candles' reference line (their lines of type
 * {@link #REFERENCE_LINE}) over them. The view redraws whenever its data set gets new candles.
 */
public class ChartView extends View implements Observer {
    /** The line type of the reference line in each candle's lines. */
    public static final int REFERENCE_LINE = 4;

    public final FloatChart chart;
    public final TimeLayer lineLayer = new TimeLayer();
    public final LineRenderer lineRenderer = new LineRenderer();
    public final GridBandRenderer referenceRenderer = new GridBandRenderer();
    /** The colour of the reference line. */
    public static final int REFERENCE_COLOR = 0xFFF2994A;
    private final DataConfig lines = new DataConfig().putGroup(REFERENCE_LINE, new DataGroup(new DataGroup.Item(REFERENCE_COLOR)));
    private final float[] values = new float[4];
    private KLineDataSet dataSet;

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        FloatChartConfig config = new FloatChartConfig();
        config.density = density;
        chart = new FloatChart(config, new RectF());
        KLineStyle style = new KLineStyle(context);
        style.lineWidth = density;
        style.lineColor = 0xFF2F80ED;
        chart.chartStyle = style;
        lineLayer.visible = true;
        chart.settings.tickWidth = density;
        lineLayer.type = REFERENCE_LINE;
        lineLayer.entries.add(lineRenderer);
        lineLayer.entries.add(referenceRenderer);
        chart.layers.add(lineLayer);
    }

    /** Shows this data set's candles, and follows its new data. */
    public void setDataSet(KLineDataSet dataSet) {
        if (this.dataSet != null) {
            this.dataSet.deleteObserver(this);
        }
        this.dataSet = dataSet;
        dataSet.configSource = () -> lines;
        chart.setDataSet(dataSet);
        dataSet.addObserver(this);
        invalidate();
    }

    @Override
    public void update(Observable observable, Object arg) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataSet == null || dataSet.entryCount == 0) {
            return;
        }
        chart.bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        chart.measureHeight(Math.round(chart.bounds.height()));
        chart.countVisible();
        chart.reloadData();
        int start = chart.startIndex;
        int end = chart.endIndex;
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int i = start; i < end; i++) {
            CandleEntry entry = dataSet.getEntry(i);
            ValueEntry reference = reference(entry);
            min = Math.min(min, reference == null ? entry.close.value : Math.min(entry.close.value, reference.value));
            max = Math.max(max, reference == null ? entry.close.value : Math.max(entry.close.value, reference.value));
        }
        if (start < end) {
            chart.setValueRange(min, max);
        }
        for (Object item : lineLayer.entries) {
            BaseRenderer renderer = (BaseRenderer) item;
            for (int i = start; i < end; i++) {
                renderer.prepareSegment(start, end, i, values);
            }
            renderer.drawSegment(canvas, start, end, values);
            renderer.drawOverlay(canvas, start, end, values);
            renderer.draw(canvas);
        }
    }

    /** The candle's latest reference value, or null when it has none. */
    private static ValueEntry reference(CandleEntry entry) {
        ValueEntry[] values = entry.lines.get(REFERENCE_LINE);
        return values == null || values.length == 0 ? null : values[values.length - 1];
    }
}
