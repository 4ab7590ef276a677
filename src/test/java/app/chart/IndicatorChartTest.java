package app.chart;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.chart.config.DataChangeType;
import app.chart.data.BarEntry;
import app.indicator.CandleIndicator;

/**
 * The k-line indicators on a small series, checked against values worked out by hand. Prices have
 * precision 2, so 10.00 is the integer 1000 and every division truncates.
 */
@RunWith(RobolectricTestRunner.class)
public class IndicatorChartTest {

    private static final long HOUR = 3_600_000L;

    /** Bar i opens at the previous close; high/low are close +/- 1.00. */
    private static List<BarEntry> bars(double... closes) {
        List<BarEntry> list = new ArrayList<>();
        double open = closes[0];
        for (int i = 0; i < closes.length; i++) {
            list.add(new BarEntry(2, open, closes[i] + 1, closes[i] - 1, closes[i], 100 * (i + 1), new Date(i * HOUR)));
            open = closes[i];
        }
        return list;
    }

    private static IndicatorChart chartOf(List<BarEntry> items) {
        IndicatorChart chart = new IndicatorChart();
        chart.items = items;
        chart.itemCount = items.size();
        chart.calculate(items);
        return chart;
    }

    @Test
    public void movingAverages_growThenSlide() {
        List<BarEntry> b = bars(10, 12, 11, 13, 14, 16);
        chartOf(b);
        // first three closes: 3300 / 3
        assertEquals("11.00", b.get(2).ma1.text);
        // last five closes 12+11+13+14+16 = 66 -> 13.20; MA10 still covers all six: 76/6 = 12.66
        assertEquals("13.20", b.get(5).ma1.text);
        assertEquals("12.66", b.get(5).ma2.text);
        // volume MA5 of 200..600 = 400.00
        assertEquals("400.00", b.get(5).volumeMa1.text);
    }

    @Test
    public void macdBollRsiKdj_firstBars() {
        List<BarEntry> b = bars(10, 12, 11);
        chartOf(b);
        BarEntry first = b.get(0), second = b.get(1), third = b.get(2);
        // EMA12 = 1000*11/13 + 2400/13 = 846 + 184; EMA26 = 925 + 88; dif 17, dea 34/10 = 3, bar 2*(17-3)
        assertEquals("0.17", second.dif.text);
        assertEquals("0.03", second.dea.text);
        assertEquals("0.28", second.macd.text);
        // BOLL: first bar's bands sit on its middle; then sqrt((100^2 + 100^2) / 1) = 141, bands at 2 x 141
        assertEquals("10.00", first.bollMiddle.text);
        assertEquals("10.00", first.bollUpper.text);
        assertEquals("13.82", second.bollUpper.text);
        assertEquals("8.18", second.bollLower.text);
        // RSI6: all up -> 100; then up-sum 5*200/6 = 166 over 100 + 166 -> 62 (kept as plain integers)
        assertEquals(100, second.rsi1.number.intValue());
        assertEquals(62, third.rsi1.number.intValue());
        // KDJ: raw 50 on the first bar; then raw 100*(1200-900)/400 = 75, K = (75+100)/3 = 58,
        // D = (58+100)/3 = 52, J = 3K - 2D = 70
        assertEquals(50, first.kdjK.number.intValue());
        assertEquals(58, second.kdjK.number.intValue());
        assertEquals(52, second.kdjD.number.intValue());
        assertEquals(70, second.kdjJ.number.intValue());
    }

    @Test
    public void pushedBars_updateAddOrGap_andIncrementalMatchesFull() {
        IndicatorChart chart = chartOf(bars(10, 12, 11, 13, 14, 16));
        BarEntry sameHour = bars(16, 17).get(1);
        assertEquals(DataChangeType.INVALID, new IndicatorChart().onNewData(sameHour));

        BarEntry next = new BarEntry(2, 16, 19, 15, 18, 700, new Date(6 * HOUR));
        assertEquals(DataChangeType.ADD, chart.onNewData(next));
        assertEquals(7, chart.itemCount);
        // recomputed from the saved state: (11+13+14+16+18)/5 = 14.40, same as a full pass
        assertEquals("14.40", next.ma1.text);
        List<BarEntry> full = bars(10, 12, 11, 13, 14, 16, 18);
        chartOf(full);
        assertEquals(full.get(6).dif.text, next.dif.text);
        assertEquals(full.get(6).kdjK.text, next.kdjK.text);

        assertEquals(DataChangeType.UPDATE, chart.onNewData(new BarEntry(2, 16, 19, 15, 17, 800, new Date(6 * HOUR + 60_000))));
        assertEquals(DataChangeType.INTERMITTENT, chart.onNewData(new BarEntry(2, 18, 19, 15, 17, 800, new Date(9 * HOUR))));
        assertEquals(DataChangeType.INVALID, chart.onNewData(new BarEntry(2, 18, 19, 15, 17, 800, null)));
    }

    @Test
    public void candleIndicator_widensToLowAndHighOfBars() {
        List<BarEntry> b = bars(10, 12, 11);
        chartOf(b);
        CandleIndicator indicator = new CandleIndicator();
        // the chart seeds the markers with the opposite extremes before a pass
        indicator.lowMarker = indicator.lowestEntry;
        indicator.highMarker = indicator.highestEntry;
        // bar 0 is left out: its Boll bands are 0, which would pull the low down to 0.00
        for (int i = 1; i < b.size(); i++) {
            indicator.updateExtremes(i, b.get(i));
        }
        // the second bar's bands 8.18 / 13.82 lie outside every price and average
        assertEquals("8.18", indicator.lowMarker.text);
        assertEquals("13.82", indicator.highMarker.text);
    }
}
