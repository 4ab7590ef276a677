/*
 * Calls the sell form controller's fetchOrderData each time the user pulls to refresh the swipe
 * layout.
 */
package app.c2c.asksdetail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OrderSellFormController owner;

    public SwipeRefreshListener(OrderSellFormController orderSellFormController) {
        this.owner = orderSellFormController;
    }

    @Override
    public final void onRefresh() {
        this.owner.fetchOrderData();
    }
}
