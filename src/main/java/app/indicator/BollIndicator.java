/*
 * Keeps the Bollinger band lines within this overlay's low and high markers. Each entry's middle
 * line can move either marker, and once count is above zero the upper and lower bands are compared
 * too. A marker or line that is still null is compared as a new IndicatorValue from ensureEntry.
 */
package app.indicator;

import app.chart.data.BarEntry;
import app.chart.data.ChartEntry;
import app.chart.data.IndicatorValue;
import app.indicator.base.OverlayIndicator;
import app.chart.config.HighlightType;

/**
 * 布林指标
 */

public class BollIndicator extends OverlayIndicator {

    public BollIndicator() {
        super(HighlightType.BOLL);
    }

    @Override
    public void updateExtremes(int count, ChartEntry entry) {
        BarEntry bar = (BarEntry) entry;

        IndicatorValue lowMarker = ensureEntry(this.lowMarker);
        IndicatorValue highMarker = ensureEntry(this.highMarker);

        IndicatorValue mid = ensureEntry(bar.bollMiddle);
        IndicatorValue upper = ensureEntry(bar.bollUpper);
        IndicatorValue lower = ensureEntry(bar.bollLower);

        if (mid.value < lowMarker.value) this.lowMarker = mid;
        if (mid.value > highMarker.value) this.highMarker = mid;

        // When count is 0, only the middle line counts. For example, with count 1 and a high
        // marker at 10, a middle line of 9 leaves it, and an upper band of 12 then replaces it.
        if (count > 0) {

            if (upper.value < lowMarker.value) this.lowMarker = upper;
            if (lower.value < lowMarker.value) this.lowMarker = lower;

            if (upper.value > highMarker.value) this.highMarker = highMarker = upper;
            if (lower.value > highMarker.value) this.highMarker = lower;
        }

    }
}
