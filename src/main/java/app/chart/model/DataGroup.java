package app.chart.model;

/**
 * The lines of one line type of a chart (a group of its data config): one item per line, each
 * with the colour it is drawn in; a candle holds one value per line under the type. No file of the
 * tree held it: written from its caller (app.chart.axis.GridBandRenderer).
 */
public class DataGroup {
    public final Item[] items;

    public DataGroup(Item... items) {
        this.items = items;
    }

    /** One line of the group. */
    public static class Item {
        public final int color;

        public Item(int color) {
            this.color = color;
        }
    }
}
