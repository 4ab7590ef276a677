/*
 * Checks the change amount and change percent that BarEntry computes for one candle, and how
 * TooltipRenderer shows them. The first test builds entries directly and reads the text their
 * constructor produces. The second test puts three candles into an IndicatorChart and hooks a
 * BarChartRenderer and a TooltipRenderer to it. It then moves scrollOffset so that each
 * drawOverlay call is expected to read the next candle. After each call it reads rows 5 and 6
 * back, along with the paint that row 5 was given.
 */
package app.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;

import app.chart.core.common.style.BarChartSettings;
import app.chart.data.BarEntry;
import app.chart.render.overlay2.TooltipRenderer;
import app.chart.renderer.BarChartRenderer;
import app.indicator.CandleIndicator;

/**
 * A candle's change, as the k-line tooltip shows it: the amount is close minus open, the percent is
 * that amount over the open in hundredths (cut); a rising or unchanged candle gets a "+" in the rise
 * colour, a falling one keeps its own minus in the fall colour.
 */
@RunWith(RobolectricTestRunner.class)
public class CandleChangeTest {

    @Test
    public void changeIsCloseMinusOpen_percentOfTheOpenCut() {
        // Arguments are precision 2, open, high, low, close, volume and time: 10.50 - 10.00 =
        // 0.50, and 0.50 / 10.00 = 5.00%.
        BarEntry rise = new BarEntry(2, 10.00, 11, 9, 10.50, 1, new Date(0));
        assertEquals("0.50", rise.change.text);
        // The ratio text has no percent sign; the tooltip adds one, as the second test expects.
        assertEquals("5.00", rise.changeRatio.text);
        // -1.00 over 3.00 is -33.333...%: cut to -33.33
        BarEntry fall = new BarEntry(2, 3.00, 3, 1, 2.00, 1, new Date(0));
        assertEquals("-1.00", fall.change.text);
        assertEquals("-33.33", fall.changeRatio.text);
        // no open to measure against: 0.00%
        BarEntry fromZero = new BarEntry(2, 0, 1, 0, 1.00, 1, new Date(0));
        // The amount is still 1.00 - 0 = 1.00; only the ratio falls back to 0.00.
        assertEquals("1.00", fromZero.change.text);
        assertEquals("0.00", fromZero.changeRatio.text);
    }

    @Test
    public void tooltipSignsRisingAndUnchangedCandles_fallingOnesKeepTheirMinus() {
        IndicatorChart chart = new IndicatorChart();
        // The three candles rise, stay flat at 10.00 and fall, one for each sign case.
        chart.items = Arrays.asList(new BarEntry(2, 10.00, 11, 9, 10.50, 1, new Date(0)),
                new BarEntry(2, 10.00, 11, 9, 10.00, 1, new Date(0)),
                new BarEntry(2, 3.00, 3, 1, 2.00, 1, new Date(0)));
        // itemCount is set by hand to match the list, and calculate is never called, so only the
        // constructor's change values exist.
        chart.itemCount = 3;
        BarChartSettings settings = new BarChartSettings();
        settings.context = RuntimeEnvironment.getApplication();
        BarChartRenderer render = new BarChartRenderer(settings, new RectF(0, 0, 600, 800));
        render.data = chart;
        render.clipEnabled = true;
        CandleIndicator area = new CandleIndicator();
        area.bounds.set(0, 0, 600, 480);
        TooltipRenderer tooltip = new TooltipRenderer();
        // attach gives the tooltip both the renderer, which holds the chart as its data, and the
        // candle area to lay out in.
        tooltip.attach(render, area);
        // A real ARGB bitmap backs the canvas, so drawOverlay has a surface to draw on.
        Canvas canvas = new Canvas(Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888));

        String[][] shown = new String[3][];
        for (int i = 0; i < 3; i++) {
            // Offset i is expected to put candle i under the tooltip.
            chart.scrollOffset = i;
            tooltip.drawOverlay(canvas);
            // Row 5 holds the change amount and row 6 holds the change percent.
            shown[i] = new String[]{tooltip.rows[5].value, tooltip.rows[6].value};
            // Only the falling candle at i == 2 takes fallTextPaint, so the flat one counts as
            // rising; assertSame checks for the very paint object.
            assertSame(i == 2 ? tooltip.fallTextPaint : tooltip.riseTextPaint, tooltip.rows[5].valuePaint);
        }
        assertEquals(Arrays.asList("+0.50", "+5.00%"), Arrays.asList(shown[0]));
        // An unchanged candle reads +0.00, not 0.00.
        assertEquals(Arrays.asList("+0.00", "+0.00%"), Arrays.asList(shown[1]));
        // The falling candle keeps the minus from its own text, with no second sign added.
        assertEquals(Arrays.asList("-1.00", "-33.33%"), Arrays.asList(shown[2]));
    }
}
