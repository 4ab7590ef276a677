package app.chart.core.common;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import app.charts.core.common.style.AxisStyle;
import app.indicator.base.IndicatorBase;

/**
 * The indicator areas a render lays out, flagged dirty when the list changes.
 */
public class RenderCache {

    public final AxisStyle settings;
    public final List<IndicatorBase> indicators = new ArrayList<>();
    public boolean dirty = true;
    private final float[] lineBuffer = new float[4];

    public RenderCache(AxisStyle settings) {
        this.settings = settings;
    }

    /**
     * The end points (x0, y0, x1, y1) of a line for Canvas.drawLines: with bounds, it spans them
     * from top to bottom; without, it runs from startY to endY. The buffer is reused.
     */
    public float[] linePoints(float startX, float endX, float startY, float endY, RectF bounds) {
        lineBuffer[0] = startX;
        lineBuffer[1] = bounds != null ? bounds.top : startY;
        lineBuffer[2] = endX;
        lineBuffer[3] = bounds != null ? bounds.bottom : endY;
        return lineBuffer;
    }
}
