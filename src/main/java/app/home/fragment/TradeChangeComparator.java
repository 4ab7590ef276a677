/*
 * Ranks TradeTicker items by getChg, highest first, because b is compared against a.
 */
package app.home.fragment;

import io.bithumb.android.model.stream.TradeTicker;

import java.util.Comparator;

public final class TradeChangeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return Double.compare(((TradeTicker)b).getChg(), ((TradeTicker)a).getChg());
    }
}
