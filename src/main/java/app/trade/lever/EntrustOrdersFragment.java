package app.trade.lever;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import io.bithumb.android.model.remote.OrderBean;

/**
 * The leverage tab's third order page: the order tapped in the open-orders page
 * (OpenOrdersFragment hands it over with changeSymbol) with its fills (OrderDetailFragment).
 * No file of the tree held it: written from that caller.
 */
public final class EntrustOrdersFragment extends Fragment {
    public OrderBean order;
    private FrameLayout container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        container.setId(View.generateViewId());
        return container;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (order != null) {
            changeSymbol(order);
        }
    }

    /** Shows [order] and its fills. */
    public void changeSymbol(OrderBean order) {
        this.order = order;
        if (container != null && isAdded()) {
            getChildFragmentManager().beginTransaction().replace(container.getId(), OrderDetailFragment.newInstance(order)).commitAllowingStateLoss();
        }
    }
}
