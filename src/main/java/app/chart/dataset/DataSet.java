package app.chart.dataset;

import java.math.BigDecimal;
import java.util.List;
import java.util.Observable;

import app.chart.entry.Entry;
import app.chart.layer.base.Layer;

/**
 * The data of a chart (ChartBase.data): its items, their number (size) and the unit its values are
 * shown in; its observers (the chart view) are told when it gets new data. load gives the items of
 * a range to the chart's visible layers. No file of the tree held it: written from its callers
 * (app.chart.view.ChartBase, FloatChart, TimeChart).
 */
public abstract class DataSet extends Observable {
    /** The number of items. */
    public int size;

    /** The unit the values are shown in. */
    public Unit unit = new Unit();

    /** The item at a position. */
    public abstract Entry getEntry(int index);

    /** Each visible layer forgets its points, then takes the items from start up to end (excluded). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void load(int start, int end, List<Layer<? extends Entry>> layers) {
        for (Layer layer : layers) {
            if (layer.visible) {
                layer.reset();
                for (int i = start; i < end; i++) {
                    layer.draw(getEntry(i));
                }
            }
        }
    }

    /** A unit of values: they are shown divided by scale, after prefix (a scale of one: as they are). */
    public static class Unit {
        public BigDecimal scale = BigDecimal.ONE;
        public String prefix = "";
    }
}
