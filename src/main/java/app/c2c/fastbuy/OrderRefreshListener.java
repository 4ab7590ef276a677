package app.c2c.fastbuy;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;

/** Pull to refresh on the order detail: reloads the time limits, the appeal phone and the order. */
public final class OrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BidsOrderDetailActivity activity;

    public OrderRefreshListener(BidsOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.refreshData();
    }
}
