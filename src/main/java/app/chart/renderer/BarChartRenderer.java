/*
 * Renders bar-style data into the highlighted set's bounds by sizing each item from settings,
 * finding which items fall inside the view, and drawing only that slice. calculateOffsets fixes
 * the per-item width and the fractional visible-bar count. computeSize then rebuilds the
 * horizontal scale and scroll translation in offsetMatrix from that count. drawChart turns the
 * left edge of the bounds back into an item index through the shared matrices to pick firstIndex
 * and lastIndex. It then resets each enabled set's markers, widens them with the visible entries,
 * and maps and draws each set.
 */
package app.chart.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.List;

import app.chart.IndicatorChart;
import app.indicator.base.IndicatorBase;
import app.chart.core.common.style.BarChartSettings;
import app.chart.data.BarEntry;
import app.chart.data.ChartEntry;

public class BarChartRenderer extends ChartRenderer<IndicatorChart, BarChartSettings> {
    /**
     * Scratch buffer for invertPoints in drawChart; only index 0, the left edge of the bounds, is
     * written and read back.
     */
    public final float[] tmpPoints = new float[4];
    /**
     * baseWidth is itemTotal × itemScale after the minimum-width clamp; minBarWidth is fixed once
     * in the constructor.
     */
    public float baseWidth = 0.0f, minBarWidth;

    /**
     * Scaled width of the items past itemOffset; e.g. itemTotal 100, itemOffset 10, itemScale 2
     * gives 180.
     */
    public float getContentWidth() {
        return (settings.itemTotal - settings.itemOffset) * settings.itemScale;
    }

    @Override
    public void computeBounds(float[] bounds, IndicatorBase set) {
        final float diff = (set.highMarker.value - set.lowMarker.value) * set.ratio;
        switch (set.type.ordinal()) {
            case 2:
                bounds[1] = set.lowMarker.value;
                if (diff > 0) {
                    bounds[3] = set.highMarker.value + diff;
                } else {
                    bounds[3] = set.highMarker.value + set.highMarker.value * set.ratio;
                }
                break;
            default:
                if (diff > 0) {
                    bounds[1] = set.lowMarker.value - diff;
                    bounds[3] = set.highMarker.value + diff;
                } else {
                    bounds[1] = set.lowMarker.value - set.lowMarker.value * set.ratio;
                    bounds[3] = set.highMarker.value + set.highMarker.value * set.ratio;
                }
                break;
        }
        // Fix range.
        if (bounds[1] == 0 && bounds[3] == 0) {
            bounds[3] = 1.0f;
        }
    }

    @Override
    public void calculateOffsets() {
        baseWidth = settings.itemTotal * settings.itemScale;
        // Apply min-width setting.
        if (baseWidth < minBarWidth) {
            baseWidth = minBarWidth;
            settings.itemScale = baseWidth / settings.itemTotal;
            settings.pixelScale = settings.itemScale;
        }
        // Update: The number of visible bars.
        settings.visibleBars = highlightedSet.bounds.width() / baseWidth;
    }

    @Override
    public void drawChart(Canvas canvas) {
        tmpPoints[0] = highlightedSet.bounds.left;
        // Inverting through contentMatrix, offsetMatrix and valueMatrix turns the screen left edge
        // into an item position; negative positions clamp to 0.
        invertPoints(tmpPoints);
        // Compute visible bars from view coordinates.
        firstIndex = (int) (tmpPoints[0] > 0 ? tmpPoints[0] : 0);
        // One bar beyond the rounded-up visible count covers partly shown bars; if lastIndex's
        // screen x minus one bar already reaches the bounds width, one index is dropped. The
        // clamps below keep lastIndex ≤ itemCount and firstIndex ≤ lastIndex, so the loop may run
        // zero times.
        lastIndex = (int) (firstIndex + Math.ceil(settings.visibleBars) + 1);
        float width = mapValueX(lastIndex, null) - baseWidth;
        if (Math.ceil(width) >= highlightedSet.bounds.width()) {
            lastIndex--;
        }
        if (lastIndex > data.itemCount) {
            lastIndex = data.itemCount;
        }
        if (firstIndex > lastIndex) {
            firstIndex = lastIndex;
        }
        // Each enabled set's markers restart from its stored lowest and highest entries, so
        // updateExtremes only widens them with visible items.
        for (IndicatorBase child : dataSets) {
            if (child.enabled) {
                child.lowMarker = child.lowMarkerSecondary = child.lowestEntry;
                child.highMarker = child.highMarkerSecondary = child.highestEntry;
            }
        }
        // These starting values are replaced by the first visible entry: barSpacing tracks the
        // smallest low value with its index in visibleEnd, barWidth the largest high with its
        // index in visibleStart. With no visible items they keep the starting values.
        data.barSpacing = Float.MAX_VALUE;
        data.barWidth = -Float.MAX_VALUE;
        for (int i = firstIndex; i < lastIndex; i++) {
            BarEntry entry = (BarEntry) data.getItem(i);
            if (entry.low.value < data.barSpacing) {
                data.barSpacing = entry.low.value;
                data.visibleEnd = i;
            }
            if (entry.high.value > data.barWidth) {
                data.barWidth = entry.high.value;
                data.visibleStart = i;
            }
            for (IndicatorBase child : dataSets) {
                if (child.enabled) {
                    child.updateExtremes(i, entry);
                }
            }
        }
        // Order matters: the base renderer's content first, then each enabled set mapped with its
        // just-updated markers and drawn, then the base renderer's overlays on top.
        drawData(canvas);
        for (IndicatorBase<? super ChartEntry> set : dataSets) {
            if (set.enabled) {
                mapHighlightRect(set);
                drawHighlighted(canvas, (List) set.dataSets);
            }
        }
        drawBackground(canvas);
    }

    @Override
    public void computeSize(float maxRange, float baseline) {
        // With no items nothing is laid out and offsetMatrix keeps its previous values.
        if (data.itemCount == 0) {
            return;
        }
        calculateOffsets();
        // visibleCount only changes when at least one step fits; e.g. 30.5 visible bars with
        // stepSize 5 gives 6.
        int count = (int) (settings.visibleBars / settings.stepSize);
        if (count > 0) {
            visibleCount = count;
        }
        // Clamp to the visible area.
        RectF rect = highlightedSet.bounds;
        float max = settings.visibleBars;
        float i = rect.left;
        // maxRange is a screen x, clamped into [rect.left, rect.right].
        if (maxRange < i) {
            maxRange = i;
        } else if (maxRange > rect.right) {
            maxRange = rect.right;
        }
        // Recompute the current bounds.
        offsetMatrix.getValues(matrixValues);
        // target is where maxRange falls in item units at the current visible count; delta is how
        // far the inverted item at maxRange lies past target, or 0 when it does not.
        float target = (maxRange - rect.left) * max / rect.width();
        tempPoint[0] = maxRange;
        tempPoint[1] = 0;
        invertPoints(tempPoint);
        float delta = tempPoint[0] <= target ? 0 : Math.abs(tempPoint[0] - target);
        // Update the scale.
        matrixValues[0] = data.itemCount / max;
        computeOffsets(rect.width(), matrixValues[0]);
        float offset = 0;
        // Only scroll when there are more items than fit into the view.
        if (!(data.itemCount <= max)) {
            float range = 0;
            float leftBound = mapValueX(range, null);
            float rightBound = mapValueX(data.itemCount, null);
            leftBound = leftBound - rect.left;
            rightBound = rect.right - rightBound;
            leftBound = leftBound > 0 ? Math.min(leftBound, settings.offsetLeft) : 0;
            rightBound = rightBound > 0 ? Math.min(rightBound, settings.offsetRight) : 0;
            range = maxOffset - (settings.offsetRight - rightBound);
            offset = -Math.min(range, ((range * delta) / (data.itemCount - max) - leftBound));
        }
        matrixValues[2] = offset;
        offsetMatrix.setValues(matrixValues);
    }

    public BarChartRenderer(BarChartSettings settings, RectF bounds) {
        super(settings, bounds);
        // E.g. itemOffset 1, itemTotal 4, itemGap 8 gives 1/4 × 2 × 8 + 8 = 12.
        minBarWidth = settings.itemOffset / settings.itemTotal * 2 * settings.itemGap + settings.itemGap;
    }
}
