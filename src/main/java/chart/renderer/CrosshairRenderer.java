package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import app.chart.common.FormatUtils;
import app.chart.core.common.style.BarChartSettings;
import app.chart.IndicatorChart;
import app.chart.data.BarEntry;
import app.indicator.base.IndicatorBase;
import app.chart.label.Marker;
import app.chart.AbstractChart;
import app.chart.renderer.BarChartRenderer;
import app.chart.common.FormatUtils;

/**
 * Draws the crosshair and its marker labels over the selected indicator. Only drawOverlay renders
 * anything; buildPaths and drawContent are left empty.
 */
public class CrosshairRenderer extends ChartRenderer {

    // Style
    public BarChartSettings                   style;

    // Crosshair lines through the selected point.
    public Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG); // vertical line
    public Paint secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // horizontal line

    /**
     * Filled by each Marker.layout as left, top, right, bottom of the label; a value of 0 or less
     * on a side is read as "no label there" and the lines then run to the chart bounds.
     */
    public float[] labelBounds = new float[4];
    public float[] pointBuffer = new float[2]; // crosshair point in screen coordinates
    /**
     * Holds the crosshair y mapped back through the inverted matrix into data units, so the label
     * shows a value rather than a pixel position.
     */
    public float[] valueBuffer = new float[2]; // 存储的是真实转化的值
    public String[] labelTexts = new String[2];

    /**
     * Copied from the model in computeLayout, which must run before drawOverlay for a type 2
     * selection, or that case lays out against a null set.
     */
    public IndicatorBase highlight = null;

    // Extra rendering.
    public List<Marker> markers = new ArrayList<>();

    @Override
    public void buildPaths(int start, int end, int drawIndex) {

    }

    @Override
    public void computeLayout() {
        // Read once per layout pass; drawOverlay uses this cached value rather than the live
        // field.
        highlight = ((BarChartRenderer) model).highlightedSet;
    }

    @Override
    public void drawContent(Canvas canvas, int start, int end, float[] rect) {
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        // Nothing is drawn unless clipping is enabled on the model, which is also the mode in
        // which a scroll offset picks the entry.
        if (!((BarChartRenderer) model).clipEnabled) {
            return;
        }

        // The entry is taken at the scroll offset, not at the touch point, so both labels describe
        // that bar.
        BarEntry item = ((BarChartRenderer) model).data.getItem(((IndicatorChart) ((BarChartRenderer) model).data).scrollOffset); // 获取数据，存入

        // If anything is highlighted, then we'll draw the crosshair for it.
        // Otherwise, we're done here.
        IndicatorBase selected = ((BarChartRenderer) model).activeHighlight;
        if (selected == null) {
            return;
        }

        // Price is formatted with the chart's interval setting, which controls the digits shown.
        String priceText = FormatUtils.format(item.time, ((IndicatorChart) ((BarChartRenderer) model).data).interval);
        labelTexts[0] = priceText; // 价格
        // Grab the single value to be highlighted and transform it.

        switch (selected.type.ordinal()) {
            // Ordinals are matched directly, so reordering the type enum changes which branch
            // runs.
            case 2:
                // This type follows the highlighted set taken in computeLayout.
                selected = highlight;
                // fall through
            case 1:
            case 7: {
                // For these types the horizontal line snaps to the close price; only y is set
                // here, and x is then taken from the model's touch point after the transform.
                pointBuffer[1] = item.close.value; // 存储固定下来的价格
                ((BarChartRenderer) model).transformPointsWithMatrix(selected.matrix, pointBuffer);
                pointBuffer[0] = ((BarChartRenderer) model).pointBuffer2[0]; // 存储固定下来的值
                // Set the y label to the close price.
                labelTexts[1] = item.close.text;
                // The y label uses the close entry's preformatted text instead of formatting the
                // number again.
                break;
            }
            default: {
                // Other types follow the raw touch point in screen coordinates in both axes.
                pointBuffer[0] = ((BarChartRenderer) model).pointBuffer2[0];
                pointBuffer[1] = ((BarChartRenderer) model).pointBuffer2[1];
                float[] point2 = valueBuffer;
                point2[1] = pointBuffer[1];
                // With no matrix the label shows the screen y unchanged, since there is nothing to
                // invert against.
                if (selected.matrix != null) {
                    ((BarChartRenderer) model).touchMatrix.reset();
                    selected.matrix.invert(((BarChartRenderer) model).touchMatrix);
                    ((BarChartRenderer) model).touchMatrix.mapPoints(point2);
                }
                // Formatted with pageSize as the format argument.
                labelTexts[1] = FormatUtils.format(valueBuffer[1], ((IndicatorChart) ((BarChartRenderer) model).data).pageSize);
                break;
            }
        }

        // Ask each marker to layout their content.
        for (Marker m : markers) {
            // Markers must fill labelBounds here; the line ends computed below read it straight
            // after.
            m.layout(selected.bounds, selected.matrix,
                    pointBuffer[0], pointBuffer[1], labelTexts, labelBounds);
        }

        // Draw vertical and horizontal axies.

        // If the y-label is in the upper or lower half of the chart, then
        // the cross-hair lines are drawn to the bottom or top of the cross-hair label.
        float cy = labelBounds[1] < selected.bounds.top + selected.bounds.height() / 2 ?
                labelBounds[3] > 0 ?
                        labelBounds[3] :
                        selected.bounds.top :
                selected.bounds.top;
        // Worked case: bounds top 0, height 400, label top 50 and bottom 80; the label is in the
        // upper half, so the vertical line runs from 80 down to the bounds bottom, leaving the
        // label uncovered.
        float ry = labelBounds[1] < selected.bounds.top + selected.bounds.height() / 2 ?
                selected.bounds.bottom :
                labelBounds[1] > 0 ?
                        labelBounds[1] :
                        selected.bounds.bottom;
        float cx = labelBounds[0] < selected.bounds.left + selected.bounds.width() / 2 ?
                labelBounds[2] > 0 ?
                        labelBounds[2] :
                        selected.bounds.left :
                selected.bounds.left;
        // Same rule horizontally: a label on the left half pushes the line start to its right
        // edge, a label on the right half ends the line at its left edge.
        float rx = labelBounds[0] < selected.bounds.left + selected.bounds.width() / 2 ?
                selected.bounds.right :
                labelBounds[0] > 0 ?
                        labelBounds[0] :
                        selected.bounds.right;
        // In full-width mode the stroke width equals the content width, so the vertical "line"
        // paints a full-width band.
        strokePaint.setStrokeWidth(style.verticalFullWidth ?
                ((BarChartRenderer) model).getContentWidth() :
                style.lineWidth);
        // Vertical line has start & end points.
        canvas.drawLines(
                ((BarChartRenderer) model).drawCache.linePoints(
                        pointBuffer[0],
                        pointBuffer[0],
                        cy, ry,
                        selected.bounds),
                strokePaint);
        secondaryPaint.setStrokeWidth(style.horizontalFullWidth ?
                ((BarChartRenderer) model).getContentWidth() :
                style.lineWidth);
        // Horizontal line is a flat single line.
        canvas.drawLine(
                cx,
                pointBuffer[1],
                rx,
                pointBuffer[1],
                secondaryPaint);

        // Draw markers (labels).
        for (Marker m : markers) {
            m.draw(canvas, labelTexts);
        }
    }

    @Override
    public void attach(app.chart.renderer.ChartRenderer model, IndicatorBase info) {
        // Markers are attached to this model; init has to run before any marker draws.
        this.model = (BarChartRenderer) model;
        this.attached = true;
        this.info = info;
        this.bounds = info.bounds;

        style = (BarChartSettings) ((BarChartRenderer) model).settings;

        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint.setColor(style.verticalLineColor);
        secondaryPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        secondaryPaint.setColor(style.horizontalLineColor);

        // Attach model to markers.
        if (markers.size() > 0) {
            for (Marker m : markers) {
                m.bindChart(this.model);
            }
        }
    }
}
