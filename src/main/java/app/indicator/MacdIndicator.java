/*
 * Widens this overlay's low and high markers with each bar's macd, dif and dea values. A null
 * entry returns without changes.
 */
package app.indicator;

import app.chart.data.BarEntry;
import app.chart.data.ChartEntry;
import app.chart.data.IndicatorValue;
import app.indicator.base.OverlayIndicator;
import app.chart.config.HighlightType;

/**
 * MACD指标
 */

public class MacdIndicator extends OverlayIndicator {

    public MacdIndicator() {
        super(HighlightType.MACD);
    }

    @Override
    public void updateExtremes(int count, ChartEntry entry) {
        BarEntry bar = (BarEntry) entry;
        if (bar == null) return;

        IndicatorValue lowMarker = ensureEntry(this.lowMarker);
        IndicatorValue highMarker = ensureEntry(this.highMarker);

        IndicatorValue macd = ensureEntry(bar.macd);
        IndicatorValue dif = ensureEntry(bar.dif);
        IndicatorValue dea = ensureEntry(bar.dea);

        // Setting the local as well as the field makes each later test compare against the running
        // extreme. With a low marker at 0, macd -3 and dif -2, macd stays, because -2 is not below
        // -3.
        if (macd.value < lowMarker.value) this.lowMarker = lowMarker = macd;
        if (dif.value < lowMarker.value) this.lowMarker = lowMarker = dif;
        if (dea.value < lowMarker.value) this.lowMarker = lowMarker = dea;

        if (macd.value > highMarker.value) this.highMarker = highMarker = macd;
        if (dif.value > highMarker.value) this.highMarker = highMarker = dif;
        if (dea.value > highMarker.value) this.highMarker = highMarker = dea;

    }
}
