package app.chart.entry;

/**
 * One item of a chart's data set, as the chart's layers take it (Layer.draw). No file of the tree
 * held it: written from its callers (app.chart.view.ChartBase, app.chart.layer.*).
 */
public abstract class Entry {
}
