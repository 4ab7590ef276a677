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
     * Tracks two separate ranges: the amount (the y axis of the depth chart) in the primary markers
     * and the price (its x axis) in the secondary ones.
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

        if (amount.value < lowMarker.value) this.lowMarker = amount;
        if (price.value < lowMarkerSecondary.value) this.lowMarkerSecondary = price;

        if (amount.value > highMarker.value) this.highMarker = amount;
        if (price.value > highMarkerSecondary.value) this.highMarkerSecondary = price;

    }
}
