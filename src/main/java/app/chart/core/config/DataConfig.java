package app.chart.core.config;

import android.util.SparseArray;

import app.chart.model.DataGroup;

/**
 * Which lines a chart's data holds, by line type: each type's group of lines with their colours.
 * No file of the tree held it: written from its caller (app.chart.axis.GridBandRenderer, which
 * draws a layer's lines in their group's colours).
 */
public class DataConfig {
    private final SparseArray<DataGroup> groups = new SparseArray<>();

    /** The lines of a type, or null when the data has none of that type. */
    public DataGroup getGroup(int type) {
        return groups.get(type);
    }

    /** Sets the lines of a type. */
    public DataConfig putGroup(int type, DataGroup group) {
        groups.put(type, group);
        return this;
    }
}
