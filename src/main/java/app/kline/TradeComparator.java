/*
 * Negating both versions makes compareValues sort descending; for example, versions 7 and 9
 * compare as -7 and -9, so 9 comes first.
 */
package app.kline;

import io.bithumb.android.model.stream.MarketTrade;

import java.util.Comparator;

// Orders trades newest first by their version
public final class TradeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T trade, T tradeNext) {
        return kotlin.comparisons.ComparisonsKt.compareValues(-((MarketTrade) trade).getVer(), -((MarketTrade) tradeNext).getVer());
    }
}
