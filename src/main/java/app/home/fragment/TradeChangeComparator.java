package app.home.fragment;

import io.bithumb.android.model.stream.TradeTicker;

import java.util.Comparator;

import s0.i.a.c.k.a0;

public final class TradeChangeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // Arguments are swapped (b before a), so tickers with the larger change sort first.
        return a0.P(((TradeTicker)b).getChg(), ((TradeTicker)a).getChg());
    }
}
