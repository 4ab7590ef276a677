package chart.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.indicator.base.IndicatorBase;

/**
 * Abstract base class for all indicator chart part renderers.
 * {@link #attach(app.chart.renderer.ChartRenderer, IndicatorBase)} will be called when put into chart.
 */
public abstract class ChartRenderer<T extends app.chart.renderer.ChartRenderer> {

    /**
     * Only set here; a detached renderer has no model, info or bounds, so the draw methods must
     * not run before attach.
     */
    public boolean attached;    // state flag, set to true when put into chart.
    public T model;             // The chart model. This is what we render
    public IndicatorBase info;       // The IndicatorBase, containing this renderer
    public RectF bounds;     // Rectangle, representing the area on the canvas reserved by this renderer

    /**
     * Stores the chart model and the indicator and takes over the bounds of the indicator.
     *
     * @param model The chart model. This is what we render in this renderer
     * @param info  The IndicatorBase containing this renderer
     */
    public void attach(T model, IndicatorBase info) {
        attached = true;
        this.model = model;
        this.info = info;
        // The bounds object is shared, not copied, so layout changes made to the indicator's
        // bounds are seen here without reattaching.
        this.bounds = info.bounds;
    }

    /**
     * Calculates the layout values of the renderer from {@link #bounds}.
     */
    public abstract void computeLayout();

    /**
     * Adds the data point at {@code index} to the render paths of the data series.
     *
     * @param firstIndex the first visible data point index
     * @param lastIndex  the last visible data point index
     * @param index      the index of the bar chart entity to build the paths for
     */
    public abstract void buildPaths(int firstIndex, int lastIndex, int index);

    /**
     * Draws the main content of the renderer, using the previously build paths.
     *
     * @param c      The canvas to draw on.
     * @param firstIndex  The first visible data point index.
     * @param lastIndex   The last visible data point index.
     * @param series The previously prepared series data values.
     */
    public abstract void drawContent(Canvas c, int firstIndex, int lastIndex, float[] series);

    /**
     * Draws the overlay of the renderer.
     *
     * @param c The canvas to draw on.
     */
    public abstract void drawOverlay(Canvas c);

    /**
     * Hit tests the position (x,y) of a touch/click event. If the element of this renderer was
     * (considered to be) touched at the position, {@code true} must be returned.
     * Default implementation returns always {@code false}.
     *
     * @param x The x screen position of the touch/click event.
     * @param y The y screen position of the touch/click event.
     * @return {@code true} if the position hits the rendered element, {@code false} else.
     */
    public boolean hitTest(float x, float y) {
        // Renderers without a touchable element keep this default, so a touch never selects them.
        return false;
    }
}
