package app.chart.layer.base;

import app.chart.entry.Entry;
import app.chart.type.LayerType;

/**
 * 使用时间数据的 Layer 基类。
 */
public abstract class TimeBaseLayer<T extends Entry> extends Layer<T> {

    /**
     * 创建一个时间类型的 Layer 实例。
     *
     * @param type 图层的数值类型
     */
    public TimeBaseLayer(LayerType type) {
        // Only passes the type through; the time semantics come from the subclass's draw.
        super(type);
    }

}
