/*
 * Shows every C2C order in a swipe-refreshable, stateful RecyclerView list. A C2COrderListPager
 * view model, created lazily by Koin with the AllOrdersTabFilter parameters, supplies the listing
 * that the base StatefulLayoutFragment binds. One OrdersAdapter per fragment instance renders the
 * listing, and AllOrdersItemClickListener opens the detail screens. The fragment finds its own
 * stateful, refresh and list views in onViewCreated, so the getters and the adapter must not be
 * used before then. Reloads call refresh(true) on the pager when the fragment resumes a second or
 * later time, or when it is shown to the user after onCreate.
 */
package app.c2c.order.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.github.talriren.stateful.StatefulView;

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


public final class AllOrdersFragment extends StatefulLayoutFragment<C2COrder> {
    /**
     * Set in onCreate; until it is true, setUserVisibleHint ignores every hint.
     */
    public boolean hasCreated;
    /**
     * False until the first onResume ends and never reset afterwards, so each later resume of this
     * instance reloads.
     */
    public boolean hasResumed;

    /**
     * Koin creates the pager on the first getValue, scoped to this fragment; AllOrdersTabFilter
     * hands it TRUE and "1,2,3,4,5".
     */
    public final Lazy viewModel$delegate = LifecycleOwnerExtKt.viewModel(this, Reflection.getOrCreateKotlinClass(C2COrderListPager.class), null, AllOrdersTabFilter.INSTANCE);
    /**
     * Fetches SessionManager from Koin only on first access, then keeps returning the same object.
     */
    public final Lazy tradeRepository$delegate = LazyKt.lazy(() -> app.util.KoinComponentExt.getKoin(this).get(Reflection.getOrCreateKotlinClass(app.session.SessionManager.class), null, null));
    /**
     * Built once per fragment instance and then cached, so it outlives a destroyed view; this is
     * why onViewCreated detaches it from the old list.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new Function0<OrdersAdapter>() {
        @Override
        public OrdersAdapter invoke() {
            OrdersAdapter ordersAdapter = new OrdersAdapter();
            // The empty view is inflated against getRecyclerView(), so the first getAdapter call
            // must come after onViewCreated assigns recyclerView, or an exception is thrown.
            ordersAdapter.setEmptyView(AdapterUtilsKt.getItemView(AllOrdersFragment.this.getRecyclerView(), R.layout.view_empty_common));
            return ordersAdapter;
        }
    });

    public StatefulView statefulView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;

    @Override
    public BaseQuickAdapter<C2COrder, ?> getAdapter() {
        return (BaseQuickAdapter) this.adapter$delegate.getValue();
    }

    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        // Null until onViewCreated runs findViewById; an earlier call throws a
        // NullPointerException instead of returning null.
        if (recyclerView == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        return recyclerView;
    }

    @Override
    public StatefulView getStatefulView() {
        StatefulView statefulView = this.statefulView;
        // Same rule as getRecyclerView: before onViewCreated the field is null and the call
        // throws.
        if (statefulView == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        return statefulView;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        // Same rule again: a null field before onViewCreated makes this throw.
        if (swipeRefreshLayout == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        return swipeRefreshLayout;
    }

    /**
     * Calls refresh(true) on the pager; the delegate creates the pager if nothing has asked for it
     * yet.
     */
    public final void reloadOrders() {
        C2COrderListPager c2COrderListPager = (C2COrderListPager) this.viewModel$delegate.getValue();
        c2COrderListPager.refresh(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hasCreated = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // detach the adapter from the list of a previous view
        RecyclerView previousRecyclerView = recyclerView;
        if (previousRecyclerView != null) {
            // Without this step the cached adapter would stay set on the old RecyclerView as well
            // as on the new one.
            previousRecyclerView.setAdapter(null);
        }
        // All three lookups must find their ids, because the getters used below throw on a null
        // field.
        statefulView = (StatefulView) view.findViewById(R.id.stateful_list);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView paddedView = getRecyclerView();
        Context context = requireContext();
        // The top padding is 16 dp, converted to pixels by ViewUtils.dp2px.
        int paddingTop = ViewUtils.dp2px(context, 16.0f);
        paddedView.setPadding(paddedView.getPaddingLeft(), paddingTop, paddedView.getPaddingRight(), paddedView.getPaddingBottom());
        getRecyclerView().setClipChildren(false);
        // With clipToPadding off, rows scroll through the top padding instead of being cut off at
        // its edge.
        getRecyclerView().setClipToPadding(false);
        RecyclerView decoratedView = getRecyclerView();
        com.zyyoona7.itemdecoration.provider.LinearItemDecoration.Builder decorationBuilder = new com.zyyoona7.itemdecoration.provider.LinearItemDecoration.Builder();
        Context dividerContext = requireContext();
        // The gap between rows is also 16 dp.
        decorationBuilder.dividerSize(ViewUtils.dp2px(dividerContext, 16.0f));
        // Rows with this view type get no divider; the closed and open order lists use the same
        // constant.
        decorationBuilder.hideDividerForItemType(268436002);
        decoratedView.addItemDecoration(new com.zyyoona7.itemdecoration.provider.LinearItemDecoration(decorationBuilder));
        // The first getAdapter call here builds the lazy adapter, which needs recyclerView to be
        // set already for its empty view.
        getAdapter().setOnItemChildClickListener(new AllOrdersItemClickListener(this));
        // Binds the pager's listing as soon as the view exists; onVisible binds it again when the
        // page becomes visible.
        bindListing(((C2COrderListPager) this.viewModel$delegate.getValue()).getListing());
    }

    /**
     * Nothing runs here; binding happens in onViewCreated and onVisible.
     */
    @Override
    public void onFirstVisible() {
    }

    @Override
    public void onVisible(boolean isVisibleToUser) {
        // A hidden page keeps its current binding.
        if (isVisibleToUser) {
            C2COrderListPager c2COrderListPager = (C2COrderListPager) this.viewModel$delegate.getValue();
            bindListing(c2COrderListPager.getListing());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // reload only when coming back, not on the first resume
        if (this.hasResumed) {
            // The first resume follows onViewCreated, which has already bound the listing.
            reloadOrders();
        }
        this.hasResumed = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // ignore visibility changes that arrive before onCreate
        if (!this.hasCreated) {
            // Returning early keeps reloadOrders from creating the lifecycle-scoped pager before
            // the fragment has been created.
            return;
        }
        // A false hint does nothing.
        if (isVisibleToUser) {
            reloadOrders();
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
