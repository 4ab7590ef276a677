/*
 * Opens an order's detail dialog when a row in the open-orders list is tapped. It takes the tapped
 * OrderBean from the fragment's adapter. It then looks in the child fragment manager for a detail
 * fragment under a fixed tag, creating one for this order only if none is found. The dialog is
 * shown only when that fragment is not already added, so repeated taps do not stack dialogs.
 */
package app.trade.lever;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.bithumb.android.model.remote.OrderBean;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemClickListener
implements OnItemClickListener {
    public final OpenOrdersFragment fragment;

    public OrderItemClickListener(OpenOrdersFragment openOrderFragment) {
        this.fragment = openOrderFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int n) {
        // Both listener arguments must be non-null, though only the position is used afterwards.
        if (baseQuickAdapter == null) {
            Intrinsics.throwParameterIsNullException("<anonymous parameter 0>");
            throw null;
        }
        if (view == null) {
            Intrinsics.throwParameterIsNullException("<anonymous parameter 1>");
            throw null;
        }
        OrderBean orderBean = (OrderBean)this.fragment.getAdapter().getItem(n);
        // If the adapter has no item at the tapped position, the tap is ignored.
        if (orderBean != null) {
            p0.m.a.q childFragmentManager = this.fragment.getChildFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
            OrderDetailFragment orderDetailFragment = null;
            Fragment fragment = childFragmentManager.I("LeverOrderDetailExternalDialog");
            // A fragment found under the tag is reused with whatever order it was created for; the
            // tapped order is used only when a new one is made.
            if (fragment instanceof Fragment) {
                orderDetailFragment = (OrderDetailFragment)fragment;
            }
            OrderDetailFragment orderDetailFragment2 = orderDetailFragment;
            if (orderDetailFragment2 == null) {
                orderDetailFragment2 = OrderDetailFragment.newInstance(orderBean);
            }
            OrderDetailFragment orderDetailFragment3 = orderDetailFragment2;
            // The tag given here matches the lookup tag above, which is what lets the next tap
            // find this fragment.
            if (!orderDetailFragment3.isAdded()) {
                orderDetailFragment3.z(this.fragment.getChildFragmentManager(), "LeverOrderDetailExternalDialog");
            }
        }
    }
}
