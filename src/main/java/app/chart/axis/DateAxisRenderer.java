/*
 * Draws the date strip below the chart: border lines along its top and bottom edges, and date
 * labels with optional tick marks. init styles the paints, sizes the label buffers and reserves a
 * bottom inset tall enough for one text row, its paddings and the border. computePoints maps the
 * strip rectangle and builds the border path that draw strokes. prepareSegment stores an x
 * position and a formatted date for each qualifying item index. drawSegment maps those positions
 * to screen and draws the labels, and drawOverlay empties the buffers and the count before the
 * next pass fills them again.
 */
package app.chart.axis;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import com.wk.chart.renderer.base.BaseRenderer;
import app.charts.core.common.DateFormats;
import app.chart.core.settings.ChartSettings;
import app.chart.layer.base.Layer;
import app.chart.view.ChartBase;
import app.chart.view.FloatChart;
import app.chart.common.FormatUtils;

public class DateAxisRenderer extends BaseRenderer {
    public Paint axisPaint;
    public TextPaint labelPaint;
    public Paint tickPaint;
    public Path axisPath;
    public Rect labelBounds;

    public ChartSettings settings;
    /**
     * Pairs of x and y; only the x slots are filled by prepareSegment, each at an item index plus
     * 0.5.
     */
    public float[] positions;
    public String[] labels;
    public float labelBaseline;
    /**
     * Number of labels collected in the current pass; it also indexes the next free slot in labels
     * and positions.
     */
    public int labelCount;

    public DateAxisRenderer() {
        super();
        axisPaint = new Paint();
        labelPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        tickPaint = new Paint(TextPaint.ANTI_ALIAS_FLAG);
        axisPath = new Path();
        labelBounds = new Rect();
    }

    @Override
    public void init(ChartBase chart, Layer selectedLayer) {
        FloatChart floatChart = (FloatChart) chart;
        super.init(floatChart, selectedLayer);
        settings = floatChart.settings;

        this.axisPaint.setStyle(Paint.Style.STROKE);
        this.axisPaint.setStrokeWidth(settings.borderWidth);
        this.axisPaint.setColor(settings.borderColor);

        this.labelPaint.setTypeface(null);
        this.labelPaint.setTextSize(settings.textSize);
        this.labelPaint.setColor(settings.textColor);
        this.labelPaint.setTextAlign(Paint.Align.CENTER);

        this.tickPaint.setStyle(Paint.Style.STROKE);
        this.tickPaint.setStrokeWidth(settings.tickWidth);
        this.tickPaint.setColor(settings.tickColor);

        // Three slots beyond the configured label count, e.g. labelCount 5 gives 8 labels and 16
        // position floats; prepareSegment stops adding once these are full.
        int count = settings.labelCount + 3;
        positions = new float[count * 2];
        labels = new String[count];

        FormatUtils.getTextBounds(labelPaint, labelBounds);
        // Reserved strip height, e.g. paddings 4 and 4, text height 20 and border 1 give an inset
        // of 29.
        float sy = settings.labelPaddingTop + settings.labelPaddingBottom + labelBounds.height()
                + settings.borderWidth;

        insets[0] = 0.0f;
        insets[1] = 0.0f;
        insets[2] = 0.0f;
        insets[3] = sy;
    }

    @Override
    public void computePoints() {
        float height = labelBounds.height() + settings.labelPaddingTop +
                settings.labelPaddingBottom;

        // The axis strip sits directly below the chart bounds.
        float offset = this.bounds.bottom + settings.frameWidth;
        mappedPoints = ((FloatChart) chart).expandRect(this.bounds.left, offset, this.bounds.right, height + offset);
        // The baseline sits one text height plus the top padding below the strip's top edge, so
        // the glyphs fill the space between the two paddings.
        labelBaseline = offset + labelBounds.height() + settings.labelPaddingTop;

        if (settings.borderWidth > 0.0f) {
            axisPath.rewind();
            // Two separate horizontal segments, one along the strip's top edge and one along its
            // bottom edge.
            axisPath.moveTo(mappedPoints[0], mappedPoints[1]);
            axisPath.lineTo(mappedPoints[2], mappedPoints[1]);
            axisPath.moveTo(mappedPoints[0], mappedPoints[3]);
            axisPath.lineTo(mappedPoints[2], mappedPoints[3]);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (settings.borderWidth > 0.0f) {
            canvas.drawPath(axisPath, axisPaint);
        }
    }

    @Override
    public void prepareSegment(int start, int end, int index, float[] range) {
        FloatChart floatChart = (FloatChart) chart;
        // Only every labelInterval-th item gets a label, never the first or the last one.
        if (index == 0 || index == floatChart.data.size
                || index % floatChart.step != 0 || labelCount * 2 >= positions.length) {
            return;
        }

        // Adding 0.5 centers the label in its item's slot before the calc layer matrix maps it.
        positions[labelCount * 2] = index + 0.5f;
        Date date = floatChart.dataSet.getEntry(index).time;
        String pattern = floatChart.dataSet.timePattern;
        String label = "";
        try {
            // One shared formatter has the data set's pattern applied on each call; any exception
            // leaves the label empty, and drawSegment skips empty labels.
            SimpleDateFormat format = DateFormats.dateFormat;
            format.applyPattern(pattern);
            label = format.format(date);
        } catch (Exception ignored) {
        }
        labels[labelCount] = label;
        labelCount++;
    }

    @Override
    public void drawSegment(Canvas canvas, int start, int end, float[] range) {
        FloatChart floatChart = (FloatChart) chart;
        // Maps the stored positions in place from data units to screen coordinates before the
        // labels are drawn at them.
        floatChart.mapPoints2(floatChart.calcLayer.matrix, positions);
        for (int i = 0; i < labels.length; i++) {
            if (!TextUtils.isEmpty(labels[i])) {
                canvas.drawText(labels[i], positions[i * 2], labelBaseline, labelPaint);

                // Ticks are drawn only for labels whose x lies inside the chart bounds, even when
                // the label text itself falls outside them.
                if (settings.showTicks && !(positions[i * 2] < bounds.left) && !(positions[i * 2] > bounds.right)) {
                    canvas.drawLines(((FloatChart) chart).transform.toPoints(positions[i * 2], positions[i * 2],
                            0.0f, 0.0f, null), tickPaint);
                }
            }
        }
    }

    @Override
    public void drawOverlay(Canvas canvas, int start, int end, float[] range) {
        // Clearing here lets the next pass collect labels from slot 0 again, so labels from
        // earlier passes do not remain.
        labelCount = 0;
        Arrays.fill(labels, null);
    }
}
