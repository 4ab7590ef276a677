/*
 * Shows the open C2C orders in a stateful RecyclerView list. A C2COrderListPager, built lazily by
 * Koin with the OpenOrdersTabFilter parameters, feeds the listing that the base
 * StatefulLayoutFragment binds. A per-instance OrdersAdapter renders the listing, and
 * OpenOrdersItemClickListener opens the detail screens. Setup waits for onViewCreated because the
 * adapter's empty view needs the base class's RecyclerView. The pager refreshes on every resume
 * after the first, and whenever a visible hint arrives after onCreate.
 */
package app.c2c.order.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.AdapterUtilsKt;

import app.base2.StatefulLayoutFragment;
import app.c2c.order.C2COrderListPager;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.orders.OrdersAdapter;
import io.bithumb.android.model.remote.C2COrder;

import app.util.ViewUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;


public final class OpenOrdersFragment extends StatefulLayoutFragment<C2COrder> {
    public static final int DEFAULT_TAB = 0;
    /**
     * Set in onCreate; setUserVisibleHint ignores hints until it is true.
     */
    public boolean hasCreated;
    /**
     * Never reset, so each resume after the first refreshes the pager.
     */
    public boolean hasResumed;

    /**
     * Koin builds the pager on the first getValue, scoped to this fragment, with FALSE and "5"
     * from OpenOrdersTabFilter.
     */
    public final Lazy viewModel$delegate = LifecycleOwnerExtKt.viewModel(this, Reflection.getOrCreateKotlinClass(C2COrderListPager.class), null, OpenOrdersTabFilter.INSTANCE);
    /**
     * Cached per fragment instance; its empty view is inflated against the RecyclerView returned
     * at first use.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new Function0<OrdersAdapter>() {
        @Override
        public OrdersAdapter invoke() {
            OrdersAdapter ordersAdapter = new OrdersAdapter();
            ordersAdapter.setEmptyView(AdapterUtilsKt.getItemView(OpenOrdersFragment.this.getRecyclerView(), R.layout.view_empty_common));
            return ordersAdapter;
        }
    });

    @Override
    public BaseQuickAdapter<C2COrder, ?> getAdapter() {
        return (BaseQuickAdapter) this.adapter$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hasCreated = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup order: layout manager, 16 dp top padding, clipping off, 16 dp dividers, click
        // listener, and the listing binding last.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView = getRecyclerView();
        Context context = requireContext();
        int paddingTop = ViewUtils.dp2px(context, 16.0f);
        recyclerView.setPadding(recyclerView.getPaddingLeft(), paddingTop, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
        getRecyclerView().setClipChildren(false);
        // With clipToPadding off, rows scroll through the top padding instead of being cut off
        // there.
        getRecyclerView().setClipToPadding(false);
        RecyclerView decoratedView = getRecyclerView();
        com.zyyoona7.itemdecoration.provider.LinearItemDecoration.Builder decorationBuilder = new com.zyyoona7.itemdecoration.provider.LinearItemDecoration.Builder();
        Context dividerContext = requireContext();
        decorationBuilder.dividerSize(ViewUtils.dp2px(dividerContext, 16.0f));
        // Rows with this view type get no divider; the same constant appears in the other two
        // order lists.
        decorationBuilder.hideDividerForItemType(268436002);
        decoratedView.addItemDecoration(new com.zyyoona7.itemdecoration.provider.LinearItemDecoration(decorationBuilder));
        // The first getAdapter call here builds the lazy adapter and its empty view.
        getAdapter().setOnItemChildClickListener(new OpenOrdersItemClickListener(this));
        // Binds the pager's listing to the new view immediately; onVisible binds it again later.
        bindListing(((C2COrderListPager) this.viewModel$delegate.getValue()).getListing());
    }

    @Override
    public void onFirstVisible() {
    }

    @Override
    public void onVisible(boolean isVisibleToUser) {
        // A hidden page keeps its current binding.
        if (isVisibleToUser) {
            bindListing(((C2COrderListPager) this.viewModel$delegate.getValue()).getListing());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // reload only when coming back, not on the first resume
        if (this.hasResumed) {
            C2COrderListPager c2COrderListPager = (C2COrderListPager) this.viewModel$delegate.getValue();
            // Makes the same call as refresh(), written inline.
            c2COrderListPager.refresh(true);
        }
        this.hasResumed = true;
    }

    /** Reloads this page's orders from the first page. */
    public final void refresh() {
        ((C2COrderListPager) this.viewModel$delegate.getValue()).refresh(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // ignore visibility changes that arrive before onCreate
        if (!this.hasCreated) {
            // Returning early keeps refresh() from creating the lifecycle-scoped pager before
            // onCreate.
            return;
        }
        // A false hint does nothing.
        if (isVisibleToUser) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onContentDestroyed() {
    }
}
