/*
 * Overlay indicator that only reserves a drawing area. It keeps the bounds it is given, and its
 * empty updateExtremes never moves a marker.
 */
package app.indicator;

import android.graphics.RectF;

import app.chart.data.ChartEntry;
import app.indicator.base.OverlayIndicator;
import app.chart.config.HighlightType;

public class FloatIndicator extends OverlayIndicator<ChartEntry> {

    /**
     * 浮层指标
     * @param bounds 占位区域，用来预留绘图区域
     */
    public FloatIndicator(RectF bounds) {
        super(HighlightType.FLOAT);
        this.bounds = bounds;
    }

    @Override
    public void updateExtremes(int count, ChartEntry entry) {
    }
}
