package app.chart.core.config;

/**
 * The settings of a float chart (app.chart.view.FloatChart). No file of the tree held it: written
 * from its caller.
 */
public class FloatChartConfig extends ChartConfig {
}
