package app.indicator;

import app.chart.data.BarEntry;
import app.chart.data.ChartEntry;
import app.chart.data.IndicatorValue;
import app.indicator.base.OverlayIndicator;
import app.chart.config.HighlightType;

/**
 * KDJ指标
 */

public class KdjIndicator extends OverlayIndicator {

    public KdjIndicator() {
        super(HighlightType.KDJ);
    }

    /**
     * Widens lowMarker and highMarker to cover all three KDJ lines of this bar.
     */
    @Override
    public void updateExtremes(int count, ChartEntry entry) {
        BarEntry bar = (BarEntry) entry;
        if (bar == null) return;

        IndicatorValue lowMarker = ensureEntry(this.lowMarker);
        IndicatorValue highMarker = ensureEntry(this.highMarker);

        IndicatorValue k = ensureEntry(bar.kdjK);
        IndicatorValue d = ensureEntry(bar.kdjD);
        IndicatorValue j = ensureEntry(bar.kdjJ);

        // Each line is tested against the marker as the earlier lines left it. For example, if
        // k=20 and d=10 with a marker at 30, both pass, and the later d wins.
        if (k.value < lowMarker.value) this.lowMarker = lowMarker = k;
        if (d.value < lowMarker.value) this.lowMarker = lowMarker = d;
        if (j.value < lowMarker.value) this.lowMarker = j;

        if (k.value > highMarker.value) this.highMarker = highMarker = k;
        if (d.value > highMarker.value) this.highMarker = highMarker = d;
        if (j.value > highMarker.value) this.highMarker = j;
    }
}
