/*
 * Handles a change of order-book price precision chosen together with its label text. It caches
 * the precision on the LeverTradeFragment, redraws the last order book if it still belongs to the
 * current pair, and shows the label in the depth text view.
 */
package app.trade.lever;

import io.bithumb.android.trade.stream.model.OrderBook;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PrecisionChangedHandler extends Lambda<Unit> implements Function2<Integer, String, Unit> {
    public final OrderBookInputHolder this$0;

    public PrecisionChangedHandler(OrderBookInputHolder $receiver) {
        super(2);
        this.this$0 = $receiver;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Integer num, String str) {
        int pricePrecision = num.intValue();
        String text = str;
        // A null label makes checkNotNullParameter throw before the cache or any view is touched.
        if (text != null) {
            LeverTradeFragment $this$updateOrderBook$ = this.this$0.this$0;
            // The cache is written before setOrderBook runs, so anything that call reads from
            // pricePrecisionCache already sees the new precision.
            $this$updateOrderBook$.pricePrecisionCache = pricePrecision;
            OrderBook orderBookCopy = $this$updateOrderBook$.currentOrderBook;
            // A stored book whose symbol differs from the current pair's first element is not
            // redrawn. With no stored book, only the label changes.
            if (orderBookCopy != null && Intrinsics.areEqual(orderBookCopy.getSymbol(), $this$updateOrderBook$.getCurrentPair().getFirst())) {
                $this$updateOrderBook$.setOrderBook(orderBookCopy);
            }
            LeverTradeFragment.getBuySellDepthText(this.this$0.this$0).setText(text);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(text, "text");
        throw null;
    }
}
