/*
 * Widens this overlay's low and high markers with each bar's volume and its two volume averages,
 * skipping null entries.
 */
package app.indicator;

import app.chart.data.BarEntry;
import app.chart.data.ChartEntry;
import app.chart.data.IndicatorValue;
import app.indicator.base.OverlayIndicator;
import app.chart.config.HighlightType;

/**
 * 成交量指标
 */

public class VolumeIndicator extends OverlayIndicator {

    public VolumeIndicator() {
        super(HighlightType.VOLUME);
    }

    @Override
    public void updateExtremes(int count, ChartEntry entry) {
        BarEntry bar = (BarEntry) entry;
        if (bar == null) return;

        IndicatorValue lowMarker = ensureEntry(this.lowMarker);
        IndicatorValue highMarker = ensureEntry(this.highMarker);

        IndicatorValue volume = ensureEntry(bar.volume);
        IndicatorValue volumeMa1 = ensureEntry(bar.volumeMa1);
        IndicatorValue volumeMa2 = ensureEntry(bar.volumeMa2);

        // Each test sees the marker left by the one before, so the lowest of the three ends up
        // marked. With a low marker of 500, volume 400, volumeMa1 450 and volumeMa2 300, the
        // marker moves to volume and then to volumeMa2.
        if (volume.value < lowMarker.value) this.lowMarker = lowMarker = volume;
        if (volumeMa1.value < lowMarker.value) this.lowMarker = lowMarker = volumeMa1;
        if (volumeMa2.value < lowMarker.value) this.lowMarker = lowMarker = volumeMa2;

        if (volume.value > highMarker.value) this.highMarker = highMarker = volume;
        if (volumeMa1.value > highMarker.value) this.highMarker = highMarker = volumeMa1;
        if (volumeMa2.value > highMarker.value) this.highMarker = highMarker = volumeMa2;
    }
}
