package app.chart.layer;

import android.graphics.RectF;

import app.chart.entry.Entry;
import app.chart.layer.base.FloatBaseLayer;
import app.chart.type.LayerType;

/**
 * 浮点类型的 Layer，不处理数据。
 */
public class FloatLayer extends FloatBaseLayer<Entry> {

    /**
     * 新建一个浮点类型的 Layer 实例。
     *
     * @param bounds 对应的画布矩形
     */
    public FloatLayer(RectF bounds) {
        // Copies the rectangle's values instead of keeping the caller's object, so later changes
        // to either rectangle do not affect the other.
        super(LayerType.FLOAT);
        this.bounds.set(bounds);
    }

    /**
     * 处理数据，无实现。
     *
     * @param entry 数据
     */
    @Override
    public void draw(Entry entry) {
    }
}
