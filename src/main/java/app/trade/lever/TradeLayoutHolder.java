package app.trade.lever;

/**
 * The leverage tab as its book-look handler reaches it (BuySellTabHandler reads the tab through
 * this holder's this$0). No file of the tree held it: written from that caller.
 */
public final class TradeLayoutHolder {
    public final LeverTradeFragment this$0;

    public TradeLayoutHolder(LeverTradeFragment fragment) {
        this.this$0 = fragment;
    }
}
