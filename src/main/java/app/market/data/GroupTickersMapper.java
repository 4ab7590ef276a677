/*
 * Turns a list of TradeTicker into a flat list of MarketListItem grouped by initial. The tickers
 * are sorted with SymbolInitialComparator, and a header item holding a symbol's first character
 * goes before each ticker whose initial differs from the one before it; the first ticker always
 * gets a header. For example, a sorted run ADA, ATOM, BTC becomes header A, ADA, ATOM, header B,
 * BTC. An empty input gives an empty list, and every symbol must be non-empty because its first
 * character is read.
 */
package app.market.data;

import io.bithumb.android.model.stream.TradeTicker;
import home.ticker.list.MarketListItem;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GroupTickersMapper<T, R> implements Function<T, R> {
    public static final GroupTickersMapper INSTANCE = new GroupTickersMapper<>();

    /**
     * 按首字母排序，每组首字母前插入一个标题项
     */
    @Override
    public Object apply(Object o) {
        List tickers = (List) o;
        ArrayList items = new ArrayList<>();
        Intrinsics.checkNotNullExpressionValue(tickers, "it");
        List sorted = CollectionsKt.sortedWith(tickers, new SymbolInitialComparator<>());
        Iterator iterator = sorted.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index becomes negative only after int overflow, and Kotlin's helper then throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TradeTicker ticker = (TradeTicker) next;
            header: {
                if (index != 0) {
                    // index steps back to the previous ticker only for this comparison and is
                    // restored from nextIndex below, so a header is skipped only when that
                    // neighbour has the same initial.
                    index--;
                    if (((TradeTicker) sorted.get(index)).getSymbol().charAt(0) == ticker.getSymbol().charAt(0)) {
                        break header;
                    }
                }
                items.add(new MarketListItem(String.valueOf(ticker.getSymbol().charAt(0))));
            }
            items.add(new MarketListItem(ticker));
            index = nextIndex;
        }
        return CollectionsKt.toList(items);
    }
}
