package app.chart.core;

import java.util.Comparator;

import app.chart.layer.base.Layer;

/**
 * The order of a chart's layers from top to bottom: by their index. No file of the tree held it:
 * written from its caller (app.chart.view.ChartBase.measureHeight).
 */
public final class LayerSorter {
    public static final Comparator<Layer> COMPARATOR = (a, b) -> Integer.compare(a.index, b.index);

    private LayerSorter() {
    }
}
