/*
 * Abstract IndicatorBase subclass that adds nothing beyond passing the type to the base
 * constructor.
 */
package app.indicator.base;

import app.chart.data.ChartEntry;
import app.chart.config.HighlightType;

public abstract class SubIndicator<T extends ChartEntry> extends IndicatorBase<T> {

    public SubIndicator(HighlightType type) {
        super(type);
    }

}
