/*
 * Shows one coin's spot balance and a paged list of its asset records. Collaborators are resolved
 * through Koin on their first getValue: view models come from getViewModel with this fragment as
 * owner, and repositories come from the root scope. onViewCreated binds the views, wires the click
 * handlers and attaches observers to the view-model LiveData. refreshAssets then starts the loads,
 * and the results come back through those observers. Reloads happen on view creation, on
 * visibility changes, on pull-to-refresh and on withdraw or transfer success events. The static
 * require and get accessors work only after onViewCreated has bound the views.
 */
package app.assets.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.agreement.CoinUnitRepository;
import app.agreement.RateMapRepository;
import app.assets.picker.TickerPickerDialog;
import app.asset.viewmodel.AssetCoinConfigLoader;
import app.asset.viewmodel.AssetRecordPager2;
import app.asset.viewmodel.AssetsViewModel2;
import app.base.loadmore.ListDividersKt;
import app.base2.StatefulLayoutFragment;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.adapter.AssetRecordAdapter;
import io.bithumb.android.assets.widget.AssetsCoinUnitPriceTextView;
import io.bithumb.android.model.AssetType;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetRecordBean;
import io.bithumb.android.model.remote.CoinUnit;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import shared.lang.util.delegate.lazy.LazyUtils;
import unnamed.RefreshObserver;
import app.util.ViewUtils;
/**
 * The base class owns the record list, its adapter slot and the stateful loading view. This class
 * supplies the layout, the adapter and the paging source, and it handles pull-to-refresh itself
 * rather than through the base's swipe.
 */
public final class AssetCoinDetailFragment extends StatefulLayoutFragment<Pair<? extends AssetRecordBean, ? extends AssetCoinConfig>> {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Reads the fragment argument "coinType". getCoinType casts it to String, and the value
     * filters both the asset list load and the record pager.
     */
    public final Lazy coinTypeDelegate = ViewUtils.argumentDelegate(this, "coinType");

    /**
     * Reads the fragment argument "coinAvailable".
     */
    public final Lazy coinAvailableDelegate = ViewUtils.argumentDelegate(this, "coinAvailable");

    /**
     * Resolves an OrderDialogLauncher from the Koin root scope when the value is first read.
     */
    public final Lazy detailRepository = LazyUtils.lazyOf(new LazyOrderDialogLauncher(this, null, null));

    /**
     * RateMapRepository from the root scope; refreshAssets asks it to refresh its rate map.
     */
    public final Lazy tickerViewModel = LazyUtils.lazyOf(new LazyRateMapRepository(this, null, null));

    /**
     * CoinUnitRepository from the root scope.
     */
    public final Lazy coinUnitViewModel = LazyUtils.lazyOf(new LazyCoinUnitRepository(this, null, null));

    public final Lazy summaryViewModel = LazyUtils.lazyOf(new LazyCoinConfigLoader(this, null, null));

    /**
     * SessionManager from the root scope.
     */
    public final Lazy analyticsTracker = LazyUtils.lazyOf(new LazySessionManager(this, null, null));

    /** The session (analyticsTracker) under the name the withdraw button reads. */
    public final Lazy sessionManager = analyticsTracker;

    /**
     * This is a field initializer, so reading coinUnitViewModel here resolves the
     * CoinUnitRepository while the fragment is being constructed, before any view or context
     * exists, rather than lazily.
     */
    public final LiveData<CoinUnit> coinUnitLiveData = ((CoinUnitRepository) this.coinUnitViewModel.getValue()).selectedCoinUnit;

    public final Lazy assetRecordAdapter;

    public final Lazy assetDetailViewModel;

    public final Lazy assetViewModel;

    public final Lazy coinUnitPopup;
    public boolean expanded;
    /**
     * These views are null until onViewCreated assigns them. Every read goes through a null check
     * that throws Kotlin's uninitialized-property exception with the view's name.
     */
    public AppBarLayout appBarLayout;
    public AssetsCoinUnitPriceTextView tvAvailableDollar;
    public TextView tvAvailable;
    public TextView tvDeposit;
    public TextView tvTrading;
    public TextView tvTransfer;
    public TextView tvWithdraw;
    public SwipeRefreshLayout swipeRefreshLayoutParent;

    /**
     * Builds the remaining lazies but reads none of them, so nothing here touches the view or the
     * context.
     */
    public AssetCoinDetailFragment() {
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class AdapterProvider extends Lambda<AssetRecordAdapter> implements Function0<AssetRecordAdapter> {
            @Override
            public AssetRecordAdapter invoke() {
                AssetRecordAdapter adapter = new AssetRecordAdapter(null, 1);
                AssetCoinDetailFragment fragment = AssetCoinDetailFragment.this;
                int index = AssetCoinDetailFragment.DEFAULT_INDEX;
                // The empty view is inflated against getRecyclerView(). The adapter therefore has
                // to be read first only after the recycler view exists; the first read in this
                // class is in onViewCreated.
                adapter.setEmptyView(AdapterUtilsKt.getItemView(fragment.getRecyclerView(), R.layout.view_empty_common_wrap));
                return adapter;
            }

            public AdapterProvider() {
                super(0);
            }
        }
        this.assetRecordAdapter = LazyUtils.lazyOf(new AdapterProvider());
        this.assetDetailViewModel = LazyUtils.lazyOf(new LazyAssetRecordPager(this, null, null));
        this.assetViewModel = LazyUtils.lazyOf(new LazyAssetsViewModel(this, null, null));
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class CoinUnitPopupProvider extends Lambda<TickerPickerDialog> implements Function0<TickerPickerDialog> {
            @Override
            public TickerPickerDialog invoke() {
                // requireContext throws when the fragment is not attached, so the picker dialog
                // can only be built while it is attached.
                Context context = AssetCoinDetailFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                TickerPickerDialog dialog = new TickerPickerDialog(context);
                dialog.listener = new CoinUnitSelectAction(AssetCoinDetailFragment.this);
                return dialog;
            }

            public CoinUnitPopupProvider() {
                super(0);
            }
        }
        this.coinUnitPopup = LazyUtils.lazyOf(new CoinUnitPopupProvider());
    }

    /**
     * Fires four independent loads and returns without waiting. The results arrive through the
     * observers registered in onViewCreated. This method does not reload the paged records.
     */
    public final void refreshAssets() {
        AssetsViewModel2 assetViewModel = getAssetViewModel();
        AssetType type = AssetType.SPOT;
        // Loads the spot asset list for this fragment's coin only.
        assetViewModel.loadAssetList(type.getValue(), getCoinType());
        getAssetViewModel().loadTickers("ALL", "v1.0.0");
        // Loads transfer types between LEVER and SPOT, passed in that order.
        getAssetViewModel().loadTransferTypes(AssetType.LEVER.getValue(), type.getValue());
        ((RateMapRepository) this.tickerViewModel.getValue()).refreshRateMap();
    }

    /** The pull-to-refresh reload (RefreshListener). */
    public final void refreshData() {
        // Reloads only the balance figures, tickers, transfer types and rates, not the record
        // list.
        refreshAssets();
    }

    /** A withdrawal or a transfer succeeded (RefreshObserver): the figures and the records reload. */
    public final void refresh() {
        refreshAssets();
        // Marks the pager as refreshing so the record list reloads along with the figures.
        getAssetDetailViewModel().setRefreshing(true);
    }

    @Override
    public boolean isSwipeEnabled() {
        // The base's own swipe is off. The parent swipeRefreshLayoutParent, bound in
        // onViewCreated, handles the pull gesture instead.
        return false;
    }

    @Override
    public void onContentDestroyed() {
    }

    @Override
    public void onHidden() {
        super.onHidden();
        refreshAssets();
    }

    @Override
    public void onRefresh() {
        // Only clears the stateful view's loading state; it starts no data load.
        getStatefulView().setLoading(false);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        refreshAssets();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(R.id.swipe_refresh_layout_parent);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.s\u2026pe_refresh_layout_parent)");
        this.swipeRefreshLayoutParent = (SwipeRefreshLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.appBarLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.appBarLayout)");
        this.appBarLayout = (AppBarLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_transfer);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.tv_transfer)");
        this.tvTransfer = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_trading);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.tv_trading)");
        this.tvTrading = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_withdraw);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.tv_withdraw)");
        this.tvWithdraw = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tv_deposit);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.tv_deposit)");
        this.tvDeposit = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.tv_available);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.tv_available)");
        this.tvAvailable = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.tv_available_dollar);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.tv_available_dollar)");
        this.tvAvailableDollar = (AssetsCoinUnitPriceTextView) findViewById8;
        // The inner refresh layout is disabled as well, so only the parent layout can start a
        // refresh.
        getRefreshLayout().setEnabled(false);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView = getRecyclerView();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        recyclerView.addItemDecoration(ListDividersKt.createDividerDecoration(requireContext));
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayoutParent;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayoutParent");
            throw null;
        }
        // The spinner colour comes from the theme's colorSecondary attribute, not from a fixed
        // colour.
        swipeRefreshLayout.setColorSchemeColors(ViewUtils.resolveColorAttr(requireContext(), io.bithumb.android.common.R.attr.colorSecondary));
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayoutParent;
        if (swipeRefreshLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayoutParent");
            throw null;
        }
        swipeRefreshLayout2.setOnRefreshListener(new RefreshListener(this));
        AppBarLayout appBarLayout2 = this.appBarLayout;
        if (appBarLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appBarLayout");
            throw null;
        }
        appBarLayout2.addOnOffsetChangedListener(new SwipeRefreshOffsetListener(this));
        TextView textView = this.tvDeposit;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDeposit");
            throw null;
        }
        ViewUtils.onClick(textView, new DepositButtonClickHandler(this));
        TextView textView2 = this.tvTransfer;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTransfer");
            throw null;
        }
        ViewUtils.onClick(textView2, new SpotTransferClickListener(this));
        TextView textView3 = this.tvWithdraw;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvWithdraw");
            throw null;
        }
        ViewUtils.onClick(textView3, new WithdrawClickHandler(this));
        TextView textView4 = this.tvTrading;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTrading");
            throw null;
        }
        ViewUtils.onClick(textView4, new TradeTickerClickHandler(this));
        ((AssetRecordAdapter) this.assetRecordAdapter.getValue()).onItemClick = new AssetsHistoryDetailShow(this);
        LiveData liveData = getAssetViewModel().assetList;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Each observer is tied to the view lifecycle. It stops when the view is destroyed and is
        // attached afresh for a new view without stacking duplicates.
        liveData.observe(viewLifecycleOwner, new AssetListObserver(this));
        LiveData liveData2 = getAssetViewModel().tickers;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        liveData2.observe(viewLifecycleOwner2, new TradingTickerObserver(this));
        LiveData liveData3 = getAssetViewModel().transferTypes;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        liveData3.observe(viewLifecycleOwner3, new TransferMenuSubscriber(this));
        LiveData liveData4 = ((AssetCoinConfigLoader) this.summaryViewModel.getValue()).coinConfigs;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
        liveData4.observe(viewLifecycleOwner4, new CoinConfigObserver(this));
        // These bus observers use the view as owner, so they go in onDestroyView and are not
        // added twice when the view is recreated. The first argument, 0 or 1, separates the
        // withdraw event from the transfer event.
        LiveEventBus.get("withdraw_success", String.class).observe(getViewLifecycleOwner(), new RefreshObserver<>(0, this));
        LiveEventBus.get("transfer_success", String.class).observe(getViewLifecycleOwner(), new RefreshObserver<>(1, this));
        // The loads start before paging is set up. The coin type is handed to the pager before its
        // paging source is passed to setupPaging, so the source is created with the coin already
        // set.
        refreshAssets();
        getAssetDetailViewModel().setCoinType(getCoinType());
        setupPaging(getAssetDetailViewModel().getPagingSource());
        ((AssetCoinConfigLoader) this.summaryViewModel.getValue()).loadCoinConfigs();
    }

    /**
     * The require accessors back the static getters below. Called before onViewCreated, or with a
     * view that was never bound, they throw instead of returning null.
     */
    public static final SwipeRefreshLayout requireSwipeRefreshLayoutParent(AssetCoinDetailFragment fragment) {
        SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayoutParent;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayoutParent");
            throw null;
        }
        return swipeRefreshLayout;
    }

    public static final TextView requireTvDeposit(AssetCoinDetailFragment fragment) {
        TextView textView = fragment.tvDeposit;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDeposit");
            throw null;
        }
        return textView;
    }

    public static final TextView requireTvTrading(AssetCoinDetailFragment fragment) {
        TextView textView = fragment.tvTrading;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTrading");
            throw null;
        }
        return textView;
    }

    public static final TextView requireTvTransfer(AssetCoinDetailFragment fragment) {
        TextView textView = fragment.tvTransfer;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTransfer");
            throw null;
        }
        return textView;
    }

    public static final TextView requireTvWithdraw(AssetCoinDetailFragment fragment) {
        TextView textView = fragment.tvWithdraw;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvWithdraw");
            throw null;
        }
        return textView;
    }

    /**
     * Each call reads the lazy, so the first call creates the view model through Koin with this
     * fragment as owner.
     */
    public final AssetsViewModel2 getAssetViewModel() {
        return (AssetsViewModel2) this.assetViewModel.getValue();
    }

    public final String getCoinType() {
        return (String) this.coinTypeDelegate.getValue();
    }

    public final AssetRecordPager2 getAssetDetailViewModel() {
        return (AssetRecordPager2) this.assetDetailViewModel.getValue();
    }

    @Override
    public Integer getLayoutResId() {
        return Integer.valueOf(R.layout.fragment_spot_assets_coin_detail);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadEnd() {
    }

    @Override
    public void onLoadStart() {
    }

    /**
     * Hands the base class the same adapter instance used in onViewCreated. A first read here
     * before the recycler view exists would fail in AdapterProvider.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        return (AssetRecordAdapter) this.assetRecordAdapter.getValue();
    }

    /** The bound views under the names the page's observers and listeners read. */
    public static final SwipeRefreshLayout getSwipeRefreshLayout(AssetCoinDetailFragment fragment) {
        return requireSwipeRefreshLayoutParent(fragment);
    }

    public static final TextView getTvDeposit(AssetCoinDetailFragment fragment) {
        return requireTvDeposit(fragment);
    }

    public static final TextView getTvWithdraw(AssetCoinDetailFragment fragment) {
        return requireTvWithdraw(fragment);
    }

    public static final TextView getTvTrading(AssetCoinDetailFragment fragment) {
        return requireTvTrading(fragment);
    }

    public static final TextView getTvTransfer(AssetCoinDetailFragment fragment) {
        return requireTvTransfer(fragment);
    }
}
