package app.chart.dataset;

/**
 * The data set of a time chart (app.chart.view.TimeChart). No file of the tree held it: written
 * from its caller.
 */
public abstract class TimeDataSet extends DataSet {
}
