package s0.d0.a.b;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import io.bithumb.android.model.remote.KlineEntityBean;
import s0.d0.a.f.c;
import s0.d0.a.f.g;

/**
 * The candle adapter of the options chart engine (R8 kept it as s0.d0.a.b.a): the candles the
 * chart draws, oldest first, each with its reference line value; its observers (the chart view, the
 * options screen's strike and reference labels) are told after each new data set. No file of the
 * tree held it: written from its callers (app.trading.options.OptionsStrikeObserver, which reads
 * the count m and the entry at a position d(i)).
 *
 * The reference line ({@link #REFERENCE}) is the average of the closes so far: at candle i, the
 * sum of the closes of candles 0..i divided by i + 1.
 */
public final class a extends Observable {
    /** The line type of the reference (average close) line in each candle's lines. */
    public static final int REFERENCE = 4;

    public final List<c> l = new ArrayList<>();

    /** The number of candles. */
    public int m;

    /** The candle at a position, or null outside 0..m-1. */
    public Object d(int position) {
        return position >= 0 && position < m ? l.get(position) : null;
    }

    /**
     * Replaces the candles (oldest first) with the given ones; values are shown with precision
     * decimals. Then the observers are told.
     */
    public void setData(List<KlineEntityBean> candles, int precision) {
        l.clear();
        BigDecimal sum = BigDecimal.ZERO;
        if (candles != null) {
            for (KlineEntityBean candle : candles) {
                c entry = new c(Long.parseLong(candle.getT()), value(candle.getO(), precision),
                        value(candle.getH(), precision), value(candle.getL(), precision), value(candle.getC(), precision));
                sum = sum.add(new BigDecimal(candle.getC()));
                BigDecimal average = sum.divide(BigDecimal.valueOf(l.size() + 1), MathContext.DECIMAL64);
                entry.k.put(REFERENCE, new g[] {new g(average.stripTrailingZeros().toPlainString(), average, precision)});
                l.add(entry);
            }
        }
        m = l.size();
        setChanged();
        notifyObservers();
    }

    private static g value(String text, int precision) {
        return new g(text, new BigDecimal(text), precision);
    }
}
