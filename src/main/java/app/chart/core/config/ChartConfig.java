package app.chart.core.config;

/**
 * The display settings of a chart (ChartBase.config), in pixels unless said: the margin around each
 * layer, the gap between layers, the screen density, the spacing between items (in dp) and the
 * narrowest item, the item width (dp) and the number of items shown when zoom is on, the items per
 * axis step, the overscroll on either side and whether touch is taken. No file of the tree held
 * it: written from its callers (app.chart.view.ChartBase, FloatChart).
 */
public class ChartConfig {
    public float margin;
    public float layerGap;
    public float density = 1f;
    public float itemSpacing;
    public float minItemWidth;
    public float itemWidth;
    public float appliedItemWidth;
    public boolean zoomEnabled;
    public float visibleCount;
    public float stepUnit = 1f;
    public float leftOverscroll;
    public float rightOverscroll;
    public boolean touchEnabled;
}
