package app.chart;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.chart.data.DataEntry;

/**
 * The depth chart's shaping: bids (index 0) and asks (index 1) meet at the middle price, and the
 * side reaching further from it is cut to the other side's distance.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendChartTest {

    /** rows: price, cumulative amount, side */
    private static List<DataEntry> rows(double[][] rows) {
        List<DataEntry> list = new ArrayList<>();
        for (double[] r : rows) {
            list.add(new DataEntry(null, 0, 0, r[0], 0.0, r[1], (int) r[2]));
        }
        return list;
    }

    private static String describe(DataEntry e) {
        return e.price.text + "/" + e.amount.text + "/" + e.index;
    }

    @Test
    public void longerAskSide_isCutAtBidDistance() {
        List<DataEntry> data = rows(new double[][]{{100, 1, 0}, {99, 3, 0}, {98, 6, 0}, {101, 2, 1}, {102, 4, 1}, {104, 5, 1}, {97, 0, 0}});
        new TrendChart("BTC", "USDT", 0).calculate(data);
        // middle (100 + 101) / 2 = 100; bids reach 2 below it, so asks stop at 102 with their total
        List<String> shown = new ArrayList<>();
        for (DataEntry e : data) shown.add(describe(e));
        assertEquals("[100/0/0, 100/1/0, 99/3/0, 98/6/0, 100/0/1, 101/2/1, 102/4/1, 102/4/1]", shown.toString());
    }

    @Test
    public void longerBidSide_isCutAtAskDistance() {
        List<DataEntry> data = rows(new double[][]{{100, 1, 0}, {99, 3, 0}, {90, 8, 0}, {101, 2, 1}, {103, 4, 1}});
        new TrendChart("BTC", "USDT", 0).calculate(data);
        // asks reach 3 above the middle 100: bids keep 100 and 99 and end at 97 with 99's total
        assertEquals("97/3/0", describe(data.get(3)));
        assertEquals(7, data.size());
    }
}
