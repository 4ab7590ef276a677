/*
 * Shows a coin's leveraged asset figures and a paged list of its loan records. The coin comes from
 * the "coinType" fragment argument, and the repositories and view models are resolved lazily
 * through Koin by the Lazy*Injector lambdas. onViewCreated binds the views and configures the
 * percent formatter. It then installs click listeners and LiveData observers that live in separate
 * listener classes, calls refreshData and binds the pager's paging data. refreshData runs again on
 * every onVisible and onInvisible. The public static accessors let the listener classes reach view
 * fields, and they throw until onViewCreated has assigned them.
 */
package app.assets.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.asset.viewmodel.AssetsViewModel2;
import app.asset.viewmodel.LeverAssetViewModel;
import app.asset.viewmodel.LoanRecordPager;
import app.agreement.CoinUnitRepository;
import app.agreement.RateMapRepository;
import app.assets.picker.TickerPickerDialog;
import app.base.loadmore.ListDividersKt;
import app.base2.StatefulLayoutFragment;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.adapter.LoanAssetRecordAdapter;
import io.bithumb.android.assets.widget.AssetsCoinUnitPriceTextView;
import io.bithumb.android.model.AssetType;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.remote.LoanAssetRecordBean;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Leveraged (loan) asset details of a single coin.
public final class LoanAssetsCoinDetailFragment extends
        StatefulLayoutFragment<Pair<? extends LoanAssetRecordBean, ? extends AssetCoinConfig>> {

    /**
     * Resolved on first read from the fragment arguments under the key "coinType". getCoinType
     * casts it to String, so the argument must be a String.
     */
    public final Lazy coinType = app.util.ViewUtils.argumentDelegate(this, "coinType");

    /**
     * The view fields below stay null until onViewCreated assigns them. While they are null, the
     * static getters and the checks in onViewCreated throw UninitializedPropertyAccessException.
     */
    public SwipeRefreshLayout swipeRefreshLayoutParent;
    public AppBarLayout appBarLayout;
    public TextView tvTransfer;
    public TextView tvTrading;
    public TextView tvTotalAssets;
    public AssetsCoinUnitPriceTextView tvTotalAssetsCurrency;
    public TextView tvDayRate;
    public TextView tvNetAssets;
    public AssetsCoinUnitPriceTextView tvNetAssetsCurrency;
    public TextView tvPayableInterest;
    public AssetsCoinUnitPriceTextView tvPayableInterestCurrency;
    public TextView tvLoan;
    public AssetsCoinUnitPriceTextView tvLoanAssetsCurrency;
    public TextView tvCanTransfer;
    public AssetsCoinUnitPriceTextView tvCanTransferCurrency;

    /**
     * Each Koin-backed Lazy runs its injector once, on the first getValue, and afterwards returns
     * the cached object.
     */
    public final Lazy assetsServiceLazy = kotlin.LazyKt.lazy(new LazyAssetsServiceInjector(this, null, null));
    /**
     * Holds the RateMapRepository, which is read by getRateMapRepository, getAssetsService and
     * refreshData.
     */
    public final Lazy assetsService = kotlin.LazyKt.lazy(new LazyRateMapInjector(this, null, null));
    /**
     * The coinUnitLiveData initializer below forces this Lazy during construction, so this field
     * must stay declared above it.
     */
    public final Lazy coinDataService = kotlin.LazyKt.lazy(new LazyCoinDataInjector(this, null, null));

    /**
     * Builds the record adapter with an empty view inflated against getRecyclerView(). The first
     * getValue must therefore come after the recycler view exists; onViewCreated triggers it when
     * it sets onRecordClick.
     */
    public final Lazy loanAssetRecordAdapter = kotlin.LazyKt.lazy(new Function0<LoanAssetRecordAdapter>() {
        @Override
        public final LoanAssetRecordAdapter invoke() {
            LoanAssetRecordAdapter loanAssetRecordAdapter = new LoanAssetRecordAdapter();
            loanAssetRecordAdapter.setEmptyView(AdapterUtilsKt.getItemView(getRecyclerView(), R.layout.view_empty_common_wrap));
            return loanAssetRecordAdapter;
        }
    });

    /**
     * All three view models are scoped to the fragment itself, not to its view lifecycle. They
     * survive view recreation and keep the data they have loaded.
     */
    public final Lazy loanDetailViewModel = kotlin.LazyKt.lazy(new LazyAssetsViewModelInjector(this, null, null));
    public static final int DEFAULT_INDEX = 0;
    public final Lazy assetsViewModel = kotlin.LazyKt.lazy(new LazyAssetsViewModel2Injector(this, null, null));
    public final Lazy transferViewModel = kotlin.LazyKt.lazy(new LazyTransferViewModelInjector(this, null, null));

    /**
     * Evaluated during construction: it forces coinDataService and reads selectedCoinUnit, so Koin
     * must already be started when the fragment is created.
     */
    public final LiveData<CoinUnit> coinUnitLiveData = ((CoinUnitRepository) this.coinDataService.getValue()).selectedCoinUnit;

    /**
     * Locale.US fixes the decimal separator and percent sign whatever the device locale. The digit
     * count and rounding are set in onViewCreated.
     */
    public final NumberFormat numberFormat = NumberFormat.getPercentInstance(Locale.US);

    /**
     * The picker dialog is created on first use with requireContext(), so it must not be read
     * before the fragment is attached. Its listener receives this fragment.
     */
    public final Lazy confirmDialog = kotlin.LazyKt.lazy(new Function0<TickerPickerDialog>() {
        @Override
        public final TickerPickerDialog invoke() {
            Context requireContext = LoanAssetsCoinDetailFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            TickerPickerDialog tickerPickerDialog = new TickerPickerDialog(requireContext);
            TickerPickerListener pickerListener = new TickerPickerListener(LoanAssetsCoinDetailFragment.this);
            tickerPickerDialog.listener = pickerListener;
            return tickerPickerDialog;
        }
    });

    /** The ticker picker (confirmDialog) under the name the trading button reads. */
    public final Lazy tickerPickerDialog = this.confirmDialog;

    @Override
    public Integer getLayoutResId() {
        return Integer.valueOf(R.layout.fragment_loan_assets_coin_detail);
    }


    /**
     * Returns false. Pull-to-refresh here goes through swipeRefreshLayoutParent, wired in
     * onViewCreated, which also disables the base class's refresh layout.
     */
    @Override
    public boolean isSwipeEnabled() {
        return false;
    }


    /**
     * A null view throws NullPointerException through checkNotNullParameter in the else branch.
     * super.onViewCreated runs before getRefreshLayout and getRecyclerView are used.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view != null) {
            super.onViewCreated(view, savedInstanceState);
            // Each lookup is checked and cast at once, so a layout that lacks one of these ids, or
            // holds a view of another type, fails here and not later.
            View findViewById = view.findViewById(R.id.swipe_refresh_layout_parent);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.s…pe_refresh_layout_parent)");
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
            View findViewById5 = view.findViewById(R.id.tv_total_assets);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.tv_total_assets)");
            this.tvTotalAssets = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.tv_total_assets_currency);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.tv_total_assets_currency)");
            this.tvTotalAssetsCurrency = (AssetsCoinUnitPriceTextView) findViewById6;
            View findViewById7 = view.findViewById(R.id.tv_day_rate);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.tv_day_rate)");
            this.tvDayRate = (TextView) findViewById7;
            View findViewById8 = view.findViewById(R.id.tv_net_assets);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.tv_net_assets)");
            this.tvNetAssets = (TextView) findViewById8;
            View findViewById9 = view.findViewById(R.id.tv_net_assets_currency);
            Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.tv_net_assets_currency)");
            this.tvNetAssetsCurrency = (AssetsCoinUnitPriceTextView) findViewById9;
            View findViewById10 = view.findViewById(R.id.tv_payable_interest);
            Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.tv_payable_interest)");
            this.tvPayableInterest = (TextView) findViewById10;
            View findViewById11 = view.findViewById(R.id.tv_payable_interest_currency);
            Intrinsics.checkNotNullExpressionValue(findViewById11, "view.findViewById(R.id.t…ayable_interest_currency)");
            this.tvPayableInterestCurrency = (AssetsCoinUnitPriceTextView) findViewById11;
            View findViewById14 = view.findViewById(R.id.tv_loan);
            Intrinsics.checkNotNullExpressionValue(findViewById14, "view.findViewById(R.id.tv_loan)");
            this.tvLoan = (TextView) findViewById14;
            View findViewById15 = view.findViewById(R.id.tv_loan_assets_currency);
            Intrinsics.checkNotNullExpressionValue(findViewById15, "view.findViewById(R.id.tv_loan_assets_currency)");
            this.tvLoanAssetsCurrency = (AssetsCoinUnitPriceTextView) findViewById15;
            View findViewById12 = view.findViewById(R.id.tv_can_transfer);
            Intrinsics.checkNotNullExpressionValue(findViewById12, "view.findViewById(R.id.tv_can_transfer)");
            this.tvCanTransfer = (TextView) findViewById12;
            View findViewById13 = view.findViewById(R.id.tv_can_transfer_currency);
            Intrinsics.checkNotNullExpressionValue(findViewById13, "view.findViewById(R.id.tv_can_transfer_currency)");
            this.tvCanTransferCurrency = (AssetsCoinUnitPriceTextView) findViewById13;

            NumberFormat numberFormat = this.numberFormat;
            Intrinsics.checkNotNullExpressionValue(numberFormat, "numberFormat");
            // Minimum and maximum are both 3 with HALF_UP, so every rate shows exactly three
            // decimals after scaling by 100. For example, 0.0012345 becomes "0.123%" and 0.01
            // becomes "1.000%".
            numberFormat.setMaximumFractionDigits(3);
            NumberFormat numberFormat2 = this.numberFormat;
            Intrinsics.checkNotNullExpressionValue(numberFormat2, "numberFormat");
            numberFormat2.setMinimumFractionDigits(3);
            NumberFormat numberFormat3 = this.numberFormat;
            Intrinsics.checkNotNullExpressionValue(numberFormat3, "numberFormat");
            numberFormat3.setRoundingMode(RoundingMode.HALF_UP);

            // The base class's refresh layout is switched off; refreshing uses
            // swipeRefreshLayoutParent instead.
            getRefreshLayout().setEnabled(false);
            RecyclerView recyclerView = getRecyclerView();
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            RecyclerView recyclerView2 = getRecyclerView();
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            recyclerView2.addItemDecoration(ListDividersKt.createDividerDecoration(requireContext));
            SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayoutParent;
            if (swipeRefreshLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayoutParent");
                throw null;
            }
            // The spinner color is resolved from the theme's colorSecondary attribute.
            swipeRefreshLayout.setColorSchemeColors(app.util.ViewUtils.resolveThemeColor(requireContext(), io.bithumb.android.common.R.attr.colorSecondary));
            SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayoutParent;
            // Each view field was assigned just above, so these null checks pass. The else
            // branches throw UninitializedPropertyAccessException naming the missing field.
            if (swipeRefreshLayout2 != null) {
                swipeRefreshLayout2.setOnRefreshListener(new WithdrawRefreshListener(this));
                AppBarLayout appBarLayout = this.appBarLayout;
                if (appBarLayout != null) {
                    appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
                    TextView textView = this.tvTransfer;
                    if (textView != null) {
                        app.util.ViewUtils.setOnThrottledClickListener(textView, new LeverTransferClick(this));
                        TextView textView2 = this.tvTrading;
                        if (textView2 != null) {
                            app.util.ViewUtils.setOnThrottledClickListener(textView2, new CoinFilterClick(this));
                            ((LoanAssetRecordAdapter) this.loanAssetRecordAdapter.getValue()).onRecordClick = new LoanAssetDetailShow(this);
                            // The three ViewModel observers are bound to viewLifecycleOwner. They
                            // are removed when the view is destroyed and registered again once for
                            // each new view, so they do not pile up.
                            LiveData LoanAssetBeanList = ((LeverAssetViewModel) this.transferViewModel.getValue()).leverAssetLists;
                            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                            Observer leverAssetSubscriber = new LeverAssetSubscriber(this);
                            LoanAssetBeanList.observe(viewLifecycleOwner, leverAssetSubscriber);
                            LiveData TickerFilter = getAssetsViewModel().tickers;
                            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
                            Observer tradeTickerFilterObserver = new TradeTickerFilterObserver(this);
                            TickerFilter.observe(viewLifecycleOwner2, tradeTickerFilterObserver);
                            LiveData transferTypeInfo = getAssetsViewModel().transferTypes;
                            LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
                            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
                            Observer transferMenuObserver = new TransferMenuObserver(this);
                            transferTypeInfo.observe(viewLifecycleOwner3, transferMenuObserver);
                            // This observer is bound to the view lifecycle as well. It detaches in
                            // onDestroyView and is registered again on view recreation.
                            LiveEventBus.get("transfer_success", String.class).observe(getViewLifecycleOwner(), new StringEventObserver<>(this));
                            // refreshData starts the lever asset, ticker, transfer type and rate
                            // loads, and their results reach the observers attached above.
                            refreshData();
                            // The coin type is set on the pager before getPagingData is read and
                            // passed to bindPagingData; keep that order.
                            getLoanDetailViewModel().setCoinType(getCoinType());
                            bindPagingData(getLoanDetailViewModel().getPagingData());
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tvTrading");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tvTransfer");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appBarLayout");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayoutParent");
            throw null;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }


    /**
     * The first call creates the adapter through its Lazy, which needs the recycler view to exist.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        return (LoanAssetRecordAdapter) this.loanAssetRecordAdapter.getValue();
    }

    /** The loan records pager (loanDetailViewModel), as the pull-to-refresh listener reads it. */
    public final LoanRecordPager getViewModel() {
        return getLoanDetailViewModel();
    }

    /**
     * Returns the same object as getRateMapRepository; both read the assetsService Lazy and
     * resolve it on the first call.
     */
    public static final RateMapRepository getAssetsService(LoanAssetsCoinDetailFragment fragment) {
        return getRateMapRepository(fragment);
    }

    public static final RateMapRepository getRateMapRepository(LoanAssetsCoinDetailFragment fragment) {
        return (RateMapRepository) fragment.assetsService.getValue();
    }

    /**
     * These static accessors serve the listener classes. Each returns its view field, or throws
     * UninitializedPropertyAccessException if onViewCreated has not assigned it yet.
     */
    public static final SwipeRefreshLayout getSwipeRefreshLayoutParent(LoanAssetsCoinDetailFragment fragment) {
        SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayoutParent;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayoutParent");
            throw null;
        }
        return swipeRefreshLayout;
    }

    public static final TextView getTvTrading(LoanAssetsCoinDetailFragment fragment) {
        TextView textView = fragment.tvTrading;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTrading");
            throw null;
        }
        return textView;
    }

    public static final TextView getTvTransfer(LoanAssetsCoinDetailFragment fragment) {
        TextView textView = fragment.tvTransfer;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTransfer");
            throw null;
        }
        return textView;
    }

    /**
     * Resolved through Koin on the first call and then cached by the Lazy.
     */
    public final AssetsViewModel2 getAssetsViewModel() {
        return (AssetsViewModel2) this.assetsViewModel.getValue();
    }

    
    public final String getCoinType() {
        return (String) this.coinType.getValue();
    }

    
    public final LoanRecordPager getLoanDetailViewModel() {
        return (LoanRecordPager) this.loanDetailViewModel.getValue();
    }

    /**
     * refreshData also runs in onInvisible, so a visibility change in either direction reloads the
     * data.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        refreshData();
    }

    // Reloads the lever assets of the coin, the tickers, the transfer types and the rates.
    public final void refreshData() {
        ((LeverAssetViewModel) this.transferViewModel.getValue()).loadLeverAssets(getCoinType());
        // The "LEVER" and "v1.0.0" arguments are passed as they stand. The transfer type request
        // passes the lever asset type first and the spot type second.
        getAssetsViewModel().loadTickers("LEVER", "v1.0.0");
        getAssetsViewModel().loadTransferTypes(AssetType.LEVER.getValue(), AssetType.SPOT.getValue());
        ((RateMapRepository) this.assetsService.getValue()).refreshRateMap();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        refreshData();
    }

    /**
     * The loading, empty and error overrides do nothing, so these calls show no state views here.
     * hideLoading still clears the loading flag.
     */
    @Override
    public void showLoading() {}

    @Override
    public void showEmpty() {}

    @Override
    public void showError() {}

    /**
     * Only delegates. The observers bound to viewLifecycleOwner are removed by the lifecycle, not
     * by code here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Clears the loading state on the base class's stateful view; it is the only state override
     * with a body.
     */
    @Override
    public void hideLoading() {
        getStatefulView().setLoading(false);
    }
}
