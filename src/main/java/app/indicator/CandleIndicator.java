/*
 * Widens the main chart's markers with a candle's values, its three moving averages and its
 * Bollinger bands. The low marker can take the low price, ma1, ma2, ma3 or the lower band. The
 * high marker can take the high price, the same averages or the upper band. A null entry leaves
 * both markers unchanged.
 */
package app.indicator;

import app.chart.data.BarEntry;
import app.chart.data.ChartEntry;
import app.chart.data.IndicatorValue;
import app.indicator.base.SubIndicator;
import app.chart.config.HighlightType;

/**
 * K线指标
 */

public class CandleIndicator extends SubIndicator {
    public CandleIndicator() {
        super(HighlightType.CANDLE);
    }

    @Override
    public void updateExtremes(int count, ChartEntry entry) {
        BarEntry bar = (BarEntry) entry;
        if (bar == null) return;

        IndicatorValue lowMarker = ensureEntry(this.lowMarker);
        IndicatorValue highMarker = ensureEntry(this.highMarker);

        IndicatorValue low = ensureEntry(bar.low);
        IndicatorValue high = ensureEntry(bar.high);
        IndicatorValue ma1 = ensureEntry(bar.ma1);
        IndicatorValue ma2 = ensureEntry(bar.ma2);
        IndicatorValue ma3 = ensureEntry(bar.ma3);
        IndicatorValue bollUpper = ensureEntry(bar.bollUpper);
        IndicatorValue bollLower = ensureEntry(bar.bollLower);

        // min and max carry the running extreme, so each test compares against the most extreme
        // value seen so far. For example, with a low marker of 10, a low of 8, ma1 of 9 and ma2 of
        // 7, ma2 ends up as the marker, because 9 is not below 8.
        double min = lowMarker.value;
        double max = highMarker.value;

        if (low.value < min) { this.lowMarker = low; min = low.value; }
        // ma3 takes part in the low side as it does in the high side.
        if (ma1.value < min) { this.lowMarker = ma1; min = ma1.value; }
        if (ma2.value < min) { this.lowMarker = ma2; min = ma2.value; }
        if (ma3.value < min) { this.lowMarker = ma3; min = ma3.value; }
        if (bollLower.value < min) { this.lowMarker = bollLower; }

        if (high.value > max) { this.highMarker = high; max = high.value; }
        if (ma1.value > max) { this.highMarker = ma1; max = ma1.value; }
        if (ma2.value > max) { this.highMarker = ma2; max = ma2.value; }
        if (ma3.value > max) { this.highMarker = ma3; max = ma3.value; }
        if (bollUpper.value > max) { this.highMarker = bollUpper; }
    }
}
