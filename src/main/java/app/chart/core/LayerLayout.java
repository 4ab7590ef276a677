package app.chart.core;

import java.util.List;

import app.chart.core.config.ChartConfig;
import app.chart.entry.Entry;
import app.chart.layer.base.Layer;
import app.chart.view.ChartBase;

/**
 * The layout state of a chart's layers (ChartBase.axis): the chart, its settings and layers, how
 * many layers are visible, the minor layer count, whether the layers must be sorted and their
 * height shares computed again (dirty, at first), and the top and bottom edges of the visible
 * layers. No file of the tree held it: written from its caller (app.chart.view.ChartBase).
 */
public class LayerLayout {
    public final ChartBase chart;
    public final ChartConfig config;
    public final List<Layer<? extends Entry>> layers;
    public int visibleCount;
    public int minorCount;
    public boolean dirty = true;
    public float[] edges;
    public float[] edgeBuffer;

    @SuppressWarnings("unchecked")
    public LayerLayout(ChartBase chart) {
        this.chart = chart;
        this.config = chart.config;
        this.layers = chart.layers;
    }
}
