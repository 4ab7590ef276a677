package app.chart.view;

import android.graphics.Matrix;
import android.graphics.RectF;

import app.chart.core.settings.GridSettings;
import com.wk.chart.common.ValueFormatter;
import com.wk.chart.common.style.KLineStyle;
import com.wk.chart.data.KLineDataSet;

import app.chart.core.config.FloatChartConfig;
import app.chart.dataset.FloatDataSet;
import app.chart.layer.base.Layer;

/**
 * 浮点类型的图表。
 */
public class FloatChart extends ChartBase<FloatDataSet, FloatChartConfig> {

    /**
     * 计算可见数据范围时使用的缓存点。
     *
     * @see #reloadData()
     */
    public final float[] tempValues = new float[4];

    /** The candles the renderers draw (the chart's data as the K-line data set it is). */
    public KLineDataSet dataSet;

    /** The look the renderers take their paints from. */
    public KLineStyle chartStyle;

    /** The look of the axes, grid and crosshair renderers. */
    public GridSettings settings = new GridSettings();

    /** Whether the crosshair is shown while a point is selected. */
    public boolean showLimits = true;

    /** Turns the ends of the axis renderers' straight lines into line segments for drawing. */
    public final Transform transform = new Transform();

    /** The share of an item's slot left empty on either side of it (hit ranges of the line). */
    public float entrySpacing;

    /** Whether a point is selected (a finger on the chart), and where (screen x, y). */
    public boolean hasSelectPoint;
    public final float[] selectedPoint = new float[2];

    /**
     * Maps the values min..max onto the time layer's height: max on its top edge, min on its
     * bottom edge, a flat range (min equal to max) on its middle. Runs after each layout
     * (countVisible), which sets the scale matrix's horizontal part afresh.
     */
    public void setValueRange(float min, float max) {
        float height = calcLayer.bounds.height();
        float range = max - min;
        if (range == 0) {
            scaleMatrix.postScale(1f, 0f);
            scaleMatrix.postTranslate(0f, height / 2);
        } else {
            scaleMatrix.postScale(1f, -height / range);
            scaleMatrix.postTranslate(0f, height * max / range);
        }
    }

    /** Shows these candles: they become the chart's data. */
    public void setDataSet(KLineDataSet dataSet) {
        this.dataSet = dataSet;
        this.data = dataSet;
    }

    /** The screen x of a data x (an item's index; + 0.5 its middle), through all the chart's matrices. */
    public float xToPixel(float x, Matrix m) {
        return mapValue(x, m);
    }

    /** A value given as text, shown in the data's unit with digits decimals. */
    public String formatValue(String value, int digits) {
        return ValueFormatter.format(value, digits, data.unit);
    }

    /**
     * 创建一个浮点数类型的图表。
     *
     * @param config 图表的配置
     * @param bounds 图表的画布
     */
    public FloatChart(FloatChartConfig config, RectF bounds) {
        super(config, bounds);
    }

    @Override
    public void reloadData() {
        // Only slot 0 is used. The other slots are inverted too but never read.
        tempValues[0] = calcLayer.bounds.left;
        invertPoints(tempValues);
        startIndex = (int) tempValues[0];

        // 起始索引不小于 0
        startIndex = Math.max(startIndex, 0);

        // Adds one extra item so that a partly visible item on the right is loaded.
        endIndex = (int) (Math.ceil(((FloatChartConfig) config).visibleCount) + startIndex + 1.0);

        // Drops the extra item when its mapped position minus one item width still reaches the
        // layer width.
        if (Math.ceil(mapValue(endIndex, null)
                - offsetWidth) >= calcLayer.bounds.width()) {
            endIndex -= 1;
        }

        // 结束索引不超过数据数量
        endIndex = Math.min(endIndex, data.size);
        // Keeps start at or below end, so a start past the data size loads an empty range.
        startIndex = Math.min(startIndex, endIndex);

        data.load(startIndex, endIndex, layers);
    }

    @Override
    public void scrollTo(float offset, float prevOffset) {
        // 确实有数据且支持缩放
        if (data.size == 0 || !config.zoomEnabled) {
            return;
        }

        updateBounds();

        int round = Math.round(config.visibleCount / config.stepUnit);
        if (round > 0) {
            step = round;
        }

        RectF r = calcLayer.bounds;
        float currW = config.visibleCount;
        float newW = offset;

        // 将位置限制在绘图区域内
        if (!(offset < r.left)) {
            if (offset > r.right) {
                newW = r.right;
            }
        } else {
            newW = r.left;
        }

        zoomMatrix.getValues(matrixValues);

        // The target position is converted to a count of visible items. Example: at 150 px into a
        // 300 px width with 60 visible, this gives 30.
        float newMax = ((newW - r.left) * currW / r.width());
        touchPoint[0] = newW;
        touchPoint[1] = 0;

        invertPoints(touchPoint);

        float maxX = 0;
        // maxX is positive only when the inverted point lies beyond the target count.
        if (!(touchPoint[0] <= newMax)) {
            maxX = Math.abs(touchPoint[0] - newMax);
        }

        // 计算坐标系的放大比例
        matrixValues[0] = data.size / currW;
        updateScale(r.width(), matrixValues[0]);

        float maxValue = data.size;

        float translateX = 0;
        // 数据超过可见数量时才需要平移
        if (!(maxValue <= currW)) {
            float overLeft = mapValue(0, null) - r.left;
            float overRight = r.right - mapValue(maxValue, null);
            float rightSpace = overRight > 0 ? Math.min(overRight, config.leftOverscroll) : 0;
            if (overLeft > 0) {
                translateX = Math.min(overLeft, config.rightOverscroll);
            }
            float range = boundLeft - (config.leftOverscroll - rightSpace);
            // The translation is capped at range and is applied as a negative value, scrolling
            // left.
            translateX = -Math.min(range, maxX * range / (maxValue - currW) - translateX);
        }

        matrixValues[2] = translateX + (int) translateOffset;
        zoomMatrix.setValues(matrixValues);
    }

    @Override
    public void computeBounds(float[] valueRange, Layer layer) {
        float yExtend = (layer.leftEntry.value - layer.rightEntry.value) * layer.ratio;
        // Ordinal 2 keeps its lower bound at the raw value and only extends upward.
        if (layer.layerType.ordinal() != 2) {
            if (yExtend > 0) {
                // 数值范围向上下扩张
                valueRange[1] = layer.getRightEntry().value - yExtend;
                valueRange[3] = layer.getLeftEntry().value + yExtend;
            } else {
                // When the spread is zero or negative, the bounds are padded by ratio times the
                // value itself.
                valueRange[1] = layer.getRightEntry().value - layer.getRightEntry().value * layer.ratio;
                valueRange[3] = layer.getLeftEntry().value + layer.getLeftEntry().value * layer.ratio;
            }
        } else {
            valueRange[1] = layer.getRightEntry().value;
            if (yExtend > 0) {
                // 数值范围向上扩张
                valueRange[3] = layer.getLeftEntry().value + yExtend;
            } else {
                valueRange[3] = layer.getLeftEntry().value + layer.getLeftEntry().value * layer.ratio;
            }
        }

        // 特殊处理容错
        if (valueRange[1] == 0 && valueRange[3] == 0) {
            valueRange[3] = 1;
        }
    }

    /** The line segments of the axis renderers (crosshair lines, date ticks). */
    public static class Transform {
        /**
         * The segment from (x1, y1) to (x2, y2) as one x1, y1, x2, y2 group (Canvas.drawLines);
         * the lines are straight, so the layer bounds change nothing.
         */
        public float[] toPoints(float x1, float x2, float y1, float y2, RectF bounds) {
            return new float[] {x1, y1, x2, y2};
        }
    }
}
