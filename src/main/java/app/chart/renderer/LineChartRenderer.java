/*
 * Renders line data over every item at once: drawChart always uses 0 to itemCount, restores each
 * enabled set's markers to its stored extremes, widens them with every entry, then maps and draws
 * each set. Insets derived from the point size are stored on highlightedSet by layoutHighlights
 * and applied in updateViewport, which scales so every item fits, and horizontal scrolling is
 * refused. formatLabel maps a price through highlightedSet.matrix and picks between the entry's
 * own text and a formatted value.
 */
package app.chart.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.List;

import app.chart.TrendChart;
import app.indicator.base.IndicatorBase;
import app.chart.common.FormatUtils;
import app.chart.util.style.ChartStyle;
import app.chart.data.ChartEntry;
import app.chart.data.DataEntry;

public class LineChartRenderer extends ChartRenderer<TrendChart, ChartStyle> {
    public float[] tmpPoints = new float[2];

    public String formatLabel(DataEntry entry) {
        // Close to the left edge the entry's own label is used,
        // otherwise the value at the left edge is formatted.
        final float x = mapValueX(entry.price.value, highlightedSet.matrix);
        tmpPoints[0] = pointBuffer2[0] + highlightedSet.minY;
        String label;
        if (x - tmpPoints[0] < 5.0F) {
            label = entry.price.text;
        } else {
            invertPoints(tmpPoints);
            label = FormatUtils.format(tmpPoints[0], data.precision);
        }
        return label;
    }

    @Override
    public void computeBounds(float[] bounds, IndicatorBase set) {
        // x range comes from the secondary markers and only the high side is padded; when the span
        // is zero or negative the high marker grows by its own ratio, e.g. 50 with ratio 0.2 gives
        // 60.
        float bottomBound = set.highMarker.value;
        float topBound = set.lowMarker.value;
        float padding = (bottomBound - topBound) * set.ratio;
        bounds[0] = set.lowMarkerSecondary.value;
        bounds[2] = set.highMarkerSecondary.value;
        bounds[1] = topBound;
        if (padding > 0) {
            bounds[3] = bottomBound + padding;
        } else {
            bounds[3] = set.ratio * bottomBound + bottomBound;
        }
        // Fix range.
        if (bounds[1] == 0 && bounds[3] == 0) {
            bounds[3] = 1.0f;
        }
    }

    @Override
    public void calculateOffsets() {
    }

    @Override
    public void layoutHighlights(RectF bounds, List<IndicatorBase<? super ChartEntry>> dataSets) {
        super.layoutHighlights(bounds, dataSets);
        // Relies on highlightedSet being set by the call above. minX trims the usable width and
        // maxX the height in mapHighlightRect, while minY and maxY shift the origin in
        // updateViewport; pointSize 8 gives 16, 4, 8 and 4.
        highlightedSet.minX = settings.pointSize * 2.0F;
        highlightedSet.minY = settings.pointSize / 2.0F;
        highlightedSet.maxX = settings.pointSize * 1.0F;
        highlightedSet.maxY = settings.pointSize / 2.0F;
    }

    @Override
    public void drawChart(Canvas canvas) {
        firstIndex = 0;
        lastIndex = data.itemCount;
        // Markers restart from each enabled set's stored extremes before every entry widens them.
        for (IndicatorBase indexedSet : dataSets) {
            if (indexedSet.enabled) {
                indexedSet.lowMarker = indexedSet.lowMarkerSecondary = indexedSet.lowestEntry;
                indexedSet.highMarker = indexedSet.highMarkerSecondary = indexedSet.highestEntry;
            }
        }

        for (int i = firstIndex; i < lastIndex; i++) {
            DataEntry entry = (DataEntry) data.getItem(i);
            for (IndicatorBase child : dataSets) {
                if (child.enabled) {
                    child.updateExtremes(i, entry);
                }
            }
        }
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
    public void updateViewport() {
        RectF rect = highlightedSet.bounds;
        updateMatrix(rect);
        // The origin moves right by one point size (2 × minY) and up by maxY. Passing itemCount as
        // the visible count makes the scale 1, so maxOffset equals offsetRight and no scroll
        // translation is applied.
        float signX = rect.left + highlightedSet.minY * 2.0F;
        float signY = rect.top - highlightedSet.maxY;
        contentMatrix.reset();
        contentMatrix.postTranslate(signX, signY);
        scaleTo(rect.width() - highlightedSet.minX, data.itemCount);
    }

    @Override
    public boolean isFlipped() {
        return false;
    }

    @Override
    public boolean canScrollX(float dx) {
        // Horizontal scrolling is always refused, and computeSize below does nothing, so
        // offsetMatrix only changes through scaleTo.
        return false;
    }

    @Override
    public void computeSize(float maxRange, float baseline) {

    }

    public LineChartRenderer(ChartStyle settings, RectF bounds) {
        super(settings, bounds);
    }
}
