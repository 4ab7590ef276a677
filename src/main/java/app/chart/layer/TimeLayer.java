/*
 * Tracks the earliest and latest points drawn into one time layer since the last reset, and how
 * many entries carry a nonzero flag.
 */
package app.chart.layer;

import app.chart.entry.Entry;
import app.chart.entry.TimeEntry;
import app.chart.entry.ValuePoint;
import app.chart.layer.base.TimeBaseLayer;
import app.chart.type.LayerType;

/**
 * 时间类型 Layer。
 */
public class TimeLayer extends TimeBaseLayer {

    /** 标记不为 0 的数据个数。 */
    public int count;

    /**
     * 创建一个时间类型的 Layer。
     */
    public TimeLayer() {
        super(LayerType.TIME);
    }

    @Override
    public void reset() {
        super.reset();
        count = 0;
    }

    @Override
    public void draw(Entry entry) {
        TimeEntry timeEntry = (TimeEntry) entry;

        ValuePoint value = timeEntry.point;
        // rightEntry keeps the smallest time and leftEntry the largest; after reset, the first
        // point replaces both sentinels.
        if (value.time < rightEntry.time) {
            rightEntry = value;
        }
        if (value.time > leftEntry.time) {
            leftEntry = value;
        }
        if (timeEntry.flag != 0) count++;
    }
}
