/*
 * Holds the state shared by chart indicators: the transform matrix, the renderer list, the
 * reserved bounds, the axis ranges and the low and high markers. Subclasses implement
 * updateExtremes to move the markers for one entry and its index. They use ensureEntry to treat
 * null markers or values as new IndicatorValue objects.
 */
package app.indicator.base;

import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import app.chart.data.ChartEntry;
import app.chart.data.IndicatorValue;
import app.chart.config.HighlightType;
import chart.renderer.ChartRenderer;

/**
 * 指标基础类
 * 绘制指标的基本类，如果需要自由扩展可以新继承此类，实现自己的指标
 */

public abstract class IndicatorBase<T extends ChartEntry> {

    public final Matrix matrix = new Matrix();

    // 数据集
    public final List<ChartRenderer<? extends app.chart.renderer.ChartRenderer>> dataSets = new ArrayList<>();

    // 占位区域
    public RectF bounds = new RectF();

    public float minX;
    public float maxX;
    public float minY;
    public float maxY;
    public float baseline;

    // 最大值和最小值
    public final IndicatorValue highestEntry;
    public final IndicatorValue lowestEntry;
    public IndicatorValue highMarker;
    public IndicatorValue lowMarker;
    public IndicatorValue highMarkerSecondary;
    public IndicatorValue lowMarkerSecondary;
    public float ratio = 0.1F;
    public float viewOffset;
    public boolean enabled = true;

    public HighlightType type;

    /**
     * 指标默认构造
     * @param type 指标类型
     */
    public IndicatorBase(HighlightType type) {

        this.type = type;

        // highestEntry starts at -Float.MAX_VALUE and lowestEntry at Float.MAX_VALUE, so the first
        // finite value compared against either with > or < replaces it.
        highestEntry = new IndicatorValue();
        lowestEntry = new IndicatorValue();

        highestEntry.value = -Float.MAX_VALUE;
        lowestEntry.value = Float.MAX_VALUE;
    }

    public abstract void updateExtremes(int index, T d);

    public Float getBaseline() {
        return baseline;
    }

    public static IndicatorValue ensureEntry(IndicatorValue entry) {
        return entry == null ? new IndicatorValue() : entry;
    }

    public boolean hasDataSet(Class<? extends ChartRenderer> clazz) {
        for (ChartRenderer renderer : dataSets) {
            if (renderer.getClass().equals(clazz)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses isInstance, so subclasses match too. Only the first match is removed. Breaking right
     * after remove stops the for-each iterator from running on over the changed list, which
     * ArrayList would reject.
     */
    public void removeDataSetInstance(Class<? extends ChartRenderer> classType) {
        for (ChartRenderer renderer : dataSets) {
            if (classType.isInstance(renderer)) {
                dataSets.remove(renderer);
                break;
            }
        }
    }

    /**
     * Works like removeDataSetInstance, but removes only a renderer of exactly class clazz.
     */
    public void removeDataSet(Class<? extends ChartRenderer> clazz) {
        for (ChartRenderer renderer : dataSets) {
            Class<? extends ChartRenderer> valueType = renderer.getClass();

            if (valueType.equals(clazz)) {
                dataSets.remove(renderer);
                break;
            }
        }
    }

}
