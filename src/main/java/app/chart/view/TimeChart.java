/*
 * A time chart that ignores touch and scrollTo, fits all its items into the time layer's padded
 * width, and takes its value range from the layer's recorded points.
 */
package app.chart.view;

import android.graphics.RectF;

import java.util.List;

import app.chart.core.config.TimeChartConfig;
import app.chart.dataset.TimeDataSet;
import app.chart.entry.Entry;
import app.chart.layer.base.Layer;

/**
 * 时间轴图表。
 */
public class TimeChart extends ChartBase<TimeDataSet, TimeChartConfig> {

    /**
     * 创建一个时间图表。
     *
     * @param config 图表的配置
     * @param bounds 图表的画布
     */
    public TimeChart(TimeChartConfig config, RectF bounds) {
        super(config, bounds);
    }

    @Override
    public boolean isTouchEnabled() {
        return false;
    }

    @Override
    public boolean isOutOfBounds(float activeX) {
        return false;
    }

    @Override
    public void layoutLayers(RectF bounds, List<Layer<? extends Entry>> layers) {
        super.layoutLayers(bounds, layers);

        if (calcLayer == null) return;
        // contentPadding 8 gives sizeRatio 16, paddingRatio 4, sizeScale 8 and gap 4, which
        // updateTranslate reads.
        calcLayer.sizeRatio = ((TimeChartConfig) config).contentPadding * 2;
        calcLayer.paddingRatio = ((TimeChartConfig) config).contentPadding / 2;
        calcLayer.sizeScale = ((TimeChartConfig) config).contentPadding * 1;
        calcLayer.gap = ((TimeChartConfig) config).contentPadding / 2;
    }

    @Override
    public void scrollTo(float offset, float prevOffset) {
    }

    @Override
    public void computeBounds(float[] valueRange, Layer layer) {
        float yExtend = (layer.leftEntry.value - layer.rightEntry.value) * layer.ratio;


        // 保存最小值和最大值
        valueRange[0] = layer.minEntry == layer.sentinelMax
                ? layer.emptyEntry.value : layer.minEntry.value;
        // A sentinel that was never replaced reads as the empty point's value.
        valueRange[2] = layer.maxEntry == layer.sentinelMin
                ? layer.emptyEntry.value : layer.maxEntry.value;

        valueRange[1] = layer.getRightEntry().value;
        // With left 110, right 100 and the default ratio 0.1, slot 3 is 111; a spread of zero or
        // below widens the left value by the ratio instead, 50 to 55.
        if (yExtend > 0) {
            // 数值范围向上扩张
            valueRange[3] = layer.getLeftEntry().value + yExtend;
        } else {
            valueRange[3] = layer.getLeftEntry().value + layer.getLeftEntry().value * layer.ratio;
        }

        // 特殊处理容错
        if (valueRange[1] == 0 && valueRange[3] == 0) {
            valueRange[3] = 1;
        }
    }

    @Override
    public void updateTranslate() {
        // 重新计算当前的平移量
        RectF r = calcLayer.bounds;
        setScaleMatrix(r);

        float translateX = r.left + calcLayer.paddingRatio * 2;
        float translateY = bounds.top - calcLayer.gap;

        offsetMatrix.reset();
        offsetMatrix.postTranslate(translateX, translateY);

        // The view scale is the data size, so zoom is 1 and updateScale clears both left bounds.
        applyZoom(r.width() - calcLayer.sizeRatio, ((TimeDataSet) data).size);
    }
}
