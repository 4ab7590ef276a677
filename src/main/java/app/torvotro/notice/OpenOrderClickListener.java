/*
 * Handles a tap on a whole open-orders row by showing an order-detail dialog in the trading
 * fragment's child FragmentManager. A dialog already registered under the fixed tag is reused, and
 * otherwise one is created for the tapped order. The dialog is shown only if it is not already
 * added, so quick repeated taps do not stack dialogs.
 */
package app.torvotro.notice;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.common.OrderDetailFragment;
import io.bithumb.android.model.remote.OrderBean;
import io.bithumb.android.trading.views.OpenOrdersAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class OpenOrderClickListener implements OnItemClickListener {
    public final OpenOrdersAdapter adapter;
    public final TradingFragment owner;

    public OpenOrderClickListener(TradingFragment holder, OpenOrdersAdapter adapter) {
        this.owner = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // Null for either the adapter argument or the view throws a Kotlin parameter exception
        // before any lookup.
        if (baseQuickAdapter == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
            throw null;
        } else if (view != null) {
            OrderBean orderBean = this.adapter.getItem(position);

            FragmentManager childFragmentManager = this.owner.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            Fragment existing = childFragmentManager.findFragmentByTag("OrderDetailExternalDialog");
            // This test only filters out null, since any result of findFragmentByTag is already a
            // Fragment.
            if (!(existing instanceof Fragment)) {
                existing = null;
            }
            Fragment fragment = existing;
            if (fragment == null) {
                // A new dialog is built only when none exists under the tag. A dialog that is
                // already registered keeps the order it was created with, even if a different row
                // was tapped.
                fragment = OrderDetailFragment.newInstance(orderBean);
            }
            // The cast expects an OrderDetailFragment, and any other fragment type stored under
            // this tag throws a ClassCastException.
            OrderDetailFragment dialog = (OrderDetailFragment) fragment;
            if (!dialog.isAdded()) {
                dialog.show(this.owner.getChildFragmentManager(), "OrderDetailExternalDialog");
            }
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
            throw null;
        }
    }
}
