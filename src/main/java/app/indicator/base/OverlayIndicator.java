/*
 * Abstract IndicatorBase subclass that adds nothing beyond passing the type to the base
 * constructor.
 */
package app.indicator.base;

import app.chart.data.ChartEntry;
import app.chart.config.HighlightType;

public abstract class OverlayIndicator<T extends ChartEntry> extends IndicatorBase<T> {
    public OverlayIndicator(HighlightType type) {
        super(type);
    }
}
