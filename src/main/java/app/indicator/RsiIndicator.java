/*
 * Widens this overlay's low and high markers with each bar's three RSI lines, skipping null
 * entries. A marker that is still null is compared as a new IndicatorValue, which stays in a local
 * until some line beats it.
 */
package app.indicator;

import app.chart.data.BarEntry;
import app.chart.data.ChartEntry;
import app.chart.data.IndicatorValue;
import app.indicator.base.OverlayIndicator;
import app.chart.config.HighlightType;

/**
 * RSI指标
 */

public class RsiIndicator extends OverlayIndicator {
    public RsiIndicator() {
        super(HighlightType.RSI);
    }

    @Override
    public void updateExtremes(int count, ChartEntry entry) {
        BarEntry bar = (BarEntry) entry;
        if (bar == null) return;

        IndicatorValue lowMarker = ensureEntry(this.lowMarker);
        IndicatorValue highMarker = ensureEntry(this.highMarker);

        IndicatorValue rsi1 = ensureEntry(bar.rsi1);
        IndicatorValue rsi2 = ensureEntry(bar.rsi2);
        IndicatorValue rsi3 = ensureEntry(bar.rsi3);

        // Each test compares against the marker as updated by the previous line, so the most
        // extreme line is kept.
        if (rsi1.value < lowMarker.value) this.lowMarker = lowMarker = rsi1;
        if (rsi2.value < lowMarker.value) this.lowMarker = lowMarker = rsi2;
        // The last test writes only the field, because no later test reads the local. With a high
        // marker at 60 and lines of 55, 70 and 65, rsi2 is kept.
        if (rsi3.value < lowMarker.value) this.lowMarker = rsi3;

        if (rsi1.value > highMarker.value) this.highMarker = highMarker = rsi1;
        if (rsi2.value > highMarker.value) this.highMarker = highMarker = rsi2;
        if (rsi3.value > highMarker.value) this.highMarker = rsi3;
    }
}
