package app.chart.label;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import app.charts.core.common.style.AxisStyle;
import app.chart.renderer.ChartRenderer;

/**
 * 标签
 */
public abstract class Marker<T extends ChartRenderer> {

    // 配置
    public AxisStyle config;

    /**
     * 设置绑定
     */
    public void bindChart(T chart) {
        // Subclasses read config in their own bindChart, so they must call this first. draw uses
        // the box from the last layout call.
        this.config = chart.settings;
    }

    /**
     * 布局显示
     * @param bounds 矩形
     * @param canvasMatrix 矩阵
     * @param x x轴点
     * @param y y轴点
     * @param textArray 文本数组
     * @param vLabelsBound 标签占用的边界
     */
    public abstract void layout(RectF bounds, Matrix canvasMatrix, float x, float y,
                                String[] textArray, float[] vLabelsBound);

    /**
     * 绘制显示
     */
    public abstract void draw(Canvas canvas, String[] textArray);
}
