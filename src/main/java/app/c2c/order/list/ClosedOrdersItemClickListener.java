/*
 * Opens the detail screen for an order tapped in the closed-orders list. Only clicks on the
 * rlyt_to_detail child count. The item is read from the fragment's adapter at the clicked
 * position, and its trade type chooses the screen.
 */
package app.c2c.order.list;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;
import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrder;

public final class ClosedOrdersItemClickListener implements OnItemChildClickListener {
    /**
     * Supplies both the adapter for the lookup and the Context for starting the activity.
     */
    public final ClosedOrdersFragment $fragment;

    public ClosedOrdersItemClickListener(final ClosedOrdersFragment $fragment) {
        this.$fragment = $fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View childView, int position) {
        C2COrder curItem;
        // The combined check returns early for any other child view and also when the adapter
        // gives null at that position, so a null item never reaches getTradeType.
        if (childView.getId() != R.id.rlyt_to_detail || (curItem = (C2COrder) ClosedOrdersItemClickListener.this.$fragment.getAdapter().getItem(position)) == null) {
            return;
        }
        int tradeType = curItem.getTradeType();
        // Type 1 opens BidsOrderDetailActivity and type 2 opens AsksOrderDetailActivity, each with
        // the order number; other types do nothing.
        if (tradeType == 1) {
            Context context = ClosedOrdersItemClickListener.this.$fragment.requireContext();
            BidsOrderDetailActivity.launch(context, curItem.getOrderNum());
        } else if (tradeType == 2) {
            Context context = ClosedOrdersItemClickListener.this.$fragment.requireContext();
            AsksOrderDetailActivity.start(context, curItem.getOrderNum());
        }
    }
}
