package app.trading.options;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.wk.chart.entry.CandleEntry;
import com.wk.chart.entry.ValueEntry;

import io.bithumb.android.model.remote.KlineEntityBean;

/**
 * The options chart's candles, for its K-line data set (com.wk.chart.data.KLineDataSet, R8's
 * s0.d0.a.b.a): the underlying's candles, oldest first, each with its reference line value under
 * the line type {@link #REFERENCE}; the strike and reference labels (OptionsStrikeObserver) read
 * the last one, the chart (com.wk.chart.ChartView) draws the line.
 *
 * The reference line is the average of the closes so far: at candle i, the sum of the closes of
 * candles 0..i divided by i + 1.
 */
public final class OptionsCandles {
    /** The line type of the reference (average close) line in each candle's lines. */
    public static final int REFERENCE = com.wk.chart.ChartView.REFERENCE_LINE;

    private OptionsCandles() {
    }

    /** The chart's candles for these (oldest first); values are shown with precision decimals. */
    public static List<CandleEntry> entries(List<KlineEntityBean> candles, int precision) {
        List<CandleEntry> entries = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        if (candles != null) {
            for (KlineEntityBean candle : candles) {
                CandleEntry entry = new CandleEntry(new Date(Long.parseLong(candle.getT())), value(candle.getO(), precision),
                        value(candle.getH(), precision), value(candle.getL(), precision), value(candle.getC(), precision),
                        value(candle.getV(), precision));
                sum = sum.add(new BigDecimal(candle.getC()));
                BigDecimal average = sum.divide(BigDecimal.valueOf(entries.size() + 1), MathContext.DECIMAL64);
                entry.lines.put(REFERENCE, new ValueEntry[] {new ValueEntry(average.stripTrailingZeros().toPlainString(), average, precision)});
                entries.add(entry);
            }
        }
        return entries;
    }

    private static ValueEntry value(String text, int precision) {
        return new ValueEntry(text, new BigDecimal(text), precision);
    }
}
