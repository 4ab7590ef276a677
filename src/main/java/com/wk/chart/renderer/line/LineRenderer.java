/*
 * Draws the close-price line of the time-share chart with a gradient-filled area under it.
 * `prepareSegment` is expected to be called for each visible index from `start` up to `end` - 1,
 * appending one point per entry to the two paths. `drawSegment` then strokes and fills them,
 * clipped to `bounds`, and rewinds them for the next frame. Touch selection spans two passes:
 * `drawOverlay` records the first and last visible x and sets `touchPending`. The next pass of
 * `prepareSegment` snaps the chart's `selectedPoint` x and sets the data set's `selectedIndex`,
 * which the info box reads.
 */
package com.wk.chart.renderer.line;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.wk.chart.common.style.KLineStyle;
import com.wk.chart.data.KLineDataSet;
import com.wk.chart.entry.CandleEntry;
import app.chart.layer.TimeLayer;
import app.chart.layer.base.Layer;
import com.wk.chart.renderer.base.BaseRenderer;
import app.chart.view.ChartBase;
import app.chart.view.FloatChart;
import androidx.core.graphics.ColorUtils;

/**
 * float-chart 分时图折线渲染器
 */
@SuppressWarnings("ALL")
public class LineRenderer extends BaseRenderer {

    public Paint strokePaint = new Paint();

    public Paint gradientPaint = new Paint();

    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Path linePath = new Path();

    public Path areaPath = new Path();

    /**
     * Four x/y pairs, of which only the x slots are set: [0] and [2] are the entry's slot narrowed
     * by `entrySpacing`, while [4] and [6] are its full edges.
     */
    public float[] segmentBounds = new float[8];

    public KLineStyle style;

    /**
     * Pixel x of the first and last visible entry centres, written by `drawOverlay` for the next
     * selection lookup.
     */
    public float minX, maxX = 0;

    public final float[] point = new float[2];

    /**
     * Set each overlay pass and cleared once a segment pass resolves the selection, so the lookup
     * runs at most once per frame.
     */
    public boolean touchPending;

    @Override
    public void init(ChartBase chart, Layer params) {
        super.init((FloatChart) chart, (TimeLayer) params);

        style = (KLineStyle) ((FloatChart) chart).chartStyle;

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(style.borderWidth);
        borderPaint.setColor(style.borderColor);

        strokePaint.setStrokeWidth(style.lineWidth); // 线宽
        strokePaint.setColor(style.lineColor); // 线颜色
        strokePaint.setStyle(Paint.Style.STROKE); // 描边
    }

    /**
     * The gradient spans `bounds` from top to bottom, so it is rebuilt here whenever the points
     * are recomputed, going from the start alpha to the end alpha of the line colour.
     */
    @Override
    public void computePoints() {

        // gradient start

        gradientPaint.setShader(new LinearGradient(0, bounds.top, 0, bounds.bottom, new int[]{ColorUtils.setAlphaComponent(style
                .lineColor, style.gradientStartAlpha), ColorUtils.setAlphaComponent(style.lineColor, style.gradientEndAlpha)}, null, Shader.TileMode.REPEAT));

        // gradient end
    }

    @Override
    public void prepareSegment(int start, int end, int index, float[] values) {

        CandleEntry entry = (CandleEntry) ((FloatChart) chart).dataSet.getEntry(index);

        // Each entry's point sits at the centre of its unit-wide slot.
        point[0] = index + 0.5f;

        point[1] = entry.close.value;

        ((FloatChart) chart).mapAllPoints(point);

        if (index == start) {// 线头尾都加到边上

            // When the window does not begin at the first entry, the line and area start at the
            // left edge so they run off screen instead of stopping short.
            float startX = start == 0 ? point[0] : bounds.left;

            linePath.moveTo(startX, point[1]);

            areaPath.moveTo(startX, bounds.bottom);

            areaPath.lineTo(startX, point[1]);

        }

        if (index == end - 1) {

            // Likewise, the end extends to the right edge unless this is the data set's last
            // entry.
            float endX = end == ((KLineDataSet) ((FloatChart) chart).dataSet).entryCount ? point[0] :
                    bounds.right;

            linePath.lineTo(endX, point[1]);

            areaPath.lineTo(endX, point[1]);

            areaPath.lineTo(endX, bounds.bottom);

        } else {

            linePath.lineTo(point[0], point[1]);

            areaPath.lineTo(point[0], point[1]);
        }

        segmentBounds[0] = index + ((FloatChart) chart).entrySpacing;
        segmentBounds[2] = (index + 1) - ((FloatChart) chart).entrySpacing;
        segmentBounds[4] = index;
        segmentBounds[6] = index + 1;

        ((FloatChart) chart).mapAllPoints(segmentBounds);

        // 寻找选中选点
        if (((FloatChart) chart).hasSelectPoint && touchPending) {
            // A touch inside this entry's full slot snaps to its centre. A touch at or left of
            // `minX` clamps to the first visible entry, and one at or right of `maxX` to the last.
            if (segmentBounds[4] <= ((FloatChart) chart).selectedPoint[0] && ((FloatChart)
                    chart).selectedPoint[0] <= segmentBounds[6]) {
                ((FloatChart) chart).selectedPoint[0] = point[0];
                ((KLineDataSet) ((FloatChart) chart).dataSet).selectedIndex = index;
            } else if (((FloatChart) chart).selectedPoint[0] <= minX) {
                ((FloatChart) chart).selectedPoint[0] = minX;
                ((KLineDataSet) ((FloatChart) chart).dataSet).selectedIndex = start;
            } else if (((FloatChart) chart).selectedPoint[0] >= maxX) {
                ((FloatChart) chart).selectedPoint[0] = maxX;
                ((KLineDataSet) ((FloatChart) chart).dataSet).selectedIndex = end - 1;
            } else {
                // No match yet: `touchPending` stays set so later indexes keep checking.
                return;
            }
            touchPending = false;
        }
    }

    @Override
    public void drawSegment(Canvas c, int start, int end, float[] values) {
        // The clip limits the extended path ends to `bounds`, and `restore` removes it for later
        // drawing.
        c.save();
        c.clipRect(bounds);

        c.drawPath(linePath, strokePaint);

        c.drawPath(areaPath, gradientPaint);

        // Without rewinding, the next frame's points would be appended to this frame's paths.
        linePath.rewind();

        areaPath.rewind();

        c.restore();
    }

    @Override
    public void draw(Canvas c) {
    }

    @Override
    public void drawOverlay(Canvas c, int start, int end, float[] values) {
        // 记录可见区域首尾点的x坐标，供下次查找选中点
        touchPending = true;
        // Centres of the first and last visible entries, matching the +0.5 used for the line
        // points.
        minX = ((FloatChart) chart).xToPixel(start + 0.5F, null);
        maxX = ((FloatChart) chart).xToPixel(end - 0.5F, null);
    }

}
