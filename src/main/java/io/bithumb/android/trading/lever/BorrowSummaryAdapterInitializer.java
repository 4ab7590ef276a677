package io.bithumb.android.trading.lever;

import app.trade.lever.LeverBorrowFragment;

/**
 * The borrow page as its row adapter reaches it (owner.fragment: the page's number format). No
 * file of the tree held it: written from that caller.
 */
public final class BorrowSummaryAdapterInitializer {
    public final LeverBorrowFragment fragment;

    public BorrowSummaryAdapterInitializer(LeverBorrowFragment fragment) {
        this.fragment = fragment;
    }
}
