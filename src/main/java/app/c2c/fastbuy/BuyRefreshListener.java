/*
 * Reloads the fast-buy order list on pull-to-refresh by calling the fragment's requestOrderList,
 * and does nothing else.
 */
package app.c2c.fastbuy;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class BuyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FastBuyFragment fragment;

    public BuyRefreshListener(FastBuyFragment fastBuyFragment) {
        this.fragment = fastBuyFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.requestOrderList();
    }
}
