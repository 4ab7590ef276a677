package app.trade.lever;

/**
 * The leverage tab as its order-book handlers reach it (PrecisionChangedHandler reads the tab
 * through this holder's this$0). No file of the tree held it: written from that caller.
 */
public final class OrderBookInputHolder {
    public final LeverTradeFragment this$0;

    public OrderBookInputHolder(LeverTradeFragment fragment) {
        this.this$0 = fragment;
    }
}
