package app.chart.dataset;

/**
 * The data set of a float chart (app.chart.view.FloatChart). No file of the tree held it: written
 * from its caller.
 */
public abstract class FloatDataSet extends DataSet {
}
