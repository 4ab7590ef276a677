package app.charts.core.axis;

/**
 * Where an axis draws its value labels.
 */
public enum AxisPosition {
    LEFT, RIGHT, ALL
}
