package com.wk.chart.renderer.base;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.chart.layer.base.Layer;
import app.chart.view.ChartBase;

/**
 * @Description:图表渲染器的基类
 **/
public abstract class BaseRenderer<T extends ChartBase, A extends Layer> {

    /**
     * 绘制区域
     */
    public RectF bounds;

    public float[] scratch;

    public boolean initialized = false;

    /** The room the renderer needs beside its layer (left, top, right, bottom); its layer keeps the largest. */
    public final float[] insets = new float[4];

    /**
     * bounds映射到图表的结果
     */
    public float[] mappedPoints;

    public T chart;

    public A params;

    /**
     * Must run before computePoints or draw. bounds refers to the same RectF as params.bounds, so
     * later changes to it are visible here.
     */
    public void init(T chart, A params) {
        this.initialized = true;
        this.chart = chart;
        this.params = params;
        bounds = params.bounds;
        scratch = new float[4];
    }

    /**
     * Reads bounds, so init must have run first.
     */
    public void computePoints() {
        mappedPoints = chart.expandRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public abstract void prepareSegment(final int start, final int end, final int index, final float[] values);

    public abstract void drawSegment(final Canvas c, final int start, final int end, final float[] values);

    public abstract void drawOverlay(final Canvas c, final int start, final int end, final float[] values);

    /**
     * @param x 触摸点的x坐标
     * @param y 触摸点的y坐标
     * @return true: 触摸点落在渲染区域内
     */
    public boolean containsTouch(float x, float y) {
        // Renderers that do not override this never claim a touch.
        return false;
    }

    public abstract void draw(final Canvas c);
}
