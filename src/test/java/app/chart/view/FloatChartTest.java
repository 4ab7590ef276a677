/*
 * Builds FloatChart instances over a 200 x 100 rect with one visible TimeLayer, then checks the
 * visible candle range and where values map to pixels. Each candle's five values are the same
 * ValueEntry holding its index. The helper always runs setup in the same order: setDataSet,
 * measureHeight, countVisible, then reloadData. Only after that do the tests read startIndex and
 * endIndex or call xToPixel and mapAllPoints.
 */
package app.chart.view;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import app.chart.core.config.FloatChartConfig;
import app.chart.layer.TimeLayer;

import com.wk.chart.data.KLineDataSet;
import com.wk.chart.entry.CandleEntry;
import com.wk.chart.entry.ValueEntry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The float chart's visible range and scale: which candles a layout shows (all of them without
 * zoom; with zoom, as many as fit at the item width, the latest first) and where values land.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatChartTest {

    /**
     * itemWidth matters only when zoomEnabled is on: the no-zoom test passes 0 and still gets
     * every candle.
     */
    private static FloatChart chart(int candles, boolean zoom, float itemWidth) {
        FloatChartConfig config = new FloatChartConfig();
        config.zoomEnabled = zoom;
        config.itemWidth = itemWidth;
        FloatChart chart = new FloatChart(config, new RectF(0, 0, 200, 100));
        TimeLayer layer = new TimeLayer();
        layer.visible = true;
        chart.layers.add(layer);
        List<CandleEntry> entries = new ArrayList<>();
        for (int i = 0; i < candles; i++) {
            ValueEntry value = new ValueEntry(String.valueOf(i), BigDecimal.valueOf(i), 2);
            // Candles are one minute apart.
            entries.add(new CandleEntry(new Date(i * 60_000L), value, value, value, value, value));
        }
        KLineDataSet data = new KLineDataSet();
        data.setEntries(entries);
        chart.setDataSet(data);
        // The height of 100 matches the rect, which is why mapped values span 0 to 100 in the
        // value test.
        chart.measureHeight(100);
        chart.countVisible();
        chart.reloadData();
        return chart;
    }

    @Test
    public void withoutZoomAllCandlesShareTheWidth() {
        FloatChart chart = chart(4, false, 0);
        // endIndex is exclusive: four candles give the range 0 to 4.
        assertEquals(0, chart.startIndex);
        assertEquals(4, chart.endIndex);
        // four slots of 50 px: the middle of the last one
        assertEquals(175f, chart.xToPixel(3.5f, null), 0.001f);
    }

    @Test
    public void withZoomTheLatestCandlesThatFitAtTheItemWidthAreShown() {
        // 200 px at 10 px a candle: the last 20 of 100
        FloatChart chart = chart(100, true, 10);
        // 200 / 10 = 20 slots, so the range starts at 100 - 20 = 80 and ends at 100.
        assertEquals(80, chart.startIndex);
        assertEquals(100, chart.endIndex);
        // x is counted from startIndex: (80.5 - 80) * 10 = 5 px and (99.5 - 80) * 10 = 195 px.
        assertEquals(5f, chart.xToPixel(80.5f, null), 0.001f);
        assertEquals(195f, chart.xToPixel(99.5f, null), 0.001f);
    }

    @Test
    public void theValueRangeSpansTheLayersHeightAndAFlatOneSitsInTheMiddle() {
        FloatChart chart = chart(4, false, 0);
        chart.setValueRange(9f, 12.5f);
        // The array holds x and value pairs; mapAllPoints rewrites them in place as pixels.
        float[] points = {0.5f, 12.5f, 1.5f, 9f, 2.5f, 10f};
        chart.mapAllPoints(points);
        // The top of the range maps to 0 and the bottom to 100, so y grows as values fall.
        assertEquals(0f, points[1], 0.001f);
        assertEquals(100f, points[3], 0.001f);
        // (12.5 - 10) / 3.5 of the height
        assertEquals(71.4286f, points[5], 0.001f);

        chart.countVisible();
        // With min equal to max there is no span to scale by; the value is expected to sit at
        // mid-height, 50 of 100.
        chart.setValueRange(7f, 7f);
        float[] flat = {0.5f, 7f};
        chart.mapAllPoints(flat);
        assertEquals(50f, flat[1], 0.001f);
    }
}
