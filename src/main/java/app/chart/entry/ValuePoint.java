package app.chart.entry;

/**
 * A point of a layer: its time and its value. The layers keep their extreme points as these
 * (Layer.leftEntry / rightEntry, and the sentinels). No file of the tree held it: written from its
 * callers (app.chart.layer.base.Layer, app.chart.layer.TimeLayer, app.chart.view.*Chart).
 */
public class ValuePoint {
    public long time;
    public float value;

    public ValuePoint(float value) {
        this.value = value;
    }
}
