/*
 * Maps chart values to screen pixels through three chained matrices: valueMatrix (value to local
 * units), then offsetMatrix (horizontal scale and scroll), then contentMatrix (move to the bounds
 * origin), followed by a shift of y up by padding. invertPoints runs the chain backwards so screen
 * x becomes an item index. Sets are registered with addHighlight and stacked by layoutHighlights,
 * which also chooses highlightedSet; updateViewport and subclass drawing rely on it and on data
 * being set. matrixValues is shared scratch for offsetMatrix, so each getValues/setValues pair
 * must stay together.
 */
package app.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import app.chart.AbstractChart;
import app.indicator.FloatIndicator;
import app.indicator.base.IndicatorBase;
import app.indicator.base.SubIndicator;
import app.chart.core.common.RenderCache;
import app.charts.core.common.style.AxisStyle;
import app.chart.data.ChartEntry;
import app.chart.config.HighlightType;

public abstract class ChartRenderer<T extends AbstractChart, A extends AxisStyle> {
    public A settings;
    public T data;
    /**
     * Set whose bounds define the viewport; assigned in layoutHighlights.
     */
    public SubIndicator highlightedSet;

    /**
     * SubIndicator sets are kept at the front; addHighlight mirrors this list into drawCache.
     */
    public final List<IndicatorBase<? super ChartEntry>> dataSets = new ArrayList<>();
    public final Matrix valueMatrix = new Matrix();
    public final Matrix offsetMatrix = new Matrix();
    public final Matrix contentMatrix = new Matrix();
    public final Matrix touchMatrix = new Matrix();
    public final RenderCache drawCache;
    public final RectF bounds;
    public final float[] pointBuffer = new float[2];
    public final float[] tempPoint = new float[2];
    /**
     * Scratch copy of offsetMatrix; index 0 is the x scale, index 2 the x translation.
     */
    public final float[] matrixValues = new float[9];
    public final float[] valuesBuffer = new float[4];
    public float halfBarHeight;
    public int firstIndex;
    public int lastIndex;
    /**
     * Fallback returned by findHighlight; its dataSets are what drawData and drawBackground draw.
     */
    public final FloatIndicator renderer;
    public final float[] pointBuffer2 = new float[2];
    public IndicatorBase activeHighlight = null;
    public boolean clipEnabled = false;
    public boolean autoScale = true;

    /**
     * lowerBound and maxOffset bound the x translation in canScrollX; previousOffset keeps the
     * prior maxOffset so scaleTo can rescale an existing translation.
     */
    public float lowerBound = 0.0f;
    public float maxOffset = 0.0f;
    public float previousOffset = 0.0f;
    public float offsetValue = 0.0f;
    public int visibleCount = 1;

    /**
     * Returns the first set of the given type in registration order, otherwise renderer, which the
     * constructor always creates.
     */
    public IndicatorBase findHighlight(HighlightType type) {
        for (IndicatorBase<? super ChartEntry> item : dataSets) {
            if (item.type == type) {
                return item;
            }
        }
        return renderer;
    }

    public final void applyHighlight(IndicatorBase<? extends ChartEntry> dataSet) {
        // Each drawable not yet attached is attached to this renderer and the set before
        // computeLayout, which runs for every drawable on each call.
        for (chart.renderer.ChartRenderer<? extends ChartRenderer> drawable : dataSet.dataSets) {
            if (!drawable.attached) {
                ((chart.renderer.ChartRenderer) drawable).attach(this, dataSet);
            }
            drawable.computeLayout();
        }
    }

    public void addHighlight(IndicatorBase dataSet) {
        if (dataSet == null) return;
        // The baseline, used as the set's height by layoutHighlights, comes from the style chosen
        // by type ordinal; other ordinals get baseStyle.
        switch (dataSet.type.ordinal()) {
            case 1:
                dataSet.baseline = settings.highStyle;
                break;
            case 2:
                dataSet.baseline = settings.midStyle;
                break;
            case 7:
                dataSet.baseline = settings.fillStyle;
                break;
            case 8:
                dataSet.baseline = settings.depthStyle;
                break;
            default:
                dataSet.baseline = settings.baseStyle;
        }
        // New sub-indicators go to index 0, so they are stacked first; with several, the one added
        // earliest comes last among them and becomes highlightedSet.
        if (dataSet instanceof SubIndicator) {
            dataSets.add(0, dataSet);
        } else {
            dataSets.add(dataSet);
        }
        // The cache is rebuilt from the whole list and marked dirty after every addition.
        drawCache.indicators.clear();
        drawCache.indicators.addAll(dataSets);
        drawCache.dirty = true;
    }

    public void updateMatrix(RectF bounds) {
        // Spreads itemCount items over the width, e.g. 600 px for 200 items gives 3 px per item.
        float w = bounds.width() / data.itemCount;
        valueMatrix.reset();
        valueMatrix.postScale(w, 1);
    }

    public void layoutHighlights(RectF bounds, List<IndicatorBase<? super ChartEntry>> dataSets) {
        // Enabled sets are stacked downward, each baseline tall, the next starting gap plus two
        // paddings lower; disabled sets take no space. With top 0, padding 4, baseline 100 and gap
        // 10 the first spans 4..104 and the next starts at 122.
        float left = bounds.left + settings.padding;
        float top = bounds.top + settings.padding;
        float right = bounds.right - settings.padding;
        for (IndicatorBase<? super ChartEntry> set : dataSets) {
            if (!set.enabled) {
                continue;
            }
            if (set instanceof SubIndicator) {
                highlightedSet = (SubIndicator) set;
            }
            float bottom = top + set.getBaseline();
            int inset = 0;
            set.bounds.set(left + inset, top + inset, right - inset, bottom - inset);
            top = bottom + settings.gap + settings.padding * 2;
        }
    }

    public final boolean hasSet() {
        return highlightedSet != null && data != null;
    }

    public void scaleTo(float maxWidth, float maxValue) {
        // x scale is item count over visible count; above 1 the content is wider than the view.
        // matrixValues still holds the translation from the last getValues, not from this reset.
        float scaling = data.itemCount / maxValue;
        offsetMatrix.reset();
        offsetMatrix.postScale(scaling, 1);
        // Keeping the old maxOffset lets the translation below follow a change in width or scale.
        if (maxOffset != 0) {
            previousOffset = maxOffset;
        }
        computeOffsets(maxWidth, scaling);
        if (scaling > 1) {
            // A positive translation shifts by the change in maxOffset. A negative one is kept
            // when offsetValue's integer part is non-zero; otherwise it is rescaled to keep its
            // relative position, e.g. −50 with previousOffset 100 and maxOffset 200 becomes −100.
            // With zero translation the first autoScale call jumps to the far end (−maxOffset),
            // only once.
            if (matrixValues[2] > 0) {
                offsetMatrix.postTranslate(matrixValues[2] - (maxOffset - previousOffset), 0);
            } else if (matrixValues[2] < 0) {
                int n = (int) offsetValue;
                if (n != 0) {
                    offsetMatrix.postTranslate(matrixValues[2], 0);
                } else {
                    matrixValues[2] = matrixValues[2] / previousOffset * maxOffset;
                    offsetMatrix.postTranslate(matrixValues[2], 0);
                }
            } else if (autoScale) {
                setOffsetX(-maxOffset);
                autoScale = false;
            }
        }
    }

    /**
     * Maps the value range of the given set onto its bounds
     * and stores the resulting value matrix on the set.
     */
    public void mapHighlightRect(IndicatorBase set) {
        RectF rect = set.bounds;
        computeBounds(valuesBuffer, set);
        float diffX = valuesBuffer[2] - valuesBuffer[0];
        float diffY = valuesBuffer[3] - valuesBuffer[1];
        float scaleX = (rect.width() - set.minX) / (diffX == 0 ? data.itemCount : diffX);
        // y scale is negated so larger values move up; with a 0..10 value range, rect top 100,
        // height 200 and maxX 0, value 10 maps to y 100 and 0 to y 300.
        float scaleY = (rect.height() - set.maxX) / diffY;

        float translateX = valuesBuffer[0] * scaleX;
        float translateY = rect.top + (valuesBuffer[3] / diffY) * rect.height();

        /* Configure the value matrix for mapping chart points into
         * the render rect coordinates. */
        valueMatrix.reset();
        // Overwrites the shared valueMatrix before copying it to the set, so after a draw pass it
        // holds the last enabled set's mapping instead of updateMatrix's.
        valueMatrix.postScale(scaleX, -scaleY);
        valueMatrix.postTranslate(-translateX, translateY);
        set.matrix.set(valueMatrix);
    }

    public boolean isFlipped() {
        return false;
    }

    public boolean canScrollX(float dx) {
        // Refuses a move when the translation is at or beyond −maxOffset and would go further
        // left, or at or above lowerBound and would go further right; dx is subtracted, as in
        // translateX.
        boolean sheet = matrixValues[2] - dx < -maxOffset && matrixValues[2] <= -maxOffset;
        boolean negative = matrixValues[2] - dx > lowerBound && matrixValues[2] >= lowerBound;
        return !sheet && !negative;
    }

    public void drawBackground(Canvas canvas) {
        for (chart.renderer.ChartRenderer set : renderer.dataSets) {
            set.drawOverlay(canvas);
        }
    }

    public void drawData(Canvas canvas) {
        for (chart.renderer.ChartRenderer it : renderer.dataSets) {
            it.drawContent(canvas, firstIndex, lastIndex, valuesBuffer);
        }
    }

    public void drawHighlighted(Canvas canvas, List<chart.renderer.ChartRenderer> sets) {
        // Generate draw commands
        for (int i = firstIndex; i < lastIndex; i++) {
            for (chart.renderer.ChartRenderer set : sets) {
                set.buildPaths(firstIndex, lastIndex, i);
            }
        }
        // Normal draw pass
        for (chart.renderer.ChartRenderer set : sets) {
            set.drawContent(canvas, firstIndex, lastIndex, valuesBuffer);
        }
        // Additional shapes
        for (chart.renderer.ChartRenderer set : sets) {
            set.drawOverlay(canvas);
        }
    }

    public void updateViewport() {
        // Puts the content origin at the bounds' top-left and uses visibleBars as the visible
        // count, so calculateOffsets should have set it first.
        RectF rect = highlightedSet.bounds;
        updateMatrix(rect);
        float signX = rect.left;
        float signY = rect.top;
        contentMatrix.reset();
        contentMatrix.postTranslate(signX, signY);
        scaleTo(highlightedSet.bounds.width(), settings.visibleBars);
    }

    public abstract void computeBounds(float[] bounds, IndicatorBase set);

    public abstract void drawChart(Canvas canvas);

    public abstract void calculateOffsets();

    public abstract void computeSize(float x, float y);

    public ChartRenderer(A settings, RectF bounds) {
        this.settings = settings;
        this.bounds = bounds;
        drawCache = new RenderCache(settings);
        // halfBarHeight is half the padding, and the fallback renderer shares these bounds.
        halfBarHeight = settings.padding / 2.0f;
        renderer = new FloatIndicator(bounds);
    }

    public void translateX(float offsetX) {
        offsetMatrix.getValues(matrixValues);
        // A positive offsetX moves content left; nothing here limits it, canScrollX is checked
        // separately.
        matrixValues[2] += -offsetX;
        offsetMatrix.setValues(matrixValues);
    }

    public final void offsetPoints(final float[] points, float offsetX, float offsetY) {
        // Start and step choose which entries change: with offsetX non-zero every entry gets its
        // parity's offset (even x, odd y); with only offsetY, odd entries only; with both zero,
        // the loop starts past the end and nothing changes. E.g. (0, −4) on [x, y] only subtracts
        // 4 from y.
        int n = offsetX != 0.0f ? 0 : offsetY != 0.0f ? 1 : points.length;
        int step = offsetX != 0.0f ? 1 : offsetY != 0.0f ? 2 : points.length;
        for (int i = n; i < points.length; i += step) {
            if ((i & 1) == 1) {
                points[i] += offsetY;
            } else {
                points[i] += offsetX;
            }
        }
    }

    /**
     * Maps an X-value in the screen coordinates.
     */
    public float mapValueX(final float x, final Matrix matrix) {
        // y is pinned to 0 because only x is read; a null matrix uses valueMatrix, otherwise the
        // given matrix takes its place in the chain.
        pointBuffer[0] = x;
        pointBuffer[1] = 0;
        if (matrix == null) {
            transformPoints(pointBuffer);
        } else {
            transformPointsWithMatrix(matrix, pointBuffer);
        }
        return pointBuffer[0];
    }

    public void invertPoints(final float[] points) {
        touchMatrix.reset();
        // Runs the chain in reverse, content then offset then value, reusing touchMatrix; the
        // forward padding shift is y-only and not reversed, which leaves x results unaffected.
        contentMatrix.invert(touchMatrix);
        touchMatrix.mapPoints(points);
        offsetMatrix.invert(touchMatrix);
        touchMatrix.mapPoints(points);
        valueMatrix.invert(touchMatrix);
        touchMatrix.mapPoints(points);
    }

    public void transformPointsWithMatrix(final Matrix matrix, final float[] points) {
        Matrix mvm = matrix;
        if (mvm == null) {
            // Null falls back to valueMatrix, giving the same result as transformPoints.
            mvm = valueMatrix;
        }
        mvm.mapPoints(points);
        offsetMatrix.mapPoints(points);
        contentMatrix.mapPoints(points);
        offsetPoints(points, 0, -settings.padding);
    }

    public void transformPoints(final float[] points) {
        valueMatrix.mapPoints(points);
        offsetMatrix.mapPoints(points);
        contentMatrix.mapPoints(points);
        offsetPoints(points, 0, -settings.padding);
    }

    public void transformPointsOffset(final float[] points, float offsetX, float offsetY) {
        valueMatrix.mapPoints(points);
        offsetMatrix.mapPoints(points);
        contentMatrix.mapPoints(points);
        // x shifts by offsetX and y by −(offsetY + padding); a zero offsetX moves only y.
        offsetPoints(points, offsetX, -(offsetY + settings.padding));
    }

    public void setOffsetX(final float x) {
        offsetMatrix.getValues(matrixValues);
        // The sign is forced negative, so 120 and −120 both give a translation of −120.
        matrixValues[2] = x > 0 ? -x : x;
        offsetMatrix.setValues(matrixValues);
    }

    public void computeOffsets(final float visibleRange, final float scaleX) {
        // maxOffset is the width beyond one view plus the right margin: width 600, scale 4 and
        // offsetRight 20 give 1820. A zero scale clears both offsets.
        lowerBound = settings.offsetLeft;
        if (scaleX == 0) {
            previousOffset = 0;
            maxOffset = 0;
        } else {
            maxOffset = settings.offsetRight + visibleRange * (scaleX - 1f);
        }
    }
}
