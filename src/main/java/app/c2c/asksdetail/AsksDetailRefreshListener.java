/*
 * Swipe-to-refresh handler for the sell order detail screen. It resets the activity's view model
 * and then asks it to load the detail again for the activity's order number.
 */
package app.c2c.asksdetail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;

public final class AsksDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AsksOrderDetailActivity this$0;

    public AsksDetailRefreshListener(AsksOrderDetailActivity asksOrderDetailActivity) {
        this.this$0 = asksOrderDetailActivity;
    }

    @Override
    public final void onRefresh() {
        this.this$0.getViewModel().reset();
        this.this$0.getViewModel().loadOrderDetail(this.this$0.getOrderNum());
    }
}
