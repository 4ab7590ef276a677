/*
 * Widens the time-sharing chart's markers with each bar's close price, the only value it tracks.
 * Null entries are skipped.
 */
package app.indicator;

import app.chart.data.BarEntry;
import app.chart.data.ChartEntry;
import app.chart.data.IndicatorValue;
import app.indicator.base.SubIndicator;
import app.chart.config.HighlightType;

/**
 * 分时指标
 */

public class TimeIndicator extends SubIndicator {
    public TimeIndicator() {
        super(HighlightType.TIME);
    }

    @Override
    public void updateExtremes(int count, ChartEntry entry) {
        BarEntry bar = (BarEntry) entry;
        if (bar == null) return;

        IndicatorValue timePrice = ensureEntry(bar.close);
        IndicatorValue lowMarker1 = ensureEntry(lowMarker);
        IndicatorValue highMarker = ensureEntry(this.highMarker);

        // The local here is named lowMarker1, so the bare lowMarker is the inherited field, and
        // this line writes the marker directly.
        if (timePrice.value < lowMarker1.value) lowMarker = timePrice;
        if (timePrice.value > highMarker.value) this.highMarker = timePrice;

    }
}
