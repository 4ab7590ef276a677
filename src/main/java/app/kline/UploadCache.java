package app.kline;

import java.util.List;

import app.chart.data.BarEntry;
import app.chart.type.Interval;
import io.bithumb.android.model.remote.SymbolConfig;

/**
 * One load of k-line bars for a symbol: its config, the chart period, the price precision the bars
 * were built with, and the bars (oldest first).
 */
public final class UploadCache {
    public final String symbol;
    public final SymbolConfig config;
    public final Interval period;
    public final int pricePrec;
    public final List<BarEntry> entries;

    public UploadCache(String symbol, SymbolConfig config, Interval period, int pricePrec, List<BarEntry> entries) {
        this.symbol = symbol;
        this.config = config;
        this.period = period;
        this.pricePrec = pricePrec;
        this.entries = entries;
    }
}
