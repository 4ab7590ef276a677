package app.indicator;

import app.chart.data.ChartEntry;
import app.chart.data.DataEntry;
import app.chart.data.IndicatorValue;
import app.indicator.base.SubIndicator;
import app.chart.config.HighlightType;

/**
 * 深度指标
 */

public class DepthIndicator extends SubIndicator {

    public DepthIndicator() {
        super(HighlightType.DEPTH);
    }

    /**
     * Tracks two separate ranges: price in the primary markers and amount in the secondary ones.
     */
    @Override
    public void updateExtremes(int count, ChartEntry entry) {
        DataEntry d = (DataEntry) entry;
        if (d == null) return;

        IndicatorValue lowMarker = ensureEntry(this.lowMarker);
        IndicatorValue highMarker = ensureEntry(this.highMarker);
        IndicatorValue lowMarkerSecondary = ensureEntry(this.lowMarkerSecondary);
        IndicatorValue highMarkerSecondary = ensureEntry(this.highMarkerSecondary);

        IndicatorValue price = ensureEntry(d.price);
        IndicatorValue amount = ensureEntry(d.amount);

        if (price.value < lowMarker.value) this.lowMarker = price;
        if (amount.value < lowMarkerSecondary.value) this.lowMarkerSecondary = amount;

        if (price.value > highMarker.value) this.highMarker = price;
        if (amount.value > highMarkerSecondary.value) this.highMarkerSecondary = amount;

    }
}
