package app.chart.type;

/**
 * The value type of a chart layer: the default float layer that spans the whole chart, and the
 * time layer whose items are placed by time. No file of the tree held it: written from its callers
 * (app.chart.layer.FloatLayer, app.chart.layer.TimeLayer).
 */
public enum LayerType {
    FLOAT,
    TIME
}
