package app.chart.core.config;

/**
 * The settings of a time chart (app.chart.view.TimeChart): the padding of its content, from which
 * the time layer's insets are derived. No file of the tree held it: written from its caller.
 */
public class TimeChartConfig extends ChartConfig {
    public float contentPadding;
}
