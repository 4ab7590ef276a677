package app.chart.entry;

/**
 * An item with a place in time, as the time layer takes it: its point (time and value) and a flag
 * (the layer counts the items whose flag is not 0). No file of the tree held it: written from its
 * caller (app.chart.layer.TimeLayer).
 */
public class TimeEntry extends Entry {
    public ValuePoint point;
    public int flag;
}
