package app.chart.layer.base;

import app.chart.entry.Entry;
import app.chart.type.LayerType;

/**
 * 使用浮点数据的 Layer 基类。
 */
public abstract class FloatBaseLayer<T extends Entry> extends Layer<T> {

    /**
     * 创建一个使用浮点类型的 Layer 实例。
     *
     * @param type 图层的数值类型
     */
    public FloatBaseLayer(LayerType type) {
        // Only passes the type through; the float semantics come from the subclass's draw.
        super(type);
    }
}
