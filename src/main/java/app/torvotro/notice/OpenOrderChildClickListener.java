/*
 * Handles taps on a child view inside an open-orders row. It takes the tapped row's order from the
 * adapter and asks the trading fragment's order view model to cancel that order by id and symbol.
 * No confirmation step is taken, so one tap on the child view sends the cancel.
 */
package app.torvotro.notice;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.viewmodel.OrderViewModel;
import io.bithumb.android.model.remote.OrderBean;
import io.bithumb.android.trading.views.OpenOrdersAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class OpenOrderChildClickListener implements OnItemChildClickListener {
    public final OpenOrdersAdapter adapter;
    public final TradingFragment owner;

    public OpenOrderChildClickListener(TradingFragment holder, OpenOrdersAdapter adapter) {
        this.owner = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // Both the adapter argument and the view must be non-null, and either one being null
        // throws a Kotlin parameter exception. The adapter argument is never used for lookup,
        // because items come from the held adapter.
        if (baseQuickAdapter == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
            throw null;
        } else if (view != null) {
            // The position has to be valid in the held adapter, because the order is read from it
            // rather than from the adapter argument.
            OrderBean orderBean = this.adapter.getItem(position);

            OrderViewModel orderViewModel = this.owner.getOpenOrdersViewModel();
            String orderId = orderBean.getOrderId();
            String symbol = orderBean.getSymbol();
            orderViewModel.cancelOrder(orderId, symbol);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
            throw null;
        }
    }
}
