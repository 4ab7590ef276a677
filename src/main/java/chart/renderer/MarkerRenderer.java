/*
 * Draws a horizontal marker for the final entry's close value, with a label at the right side,
 * coloured by whether close is at least open. All drawing happens in drawOverlay; the other draw
 * hooks are empty. attach builds two matching sets of paints, a main set and an alt set, from the
 * BarChartSettings. drawOverlay picks a set, maps the anchor point to the screen, and uses one of
 * two layouts: a plain label with a leader line when the anchor lies left of the reserved label
 * space, otherwise a boxed label clamped inside the bounds with the line passing around it.
 * labelBoxed and labelBox record the last layout and are read by hitTest.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;

import app.chart.renderer.BarChartRenderer;
import app.chart.core.common.style.BarChartSettings;
import app.chart.data.BarEntry;
import app.chart.data.IndicatorValue;
import app.indicator.base.IndicatorBase;

public class MarkerRenderer extends ChartRenderer {

    /**
     * Marker position, first in data units and then in screen units after transformPoints.
     */
    public float[] anchorPoint;
    public Paint dashedPaint, boxStrokePaint, boxFillPaint;
    public Paint altDashedPaint, altBoxStrokePaint;
    public TextPaint labelTextPaint, altLabelTextPaint;
    /**
     * Rectangle of the label drawn last; hitTest reads it.
     */
    public RectF labelBox;
    public Path leaderPath;
    public Rect textBounds;
    public BarChartSettings lineConfig;
    /**
     * Set on every drawOverlay call; true only for the boxed layout.
     */
    public boolean labelBoxed;

    public MarkerRenderer() {
        dashedPaint = new Paint();
        labelTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        boxStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        altDashedPaint = new Paint();
        altLabelTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        altBoxStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textBounds = new Rect();
        labelBox = new RectF();
        leaderPath = new Path();
        anchorPoint = new float[2];
        labelBoxed = false;
    }

    @Override
    public void buildPaths(int firstIndex, int lastIndex, int index) {
    }

    @Override
    public void computeLayout() {
    }


    @Override
    public void drawContent(Canvas c, int firstIndex, int lastIndex, float[] series) {
    }

    @Override
    public void drawOverlay(Canvas c) {
        // The entry at getLastIndex is always used, whatever the visible range.
        final BarEntry item = ((BarChartRenderer) model).data.getItem(((BarChartRenderer) model).data.getLastIndex());
        Paint labelPaint, boxPaint, leaderPaint;
        IndicatorValue marker = item.close;
        // A close equal to the open uses the main paint set.
        if (marker.value >= item.open.value) {
            labelPaint = labelTextPaint;
            boxPaint = boxStrokePaint;
            leaderPaint = dashedPaint;
        }
        else {
            labelPaint = altLabelTextPaint;
            boxPaint = altBoxStrokePaint;
            leaderPaint = altDashedPaint;
        }
        // Only the height of this box is used, for vertical centring; the width comes from
        // measureText.
        labelPaint.getTextBounds(marker.text, 0, marker.text.length(), textBounds);
        // The anchor x is one unit past the last index, that is half a slot right of the index +
        // 0.5 centres used by the other renderers.
        anchorPoint[0] = ((BarChartRenderer) model).data.getLastIndex() + 1;
        anchorPoint[1] = marker.value;
        ((BarChartRenderer) model).transformPoints(anchorPoint);
        float x, y;
        final float maxLabelWidth = labelPaint.measureText(marker.text);
        final float halfTextHeight = textBounds.height()/2f;
        // Left edge of a label space as wide as the text plus two paddings at the right side;
        // right 400, width 50 and padding 6 give 338.
        x = bounds.right - maxLabelWidth - lineConfig.padding - lineConfig.padding;
        // The anchor lies left of the label space, so the plain label fits beside the last entry.
        if (anchorPoint[0] < x) {
            // label fits right of the last entry: plain label with a leader line to it
            labelBoxed = false;
            // Continuing the example gives 344, so the text spans 344 to 394 and leaves one
            // padding before the right edge.
            x += lineConfig.padding;
            // A baseline half a text height below the anchor centres the text on the marker line.
            y = anchorPoint[1] + halfTextHeight;
            labelBox.left = x;
            labelBox.top = y - textBounds.height();
            labelBox.right = labelBox.left + maxLabelWidth;
            labelBox.bottom = y;
            // The fill covers exactly the text's box.
            c.drawRect(labelBox, boxFillPaint);
            c.drawText(marker.text, x, y, labelPaint);
            leaderPath.moveTo(anchorPoint[0], anchorPoint[1]);
            // The leader stops one padding short of the text.
            leaderPath.lineTo(x - lineConfig.padding, anchorPoint[1]);
        }
        else {
            // boxed label, kept vertically inside the bounds, with the line passing around it
            labelBoxed = true;
            // Half the box height: the text's half height plus labelOffset.
            float z = lineConfig.labelOffset + halfTextHeight;
            float yMin = bounds.top + z;
            float yMax = bounds.bottom - z;
            // Clamping keeps the whole box inside the bounds; with top 0 and z 14 an anchor y of 5
            // is raised to 14.
            if (anchorPoint[1] < yMin) {
                anchorPoint[1] = yMin;
            }
            else if (anchorPoint[1] > yMax) {
                anchorPoint[1] = yMax;
            }
            y = anchorPoint[1] + halfTextHeight;
            // The text starts one padding right of the space's edge and is then moved left by
            // labelGap; the box begins one padding left of the text.
            x += lineConfig.padding;
            x -= lineConfig.labelGap;
            labelBox.left = x - lineConfig.padding;
            labelBox.top = anchorPoint[1] - z;
            // The width includes the "  >" suffix drawn after the value, plus a closing padding.
            labelBox.right = x + maxLabelWidth + labelPaint.measureText("  >") + lineConfig.padding;
            labelBox.bottom = anchorPoint[1] + z;
            // Fill first and then stroke, so the outline stays visible on top of the fill.
            c.drawRoundRect(labelBox, lineConfig.boxRadius, lineConfig.boxRadius, boxFillPaint);
            c.drawRoundRect(labelBox, lineConfig.boxRadius, lineConfig.boxRadius, boxPaint);
            c.drawText(marker.text + "  >", x, y, labelPaint);
            // Two segments, from the left edge to the box and from the box to the right edge, so
            // the line never crosses the box.
            leaderPath.moveTo(bounds.left, anchorPoint[1]);
            leaderPath.lineTo(labelBox.left, anchorPoint[1]);
            leaderPath.moveTo(labelBox.right, anchorPoint[1]);
            leaderPath.lineTo(bounds.right, anchorPoint[1]);
        }
        c.drawPath(leaderPath, leaderPaint);
        // Resetting after the draw lets the next call start from an empty path.
        leaderPath.reset();
    }


    @Override
    public boolean hitTest(float x, float y) {
        // True only when the last drawOverlay used the boxed layout and the point lies inside that
        // box; before the first draw labelBoxed is false.
        return labelBoxed && labelBox.contains(x, y);
    }

    @Override
    public void attach(app.chart.renderer.ChartRenderer model, IndicatorBase info) {
        super.attach((BarChartRenderer) model, info);
        lineConfig = (BarChartSettings) model.settings;
        // Dashes 15 long with gaps of 8, shared by both dashed paints.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[] {15f, 8f}, 0f);
        dashedPaint.setStrokeWidth(lineConfig.strokeWidth);
        dashedPaint.setStyle(Paint.Style.STROKE);
        dashedPaint.setColor(lineConfig.markerColor);
        dashedPaint.setPathEffect(dashPathEffect);
        altDashedPaint.setStrokeWidth(lineConfig.strokeWidth);
        altDashedPaint.setStyle(Paint.Style.STROKE);
        altDashedPaint.setColor(lineConfig.altMarkerColor);
        altDashedPaint.setPathEffect(dashPathEffect);
        labelTextPaint.setStrokeWidth(lineConfig.strokeWidth);
        labelTextPaint.setTextSize(lineConfig.textSize);
        labelTextPaint.setColor(lineConfig.markerColor);
        labelTextPaint.setTypeface(null);
        altLabelTextPaint.setStrokeWidth(lineConfig.strokeWidth);
        altLabelTextPaint.setTextSize(lineConfig.textSize);
        altLabelTextPaint.setColor(lineConfig.altMarkerColor);
        altLabelTextPaint.setTypeface(null);
        boxStrokePaint.setStrokeWidth(lineConfig.boxStrokeWidth);
        boxStrokePaint.setStyle(Paint.Style.STROKE);
        boxStrokePaint.setColor(lineConfig.markerColor);
        altBoxStrokePaint.setStrokeWidth(lineConfig.boxStrokeWidth);
        altBoxStrokePaint.setStyle(Paint.Style.STROKE);
        altBoxStrokePaint.setColor(lineConfig.altMarkerColor);
        boxFillPaint.setStyle(Paint.Style.FILL);
        boxFillPaint.setColor(lineConfig.boxFillColor);
    }
}
