/*
 * Opens the detail screen for an order tapped in the all-orders list. Only clicks on the
 * rlyt_to_detail child count, and the order's trade type chooses the screen. The adapter argument
 * is not read; the item comes from the fragment's own adapter at the given position.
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

public final class AllOrdersItemClickListener implements OnItemChildClickListener {
    /**
     * Supplies both the adapter used for the item lookup and the Context that launches the
     * activity.
     */
    public final AllOrdersFragment $fragment;

    public AllOrdersItemClickListener(final AllOrdersFragment $fragment) {
        this.$fragment = $fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View childView, int position) {
        // Clicks on any other child view end here with no effect.
        if (childView.getId() != R.id.rlyt_to_detail) {
            return;
        }
        C2COrder curItem = (C2COrder) AllOrdersItemClickListener.this.$fragment.getAdapter().getItem(position);
        int tradeType = curItem.getTradeType();
        // Type 1 opens BidsOrderDetailActivity and type 2 opens AsksOrderDetailActivity, each
        // given the order number; any other type opens nothing.
        if (tradeType == 1) {
            Context context = AllOrdersItemClickListener.this.$fragment.requireContext();
            BidsOrderDetailActivity.launch(context, curItem.getOrderNum());
        } else if (tradeType == 2) {
            Context context = AllOrdersItemClickListener.this.$fragment.requireContext();
            AsksOrderDetailActivity.start(context, curItem.getOrderNum());
        }
    }
}
