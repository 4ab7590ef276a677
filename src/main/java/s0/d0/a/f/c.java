package s0.d0.a.f;

import java.util.HashMap;

/**
 * One candle of the options chart engine: its open time (a), open (d), high (e), low (f) and
 * close (g), and the values of the chart's lines at this candle by line type (k; the adapter's
 * {@code s0.d0.a.b.a.REFERENCE} line holds one value). No file of the tree held it: written from
 * its caller (app.trading.options.OptionsStrikeObserver).
 */
public final class c {
    public final long a;
    public final g d;
    public final g e;
    public final g f;
    public final g g;
    public final HashMap<Integer, g[]> k = new HashMap<>();

    public c(long time, g open, g high, g low, g close) {
        this.a = time;
        this.d = open;
        this.e = high;
        this.f = low;
        this.g = close;
    }
}
