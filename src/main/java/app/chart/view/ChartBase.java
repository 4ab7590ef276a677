/*
 * Holds a chart's layers, layout and coordinate transforms. measureHeight shares the free height
 * among the layers, and layoutLayers stacks the visible ones using those heights and picks
 * calcLayer. countVisible then sizes the items, rebuilds the matrices and updates the renderers. A
 * data x reaches the screen through scaleMatrix, zoomMatrix and offsetMatrix in that order.
 * matrixValues is a shared buffer whose slot 2 the zoom and scroll methods read as the current
 * horizontal translation.
 */
package app.chart.view;

import android.graphics.Matrix;
import android.graphics.RectF;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chart.core.LayerLayout;
import app.chart.core.LayerSorter;
import com.wk.chart.common.ValueFormatter;
import app.chart.core.config.ChartConfig;
import app.chart.dataset.DataSet;
import app.chart.entry.Entry;
import app.chart.layer.FloatLayer;
import app.chart.layer.base.FloatBaseLayer;
import app.chart.layer.base.Layer;
import app.chart.layer.base.TimeBaseLayer;

/**
 * 图表绘制基本类，不同类型的坐标系在此基础上使用。
 */
public abstract class ChartBase<T extends DataSet, A extends ChartConfig> {

    /** 图表对应的数据对象。 */
    public T data;

    /** 图表的显示配置。 */
    public final A config;

    /**
     * 当前图表对应的所有 Layer。
     */
    public final List<Layer<? extends Entry>> layers = new ArrayList<>();

    /** 图表对应的画布。 */
    public final RectF bounds;

    /** 图层布局辅助对象。 */
    public final LayerLayout axis;

    /** 布局中最后一个可见的时间类型图层，用于计算横向变换。 */
    public TimeBaseLayer calcLayer;

    /** 布局中最后一个可见的图层。 */
    public Layer selectedLayer;

    /** 矩形扩张的像素数。 */
    public float padding;

    /** 单位间隔的一半。 */
    public float halfUnit;

    /**
     * 图层横坐标缩放矩阵。
     */
    public final Matrix scaleMatrix = new Matrix();

    /** 缩放平移变换矩阵。 */
    public final Matrix zoomMatrix = new Matrix();

    /** 平移到图层位置的矩阵。 */
    public final Matrix offsetMatrix = new Matrix();

    /** 用于计算逆变换的缓存矩阵。 */
    public final Matrix inverse = new Matrix();

    /** 每个数据项的像素宽度。 */
    public float offsetWidth;

    /** 数据项的最小像素宽度。 */
    public float minUnit;

    /**
     * {@link #mapValue(float, Matrix)} 使用的缓存点。
     */
    public final float[] valuePoint = new float[2];

    /** 触发过程对应的逆变换后的点。 */
    public final float[] touchPoint = new float[2];

    /**
     * 用于获取矩阵内容的缓存值。
     *
     * @see Matrix#getValues(float[])
     */
    public final float[] matrixValues = new float[9];

    public final float[] tempBounds = new float[4];
    public final float[] tempPoints = new float[2];

    /**
     * 默认层，使用整个画布的宽度。
     */
    public final FloatLayer defaultLayer;

    /** 当前选中的图层。 */
    public Layer hitLayer = null;

    /**
     * 图层数据过期标志。
     */
    public boolean dirty = false;

    /**
     * 首次缩放时是否需要初始化平移量。
     */
    public boolean needsInit = true;

    /**
     * 上一次的左侧可越界距离。
     */
    public float lastW = 0;

    /** 右侧可越界距离。 */
    public float boundRight = 0;

    /** 左侧可越界距离。 */
    public float boundLeft = 0;

    /**
     * 附加的平移偏移量。
     */
    public float translateOffset = 0;

    /** 当前对应的数据起始索引位置。 */
    public int startIndex;

    /** 当前对应的数据结束索引位置。 */
    public int endIndex;

    /**
     * 数据的索引步进间隔。
     */
    public int step = 1;

    /**
     * 创建一个坐标系画布，具体的绘制和数值由子类实现。
     *
     * @param config    图表的显示配置
     * @param bounds    图表的画布
     */
    public ChartBase(A config, RectF bounds) {
        this.config = config;
        this.bounds = bounds;

        this.axis = new LayerLayout(this);
        this.defaultLayer = new FloatLayer(bounds);

        // 初始化缩放粒度
        padding = config.margin / 2;
        // Spacing is divided by density; itemSpacing 2 at density 2 gives unit 1 and halfUnit 0.5.
        float unit = config.itemSpacing / config.density;
        this.halfUnit = unit / 2;

        // minItemWidth times (1 + 2 * unit): 3 with unit 1 gives 9 pixels, the floor that
        // updateBounds applies to the item width.
        minUnit = config.minItemWidth + (unit * 2) * config.minItemWidth;
    }

    /**
     * 重新加载全部数据。
     */
    public void reloadData() {
        startIndex = 0;
        endIndex = data.size;
        data.load(startIndex, endIndex, layers);
    }

    /**
     * 格式化输出数值。
     *
     * @param value     要格式化的值
     * @param digits    格式化到的小数位数
     * @return  格式化后的字符串
     */
    public String formatValue(float value, int digits) {
        // NaN and infinite values are formatted as 0.
        if (Float.isNaN(value) || Float.isInfinite(value)) value = 0;
        return ValueFormatter.format(String.valueOf(value), digits, data.unit);
    }

    /**
     * 格式化输出坐标轴数值。
     *
     * @param value     要格式化的值
     * @param digits    格式化到的小数位数
     * @return  格式化后的字符串
     */
    public String formatLabel(String value, int digits) {
        // compareTo ignores the BigDecimal scale, so a unit scale of 1 or 1.00 returns the label
        // unchanged and without the prefix.
        if (data.unit.scale.compareTo(BigDecimal.ONE) == 0) {
            return value;
        }

        return data.unit.prefix.concat(ValueFormatter.format(value, digits, data.unit));
    }

    /**
     * 将横坐标经过全部变换矩阵转换为屏幕横坐标。
     *
     * @param axisTime 待转换的横坐标
     */
    public float mapValue(float axisTime, Matrix m) {
        this.valuePoint[0] = axisTime;
        this.valuePoint[1] = 0;

        // The y slot is zeroed and only x is read back; valuePoint is shared, so each call
        // overwrites the last result.
        mapAllPoints(this.valuePoint);

        return this.valuePoint[0];
    }

    /**
     * 设置缩放矩阵的值，使全部数据铺满矩形宽度。
     *
     * @param r 用于设置缩放比例的矩形
     */
    public void setScaleMatrix(RectF r) {
        scaleMatrix.reset();
        // A 1000-pixel rect with 200 items gives 5 pixels per item before zoom.
        scaleMatrix.postScale(r.width() / data.size, 1f);
    }

    /**
     * 布置图层, 按照层次从上到下排列。
     */
    public void layoutLayers(RectF bounds, List<Layer<? extends Entry>> layers) {
        float globalMargin = config.margin;

        float left = bounds.left + globalMargin;
        float right = bounds.right - globalMargin;

        float y = bounds.top + globalMargin;
        float height = 0;

        for (Layer<? extends Entry> layer : layers) {
            if (layer.visible) {
                // These end as the last visible layer and the last visible time layer; with none
                // they keep their earlier values.
                selectedLayer = layer;
                if (layer instanceof TimeBaseLayer) {
                    calcLayer = (TimeBaseLayer) layer;
                }

                float margin = 0;

                // 设置 Layer 坐标系的范围
                y += layer.entryWeights[1];
                // E.g. top 0, margin 10, top inset 20 and computedHeight 100 give bounds 30..130;
                // the next layer starts at 130 + layerGap + bottom inset + 20.
                height = y + layer.getValue();
                layer.bounds.set(left + margin, y + margin, right - margin, height - margin);

                // 下一层的起始位置
                y = height + this.config.layerGap + layer.entryWeights[3]
                  + this.config.margin * 2;
            }
        }

        // 设置默认层的纵向范围
        this.defaultLayer.bounds.set(left, bounds.top + this.config.margin, right, height);
    }

    /**
     * 按比例分配各图层的高度。
     *
     * @param height 可用的像素高度
     * @return 计算后的实际高度
     */
    public int measureHeight(int height) {
        // totalHeight first sums everything that is not content: the default layer's insets, then
        // each visible layer's insets, two margins and one gap.
        float layerMargin = axis.config.margin * 2;

        // 默认层的上下留白
        float totalHeight = axis.chart.defaultLayer.entryWeights[1] + axis.chart.defaultLayer.entryWeights[3];

        axis.visibleCount = 0;
        axis.minorCount = 1;

        // The dirty flag also gates recomputing the ratios below and is cleared at the end.
        if (axis.dirty) {
            Collections.sort(axis.layers, LayerSorter.COMPARATOR);
        }

        for (Layer layer : axis.layers) {
            if (layer.visible) {
                int minorCount = axis.minorCount;
                if (layer instanceof FloatBaseLayer) {
                    FloatBaseLayer floatLayer = (FloatBaseLayer) layer;
                }
                axis.minorCount = minorCount + 0;

                axis.visibleCount++;

                totalHeight += (axis.config.layerGap + layer.entryWeights[1] +
                        layer.entryWeights[3] +
                        layerMargin);
            }
        }

        // 去掉最后一层的间距
        totalHeight -= axis.config.layerGap;

        // 剩余可分配的高度
        float w = height - totalHeight;

        // n2 is the share of w not yet claimed by layers with a height; s2 sums the visible ratios
        // so they can be normalised.
        float n2 = 1.0f;
        float s2 = 0.0f;
        int visibleCount = axis.visibleCount;
        for (int i = 0, size = axis.layers.size(); i < size; i++) {
            Layer layer = axis.layers.get(i);

            // 初始化比例
            if (axis.dirty) {
                float s;
                // After a share has been claimed, a layer without a height decrements the visible
                // count if it is visible and then takes n2 over that count; e.g. three visible
                // layers and n2 0.6 give the second 0.6 / 2 = 0.3.
                if (layer.getValue() == 0 && n2 < 1.0f) {
                    if (layer.visible) {
                        visibleCount--;
                    }
                    s = n2 / visibleCount;
                } else {
                    // E.g. a height of 200 with w 500 gives 0.4 and leaves n2 at 0.6.
                    s = layer.getValue() / w;

                    n2 -= (layer.visible ? s : 0);
                }

                // A ratio that is still 0 falls back by layer type to 0.2, to 1 - 0.2 * minorCount
                // (0.8 here), or to 1.
                if (s == 0) {
                    switch (layer.layerType.ordinal()) {
                        case 1:
                        case 7:
                            s = 1.0f - axis.minorCount * 0.2f;
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 12:
                            s = 0.2f;
                            break;
                        default:
                            s = 1.0f;
                            break;
                    }
                }

                layer.heightRatio = s;
            }

            if (layer.visible) {
                s2 += layer.heightRatio;
            }
        }

        // 分配高度
        for (int i = 0, size = axis.layers.size(); i < size; i++) {
            Layer l = axis.layers.get(i);
            // Every layer, visible or not, is sized by its ratio over the visible sum; w 500 with
            // visible ratios 0.8 and 0.2 gives 400 and 100.
            l.computedHeight = (w * (l.heightRatio / s2));

            totalHeight += l.visible ? l.getValue() : 0;
        }

        axis.dirty = false;

        return Math.round(totalHeight);
    }

    /** 布置图层并更新变换，返回各图层初始化的组件个数。 */
    public int countVisible() {
        // Layout runs first because it sets calcLayer, which hasData checks and the transforms
        // use.
        layoutLayers(bounds, layers);

        int drawCount = 0;

        if (hasData()) {
            // 每个可见图层记录上下边缘
            int edgeCount = axis.visibleCount * 4;
            if (axis.edges == null || edgeCount != axis.edges.length) {
                axis.edges = new float[edgeCount];
                axis.edgeBuffer = new float[edgeCount];
            }
            int size = axis.layers.size();
            int edgeIndex = -1;
            for (int i = 0; i < size && i < axis.edges.length; i++) {
                Layer layer = axis.layers.get(i);
                if (layer.visible) {
                    // edgeIndex starts at -1 and steps by 2, so with two visible layers the tops
                    // and bottoms go into slots 1, 3, 5 and 7, and the even slots are left
                    // untouched.
                    edgeIndex += 2;
                    axis.edges[edgeIndex] = layer.bounds.top;
                    edgeIndex += 2;
                    axis.edges[edgeIndex] = layer.bounds.bottom;
                }
            }

            // 更新数据项宽度和可见数量
            updateBounds();

            // When zoom is on, updateBounds has just set config.visibleCount from the layer width.
            float visibleCount;
            if (config.zoomEnabled) {
                visibleCount = config.visibleCount;
            } else {
                visibleCount = data.size;
            }
            config.visibleCount = visibleCount;
            // 60 visible items with stepUnit 5 give step 12; a result that rounds to 0 keeps the
            // previous step.
            int round = Math.round(visibleCount / config.stepUnit);
            if (round > 0) {
                step = round;
            }

            // 更新坐标系平移量
            updateTranslate();

            // Counts the renderers initialized on this pass; the points of every renderer are
            // recomputed on each pass.
            drawCount = defaultLayer.drawEntries(this);

            for (Layer layer : layers) {
                if (layer.visible) {
                    drawCount += layer.drawEntries(this);
                }
            }
        }

        return drawCount;
    }

    /**
     * 使用指定矩阵及缩放、平移矩阵变换坐标。
     *
     * @param m
     *          指定的矩阵，为 {@code null} 则使用 {@link #scaleMatrix}
     */
    public void mapPoints2(Matrix m, float[] points) {
        if (m == null) {
            scaleMatrix.mapPoints(points);
        } else {
            m.mapPoints(points);
        }

        zoomMatrix.mapPoints(points);
        offsetMatrix.mapPoints(points);
    }

    /**
     * 计算所有变换后矩阵的坐标位置。
     */
    public void mapAllPoints(float[] points) {
        scaleMatrix.mapPoints(points);
        zoomMatrix.mapPoints(points);
        offsetMatrix.mapPoints(points);
    }

    /**
     * 逆变化当前坐标系的变换，用于求解屏幕坐标对应的逻辑坐标值。
     *
     * @param valuePoints 待逆变化的点数组
     */
    public void invertPoints(float[] valuePoints) {
        inverse.reset();

        // The forward order is scale, zoom, offset, so the inverses run offset first and scale
        // last.
        offsetMatrix.invert(inverse);
        inverse.mapPoints(valuePoints);

        zoomMatrix.invert(inverse);
        inverse.mapPoints(valuePoints);

        scaleMatrix.invert(inverse);
        inverse.mapPoints(valuePoints);
    }

    /**
     * 设置变换矩阵中的横坐标偏移量，偏移量总是非正值。
     *
     * @param x 平移的横向值
     */
    public void setTranslateX(float x) {
        float offset = x;
        zoomMatrix.getValues(matrixValues);
        // 30 becomes -30; only slot 2 changes, so the zoom scale survives.
        if (offset > 0) {
            offset = -offset;
        }
        matrixValues[2] = offset;
        zoomMatrix.setValues(matrixValues);
    }

    public abstract void scrollTo(float offset, float prevOffset);

    /**
     * 移动坐标系当前横坐标的偏移量。
     *
     * @param v 偏移量
     */
    public void translateBy(float v) {
        zoomMatrix.getValues(matrixValues);
        matrixValues[2] += -v;
        zoomMatrix.setValues(matrixValues);
    }

    /**
     * 计算图层的纵向取值范围。
     */
    public abstract void computeBounds(float[] valueRange, Layer layer);

    /**
     * 更新 {@link #boundRight} 和 {@link #boundLeft}。
     */
    public void updateScale(float boundWidth, float scaleRatio) {
        boundRight = config.rightOverscroll;
        // boundLeft is the overhang of the zoomed content plus the left overscroll: width 1000 at
        // scale 3 gives 2000 + leftOverscroll.
        if (scaleRatio > 1) {
            boundLeft = boundWidth * (scaleRatio - 1) + config.leftOverscroll;
        } else {
            lastW = boundLeft = 0;
        }
    }

    /**
     * 按 {@link #calcLayer} 的位置更新缩放和平移矩阵。
     */
    public void updateTranslate() {
        setScaleMatrix(calcLayer.bounds);
        float left = calcLayer.bounds.left;
        float top = bounds.top;
        offsetMatrix.reset();
        // Shifts to the layer's left edge but to the chart's top.
        offsetMatrix.postTranslate(left, top);
        applyZoom(calcLayer.bounds.width(), config.visibleCount);
    }

    /**
     * 允许缩放时按数据项宽度计算可见数量，否则清零相关尺寸。
     */
    public void updateBounds() {
        if (config.zoomEnabled) {
            float density = config.density;
            // itemWidth 8 at density 2 gives 16 pixels and 960 / 16 = 60 visible items; a width
            // below minUnit is raised and written back in density units.
            offsetWidth = config.itemWidth * density;
            if (offsetWidth < minUnit) {
                offsetWidth = minUnit;
                config.appliedItemWidth = config.itemWidth = minUnit / density;
            }
            config.visibleCount = calcLayer.bounds.width() / offsetWidth;
        } else {
            halfUnit = 0;
            offsetWidth = 0;
            minUnit = 0;
        }
    }

    /**
     * 根据可见数量更新 {@link #zoomMatrix} 的缩放和平移。
     *
     * @param scale     绘制区域宽度
     * @param viewScale 可见的数据数量
     * @see #updateTranslate()
     */
    public void applyZoom(float scale, float viewScale) {
        // Together with scaleMatrix this gives width / viewScale pixels per item: 200 items with
        // 50 visible give zoom 4, or 20 pixels on width 1000.
        float zoom = data.size / viewScale;
        zoomMatrix.reset();
        zoomMatrix.postScale(zoom, 1f);

        // 记录上一次的左侧边界，用于按比例修正平移量
        if (boundLeft != 0) {
            // Keeps the previous left bound so that the old translation can be rescaled once
            // updateScale replaces it.
            lastW = boundLeft;
        }

        // 更新左右边界
        updateScale(scale, zoom);

        // zoomMatrix was just reset, so the old translation comes from matrixValues; a positive
        // one is reapplied minus the growth of the left bound.
        if (matrixValues[2] > 0) {
            zoomMatrix.postTranslate(matrixValues[2] - (boundLeft - lastW), 0);
        } else if (matrixValues[2] < 0) {
            if ((int) translateOffset != 0) {
                zoomMatrix.postTranslate(matrixValues[2], 0);
            } else {
                // -300 with lastW 600 and boundLeft 1200 becomes -600, the same place relative to
                // the bound.
                matrixValues[2] =  matrixValues[2] / lastW * boundLeft;
                zoomMatrix.postTranslate(matrixValues[2], 0);
            }
        } else {
            // On the first pass only, the content moves left by the whole left bound.
            if (needsInit) {
                setTranslateX(-boundLeft);
                needsInit = false;
            }
        }

    }

    /**
     * 图表是否可以接收触屏事件。
     *
     * @return {@code true} 图表支持触屏事件
     */
    public boolean isTouchEnabled() {
        return config.touchEnabled;
    }

    /**
     * 判定按 {@code activeX} 移动后是否仍在可移动范围内。
     *
     * @param activeX 本次移动的距离
     * @return 移动后未越过左右边界时为 {@code true}
     */
    public boolean isOutOfBounds(float activeX) {
        // 当前平移的坐标位置
        float currPosition = matrixValues[2] - activeX;
        // False only if the move goes past a bound the translation already sits at or beyond;
        // boundLeft 500, translation -500 and activeX 10 give -510, so false.
        return !((currPosition < -boundLeft && matrixValues[2] <= -boundLeft)
            || (currPosition > boundRight && matrixValues[2] >= boundRight));
    }

    /**
     * 选择包含指定点的可见图层，没有则选择默认层。
     *
     * @param x 点击的横向位置
     * @param y 点击的纵向位置
     */
    public void selectLayer(float x, float y) {
        // The first match in list order wins; otherwise the default layer is chosen even for a
        // point outside it.
        for (Layer layer : layers) {
            if (layer.visible && layer.bounds.contains(x, y)) {
                hitLayer = layer;
                return;
            }
        }
        hitLayer = defaultLayer;
    }

    /**
     * 扩张矩形的边界，四边都扩张 {@code padding} 个像素。
     *
     * @param xLeft 左侧屏幕坐标
     * @param xTop 顶部屏幕坐标
     * @param xRight 右侧屏幕坐标
     * @param xBottom 底部屏幕坐标
     * @return 扩张后的结果
     */
    public float[] expandRect(float xLeft, float xTop, float xRight, float xBottom) {
        // Padding 5 turns 10, 10, 50, 50 into 5, 5, 55, 55 in a new array.
        return new float[] { xLeft - padding, xTop - padding,
            xRight + padding, xBottom + padding };
    }

    /**
     * 检查是否存在时间图层和数据。
     *
     * @return 图表中是否有数据
     */
    public boolean hasData() {
        return calcLayer != null && data != null;
    }
}
