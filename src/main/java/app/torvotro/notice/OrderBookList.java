/*
 * Holds one regrouped order book together with its bid and ask rows, each row a pair of price text
 * and amount text, as built by OrderBookTransformation.buildOrderBookList. equals, hashCode and
 * toString cover all three fields and accept nulls, so two instances with the same book and the
 * same rows compare equal.
 */
package app.torvotro.notice;

import io.bithumb.android.trade.stream.model.OrderBook;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OrderBookList {
    public final List<Pair<String, String>> askList;
    public final OrderBook orderBook;
    public final List<Pair<String, String>> bidList;

    /**
     * The second argument is the bid rows and the third is the ask rows.
     */
    public OrderBookList(OrderBook orderBook, List<Pair<String, String>> list, List<Pair<String, String>> list2) {
        this.orderBook = orderBook;
        this.bidList = list;
        this.askList = list2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OrderBookList) {
                OrderBookList orderBookList = (OrderBookList) obj;
                // Intrinsics.areEqual treats two nulls as equal, and the lists are compared
                // element by element.
                if (Intrinsics.areEqual(this.orderBook, orderBookList.orderBook) && Intrinsics.areEqual(this.bidList, orderBookList.bidList) && Intrinsics.areEqual(this.askList, orderBookList.askList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderBookList(orderBook=");
        sb.append(this.orderBook);
        sb.append(", bidList=");
        sb.append(this.bidList);
        sb.append(", askList=");
        sb.append(this.askList);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        OrderBook orderBook = this.orderBook;
        int i = 0;
        // Each field's hash, zero when null, is folded in with the factor 31 in the same order
        // equals compares the fields, so equal objects hash alike.
        int hashCode = (orderBook != null ? orderBook.hashCode() : 0) * 31;
        List<Pair<String, String>> list = this.bidList;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        List<Pair<String, String>> list2 = this.askList;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode2 + i;
    }

    /** The spot form's names: the regrouped book (its largest bid and ask amounts), asks and bids. */
    public final OrderBook getDepthMax() {
        return orderBook;
    }

    public final List<Pair<String, String>> getSellItems() {
        return askList;
    }

    public final List<Pair<String, String>> getBuyItems() {
        return bidList;
    }
}
