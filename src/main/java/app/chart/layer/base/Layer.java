package app.chart.layer.base;

import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;

import com.wk.chart.renderer.base.BaseRenderer;
import app.chart.entry.Entry;
import app.chart.entry.ValuePoint;
import app.chart.type.LayerType;
import app.chart.view.ChartBase;

/**
 * 图表的一层。
 */
public abstract class Layer<T extends Entry> {

    /**
     * 图层的数值类型。
     */
    public LayerType layerType;

    /** 图层矩阵。 */
    public final Matrix matrix = new Matrix();

    /**
     * 图层附带的组件。
     */
    public final ArrayList<BaseRenderer> entries = new ArrayList<>();

    /**
     * 图层的最小数据点，重置时为 {@link #sentinelMax}。
     */
    public ValuePoint minEntry;

    /**
     * 图层的最大数据点，重置时为 {@link #sentinelMin}。
     */
    public ValuePoint maxEntry;

    /**
     * 图层的右侧数据点，重置时为 {@link #sentinelMax}。
     */
    public ValuePoint rightEntry;

    /**
     * 图层的左侧数据点，重置时为 {@link #sentinelMin}。
     */
    public ValuePoint leftEntry;

    /*
     * 重置时使用的哨兵值，用于判断最值是否已经被真实数据更新。
     */
    /** 时间为最大值的哨兵。 */
    public final ValuePoint sentinelMax;
    /** 时间为最小值的哨兵。 */
    public final ValuePoint sentinelMin;

    /**
     * 最值仍为哨兵时代替返回的空数据点。
     */
    public final ValuePoint emptyEntry;

    /**
     * 图层横向内容占用的宽度。
     */
    public float sizeRatio;

    /** 图层内容的横向偏移量。 */
    public float paddingRatio;

    /** 图层的横向尺寸值。 */
    public float sizeScale;

    /** 图层内容的纵向偏移量。 */
    public float gap;

    /** 图层高度所占的比例。 */
    public float heightRatio;

    /** 计算后的图层高度。 */
    public float computedHeight;

    /** 图层序号。 */
    public int index;

    /** The line type of the values this layer's line renderers draw (a candle's lines of this type). */
    public int type;

    /** 组件在四个方向上需要的最大留白。 */
    public float[] entryWeights;

    /** y轴跨度比例。 */
    public float ratio;

    /** 图层对应的在屏幕坐标系中的位置。 */
    public RectF bounds = new RectF();

    /** 图层是否可见。 */
    public boolean visible = false;

    /**
     * 创建一层。
     *
     * @param type 图层的数值类型
     */
    public Layer(LayerType type) {
        this.layerType = type;
        // The sentinels are separate instances, so getLeftEntry and getRightEntry can detect an
        // untouched extreme by identity (==) and not by value.
        sentinelMin = new ValuePoint(0);
        sentinelMax = new ValuePoint(0);
        emptyEntry = new ValuePoint(0);

        // This is Long.MIN_VALUE + 1. Any real time can replace this sentinel in a "greater than"
        // test, and the value can still be negated without overflow.
        sentinelMin.time = -9223372036854775807L;
        // Any real time below Long.MAX_VALUE replaces this sentinel in a "less than" test.
        sentinelMax.time = Long.MAX_VALUE;

        ratio = 0.1f;
        // Slots are left, top, right, bottom. They only grow in drawEntries and are never cleared
        // here.
        entryWeights = new float[4];
    }

    /**
     * 处理一个图层数据。
     *
     * @param entry 待处理的数据
     */
    public abstract void draw(T entry);

    /**
     * 初始化尚未初始化的组件，更新所有组件并记录其最大留白。
     *
     * @param chart 图表实例
     * @return 本次初始化的组件个数
     */
    public int drawEntries(ChartBase chart) {
        int count = 0;
        for (BaseRenderer entry : this.entries) {
            // Each renderer is initialized only once, and the returned count reports how many were
            // new on this pass.
            if (!entry.initialized) {
                count++;
                entry.init(chart, this);
            }
            // computePoints runs before the insets are read, so the recorded margins reflect this pass.
            entry.computePoints();

            // 取各组件四个方向留白的最大值
            entryWeights[0] = Math.max(entryWeights[0], entry.insets[0]);
            entryWeights[1] = Math.max(entryWeights[1], entry.insets[1]);

            entryWeights[2] = Math.max(entryWeights[2], entry.insets[2]);
            entryWeights[3] = Math.max(entryWeights[3], entry.insets[3]);
        }
        return count;
    }

    /**
     * 获取图层左侧数据点，仍为哨兵时返回空数据点。
     */
    public ValuePoint getLeftEntry() {
        // Callers get a zero-valued point instead of the time sentinel when no data has been
        // drawn.
        return leftEntry == sentinelMin ? emptyEntry : leftEntry;
    }

    /**
     * 获取图层右侧数据点，仍为哨兵时返回空数据点。
     */
    public ValuePoint getRightEntry() {
        return rightEntry == sentinelMax ? emptyEntry : rightEntry;
    }

    /**
     * 获取图层的高度值。
     *
     * @return 图层高度
     */
    public Float getValue() {
        return computedHeight;
    }

    /**
     * 重置图层状态，最值恢复为哨兵。
     */
    public void reset() {
        // Max and left start at the smallest sentinel and min and right start at the largest, so
        // the first real point replaces each of them.
        leftEntry = maxEntry = sentinelMin;
        rightEntry = minEntry = sentinelMax;
    }
}
