/*
 * Shows the user's asset balances as a filterable list under a header with an estimated total that
 * can be masked. onViewCreated binds the header views, restores the masked state from private
 * preferences, attaches listener objects that each receive this fragment, and observes the balance
 * and rate-map LiveData before calling loadAssets. loadAssets zips the third-party asset list with
 * the coin configs into the view model's observer and asks the rate-map repository to refresh.
 * applyFilters rebuilds the adapter's list from the latest balance resource, the small-balance
 * switch and the search text. Dependencies are resolved lazily through the Inject* lambdas on
 * first getValue().
 */
package app.assets.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.adapter.BithumbAssetsAdapter;
import io.bithumb.android.assets.widget.AssetsCoinUnitPriceTextView;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.CoinUnit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.account.remote.InfoMapMapper;
import app.agreement.CoinUnitRepository;
import app.agreement.RateMapRepository;
import app.asset.viewmodel.AssetListObserver;
import app.asset.viewmodel.AssetsViewModel2;
import app.asset.viewmodel.RateMapViewModel;
import app.asset.viewmodel.RateMapZipper;
import app.base.config.AppPreferences;
import app.base.symbol.CoinSymbolMap;
import app.base2.BaseFragment;
import app.base.loadmore.ListDividersKt;
import app.ui.resource.ErrorResource;
import app.ui.resource.Resource;
import app.ui.resource.Success;
import app.session.SessionManager;
import app.util.FormatUtils;
import app.util.BigDecimalUtils;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.ViewUtils;

/**
 * Assets screen
 */
public final class AssetsFragment3 extends BaseFragment {

    public static final int ZERO_VALUE = 0;

    /**
     * Resolves the RateMapRepository from the Koin root scope on first access; loadAssets uses it
     * to refresh the rate map.
     */
    public final Lazy assetsRepository = BigDecimalUtils.lazy(new InjectAssetsRepository(this, null, null));

    public final Lazy coinUnitRepository = BigDecimalUtils.lazy(new InjectCoinUnitRepository(this, null, null));

    /**
     * Despite its name, this resolves the SessionManager, whose session LiveData is observed in
     * onViewCreated.
     */
    public final Lazy priceFeed = BigDecimalUtils.lazy(new InjectPriceFeed(this, null, null));

    public View errorView;
    public TextView errorMessageText;

    public ImageView eyeIcon;

    public TextView estimateTotalText;
    public AssetsCoinUnitPriceTextView estimateTotalCurrencyText;

    public TextInputEditText searchInput;
    public TextView estimateHiddenText;
    public CompoundButton hideSmallSwitch;
    public ImageView hideHelpIcon;

    /**
     * BTC total shown by showEstimate; while it is null, showEstimate replaces it with zero before
     * formatting.
     */
    public BigDecimal estimateTotalBtc;
    /**
     * Masking flag for the header total and the adapter's balances, restored from the
     * "assetsConfig" preferences in onViewCreated and set by hideEstimate and showEstimate.
     */
    public boolean estimateHidden;
    public SharedPreferences prefs;

    /**
     * Maps boxed layout ids to views found under getView(); created on demand by findCachedView
     * and cleared when the view is destroyed, so views from an old hierarchy are never returned.
     */
    public HashMap viewCache;
    /** The header views under the names AssetsStateObserver reads (set in onViewCreated). */
    public TextView tvErrorMessage;
    public TextView tvEstimateTotal;
    public AssetsCoinUnitPriceTextView tvEstimateTotalCurrency;
    public CompoundButton smHide;

    /**
     * Follows the first-unit preference: each non-null unit name is mapped to the repository's
     * LiveData for that coin unit, and a null name maps to no source.
     */
    public final LiveData<CoinUnit> selectedCoinUnit = app.util.LiveDataObservers
            .switchLiveData(AppPreferences.getFirstUnitLiveData(), (Function1<String, LiveData<CoinUnit>>) unit -> {
                if (unit != null) {
                    return ((CoinUnitRepository) coinUnitRepository.getValue()).observeCoinUnit(unit);
                }

                return null;
            });

    /**
     * The adapter is built on the first getAssetsAdapter() call, which happens when the list is
     * bound in onViewCreated, before the preference is read; hideEstimate therefore pushes the
     * flag to the adapter again afterwards.
     */
    public final Lazy assetsAdapter =
            BigDecimalUtils.lazy(() -> {
                BithumbAssetsAdapter adapter = new BithumbAssetsAdapter();
                adapter.setHideBalance(estimateHidden);
                return adapter;
            });
    /**
     * Both view models are obtained through Koin with this fragment as the lifecycle owner, so
     * they outlive a destroyed view while the owner remains.
     */
    public final Lazy assetsViewModel =
            BigDecimalUtils.lazy(new InjectAssetsViewModel(this, null, null));
    public final Lazy summaryViewModel =
            BigDecimalUtils.lazy(new InjectSummaryViewModel(this, null, null));

    public final BithumbAssetsAdapter getAssetsAdapter() {
        return (BithumbAssetsAdapter) assetsAdapter.getValue();
    }

    public final AssetsViewModel2 getAssetsViewModel() {
        return (AssetsViewModel2) assetsViewModel.getValue();
    }

    public static final RateMapViewModel getSummaryViewModel(AssetsFragment3 fragment) {
        return (RateMapViewModel) fragment.summaryViewModel.getValue();
    }

    // Accessor for the search field, failing if the view is not bound yet
    public static final TextInputEditText getSearchInput(AssetsFragment3 fragment) {
        TextInputEditText searchInput = fragment.searchInput;
        if (searchInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etSearch");
        }
        return searchInput;
    }

    /**
     * May be called again for pull-to-refresh or error-view reloads; each call starts a new
     * subscription and a new rate-map refresh.
     */
    public final void loadAssets() {
        // Reload balance observer
        AssetsViewModel2 viewModel = getAssetsViewModel();

        // The raw third-party assets response is turned by InfoMapMapper into the shape the zipper
        // expects.
        io.reactivex.rxjava3.core.Observable assets = viewModel.assetsDataSource.assetsService.getThirdPartyAssets().map(InfoMapMapper.INSTANCE);
        // zipWith emits only once both the asset list and the coin configs have produced a value,
        // pairing them through RateMapZipper.
        io.reactivex.rxjava3.core.Observable zipped = assets.zipWith(viewModel.assetsDataSource.getAssetCoinConfigs(), new RateMapZipper<>());
        // The schedulers come from the view model; AssetListObserver receives the zipped result
        // and is handed the view model to publish it.
        BigDecimalUtils.applySchedulers(zipped, viewModel.appSchedulers)
                .subscribe(new AssetListObserver(viewModel));

        // Refresh rate map
        ((RateMapRepository) assetsRepository.getValue()).refreshRateMap();
    }

    /**
     * Clearing the cache here stops findCachedView from returning views of the hierarchy that is
     * being torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewDestroyed() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public Integer getLayoutResId() {
        return R.layout.fragment_bithumb;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fragment's root view also serves as the header container, so every lookup below
        // searches the whole layout.
        View headerView = view;

        errorView = headerView.findViewById(R.id.error_view);

        errorMessageText = headerView.findViewById(R.id.tv_error_message);
        tvErrorMessage = errorMessageText;
        BigDecimalUtils
                .customizeTheme((SwipeRefreshLayout) findCachedView(R.id.swipe_refresh_layout));

        // The list gets its layout manager, its divider decoration and the adapter before any data
        // observer is attached, so the first delivery has a place to go.
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((RecyclerView) findCachedView(R.id.rv_data)).addItemDecoration(
                ListDividersKt.createDividerDecoration(requireContext()));
        ((RecyclerView) findCachedView(R.id.rv_data)).setAdapter(getAssetsAdapter());
        // The header views are stored in two sets of fields, and the aliases let the helper
        // observers read them by their other names.
        eyeIcon = headerView.findViewById(R.id.iv_eye);
        estimateTotalText = headerView.findViewById(R.id.tv_estimate_total);
        estimateTotalCurrencyText = headerView.findViewById(R.id.tv_estimate_total_dollar);
        searchInput = headerView.findViewById(R.id.et_search);
        hideSmallSwitch = headerView.findViewById(R.id.sm_hide);
        tvEstimateTotal = estimateTotalText;
        tvEstimateTotalCurrency = estimateTotalCurrencyText;
        smHide = hideSmallSwitch;
        hideHelpIcon = headerView.findViewById(R.id.iv_hide_help);
        estimateHiddenText = headerView.findViewById(R.id.tv_estimate_total_dollar_hide);

        // The fallback text shows the symbol for the first unit followed by dashes until a real
        // value is set.
        estimateTotalCurrencyText.setDefaultText("≈ "
                + CoinSymbolMap.getSymbols().get(AppPreferences.getFirstUnit()) + " --");

        // Private preferences under "assetsConfig" hold the masking choice across launches.
        prefs =
                requireContext().getSharedPreferences("assetsConfig", Context.MODE_PRIVATE);

        // Defaults to false, so the total is shown unless the user previously masked it;
        // hideEstimate is applied immediately to avoid showing the value.
        estimateHidden = prefs.getBoolean("isHideEstimateValueBithumb", false);
        if (estimateHidden) {
            hideEstimate();
        }
        ((SessionManager) priceFeed.getValue()).getSessionLiveData()
                .observe(getViewLifecycleOwner(), new HideEstimateObserver<>(this));

        ((AppBarLayout) findCachedView(R.id.appBarLayout)).addOnOffsetChangedListener(
                new AppBarOffsetListener2(this));
        // Throttled click listeners are used for the error view, eye icon, help icon and transfer
        // button, so rapid repeated taps do not each fire the action.
        ViewUtils.setOnThrottledClickListener(errorView, new ReloadLambda(this));
        ((SwipeRefreshLayout) findCachedView(R.id.swipe_refresh_layout)).setOnRefreshListener(
                new SwipeRefreshListener(this));
        // Toggling the switch and editing the search text both go through listener objects that
        // hold this fragment.
        hideSmallSwitch.setOnCheckedChangeListener(new SmallBalanceToggleListener2(this));
        searchInput.addTextChangedListener(new AmountTextWatcher(this));
        ViewUtils.setOnThrottledClickListener(eyeIcon, new EstimateVisibilityLambda(this));
        searchInput.setOnFocusChangeListener(new FocusLostListener(this));
        ((RecyclerView) findCachedView(R.id.rv_data)).setOnTouchListener(
                new RecyclerTouchListener(this));
        ViewUtils.setOnThrottledClickListener(hideHelpIcon, new ShowTipsDialogLambda(this));

        Button transferButton = (Button) findCachedView(R.id.btn_transfer);
        ViewUtils.setOnThrottledClickListener(transferButton, new OpenTransferLambda(this));

        // Balance changes and rate-map updates are tied to the view lifecycle, so they stop when
        // the view is destroyed and are attached again on recreation.
        getAssetsViewModel().getBalances()
                .observe(getViewLifecycleOwner(), new AssetsStateObserver(this));

        ((RateMapViewModel) summaryViewModel.getValue()).getRateMapLiveData()
                .observe(getViewLifecycleOwner(), new SpotEstimateObserver(this));
        // Loading starts only after every observer and listener is attached.
        loadAssets();
    }

    /**
     * Looks a view up once and serves later requests for the same id from viewCache; returns null
     * when the fragment has no view.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View cachedView = (View) viewCache.get(id);
        // A null lookup result is stored but still counts as a miss, so the id is searched again
        // on the next call.
        if (cachedView == null) {
            View view = getView();
            if (view == null) {
                return null;
            }

            cachedView = view.findViewById(id);
            viewCache.put(id, cachedView);
        }
        return cachedView;
    }

    /**
     * Shows the refresh spinner, hides the error view and makes the list visible in one step.
     */
    public static final void showLoading(AssetsFragment3 fragment) {
        SwipeRefreshLayout refreshLayout =
                (SwipeRefreshLayout) fragment.findCachedView(R.id.swipe_refresh_layout);
        refreshLayout.setRefreshing(true);
        fragment.errorView.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) fragment.findCachedView(R.id.rv_data);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Masks the total as asterisks, swaps the currency line for the hidden-text view, and pushes
     * the flag to the adapter so row balances are masked as well.
     */
    public final void hideEstimate() {
        estimateHidden = true;
        eyeIcon.setSelected(true);
        estimateTotalText.setText("********");
        estimateTotalCurrencyText.setVisibility(View.GONE);
        estimateHiddenText.setVisibility(View.VISIBLE);
        getAssetsAdapter().setHideBalance(estimateHidden);
    }

    /**
     * Rebuilds the adapter list from the current balances resource. When the switch is on, rows
     * whose amount is below 0.0001 are dropped; when the trimmed search text is non-empty, only
     * symbols containing it (ignoring case) are kept; the "TOTAL_BTC" row is always excluded.
     * Example: rows (BTC, 0.5), (XRP, 0.00005), (TOTAL_BTC, 1.2) with the switch on and search "b"
     * leave only BTC.
     */
    public static final void applyFilters(AssetsFragment3 fragment) {
        CompoundButton hideSwitch = fragment.hideSmallSwitch;
        if (hideSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smHide");
        }
        BithumbAssetsAdapter adapter;
        List result = null;
        // The checked branch applies the amount threshold before the search and the TOTAL_BTC
        // checks; the unchecked branch below skips the threshold.
        if (hideSwitch.isChecked()) {
            Resource<List<Pair<Pair<String, BigDecimal>, AssetCoinConfig>>> state =
                    fragment.getAssetsViewModel().getBalances().getValue();
            // With no resource published yet, the adapter is left unchanged.
            if (state == null) {
                return;
            }
            if (state instanceof Success) {
                Iterable items = (Iterable) ((Success) state).getData();
                ArrayList nonSmall = new ArrayList();

                for (Object element : items) {
                    // compareTo returns -1 only for amounts strictly below 0.0001, so exactly
                    // 0.0001 is kept (compareTo gives 0) and 0.00005 is dropped.
                    if (!(((BigDecimal) ((Pair) ((Pair) element).getFirst()).getSecond()).compareTo(new BigDecimal
                            ("0.0001")) == -1)) {
                        nonSmall.add(element);
                    }
                }

                ArrayList filtered;
                if (StringsKt.trim(String.valueOf(fragment.searchInput.getText())).toString().length() > 0) {
                    filtered = new ArrayList();

                    for (Object element : nonSmall) {
                        Pair it = (Pair) element;
                        CharSequence symbol = (CharSequence) ((Pair) it.getFirst()).getFirst();

                        // Each row's first pair holds the symbol and the amount; the search text
                        // is trimmed and matched case-insensitively against the symbol.
                        if (StringsKt.contains(symbol,
                                StringsKt.trim(String.valueOf(fragment.searchInput.getText())).toString(), true)
                                && !Intrinsics.areEqual((String) ((Pair) it.getFirst()).getFirst(), "TOTAL_BTC")) {
                            filtered.add(element);
                        }
                    }
                } else {
                    filtered = new ArrayList();

                    for (Object element : nonSmall) {
                        Pair it = (Pair) element;
                        if (!Intrinsics.areEqual((String) ((Pair) it.getFirst()).getFirst(), "TOTAL_BTC")) {
                            filtered.add(element);
                        }
                    }
                }

                // On success the adapter receives a fresh mutable copy and the method returns
                // here, so the shared tail at the end is only reached on the error path.
                fragment.getAssetsAdapter().setNewInstance(CollectionsKt.toMutableList(filtered));
                return;
            }

            // Resources that are neither Success nor ErrorResource leave the list as it is.
            if (!(state instanceof ErrorResource)) {
                return;
            }

            // On error, the resource's own data is used if it is a List, so rows carried by the
            // error can still be filtered and shown.
            Resource current = fragment.getAssetsViewModel().getBalances().getValue();
            Object data;
            if (current instanceof Success) {
                data = ((Success) current).getData();
            } else {
                data = current != null ? current.data : null;
                if (!(data instanceof List)) {
                    data = null;
                }
            }

            Iterable items = (List) data;
            ArrayList nonSmall;
            if (items != null) {
                nonSmall = new ArrayList();

                for (Object element : items) {
                    if (!(((BigDecimal) ((Pair) ((Pair) element).getFirst()).getSecond()).compareTo(new BigDecimal
                            ("0.0001")) == -1)) {
                        nonSmall.add(element);
                    }
                }
            } else {
                // A null here propagates: the filtered list stays null and the adapter receives
                // null at the end.
                nonSmall = null;
            }

            ArrayList filtered;
            if (StringsKt.trim(String.valueOf(fragment.searchInput.getText())).toString().length() > 0) {
                if (nonSmall != null) {
                    filtered = new ArrayList();

                    for (Object element : nonSmall) {
                        Pair it = (Pair) element;
                        CharSequence symbol = (CharSequence) ((Pair) it.getFirst()).getFirst();

                        if (StringsKt.contains(symbol,
                                StringsKt.trim(String.valueOf(fragment.searchInput.getText())).toString(), true)
                                && !Intrinsics.areEqual((String) ((Pair) it.getFirst()).getFirst(), "TOTAL_BTC")) {
                            filtered.add(element);
                        }
                    }
                } else {
                    filtered = null;
                }

                adapter = fragment.getAssetsAdapter();
                if (filtered != null) {
                    result = CollectionsKt.toMutableList(filtered);
                }
            } else {
                if (nonSmall != null) {
                    filtered = new ArrayList();

                    for (Object element : nonSmall) {
                        Pair it = (Pair) element;
                        if (!Intrinsics.areEqual((String) ((Pair) it.getFirst()).getFirst(), "TOTAL_BTC")) {
                            filtered.add(element);
                        }
                    }
                } else {
                    filtered = null;
                }

                adapter = fragment.getAssetsAdapter();
                if (filtered != null) {
                    result = CollectionsKt.toMutableList(filtered);
                }
            }
        } else {
            // Same outcomes as the checked branch, without the amount threshold: Success always
            // yields a list, while ErrorResource yields one only if it carries a List.
            Resource<List<Pair<Pair<String, BigDecimal>, AssetCoinConfig>>> state =
                    fragment.getAssetsViewModel().getBalances().getValue();
            if (state == null) {
                return;
            }

            ArrayList filtered;
            if (state instanceof Success) {
                Iterable items = (Iterable) ((Success) state).getData();
                // An empty or all-whitespace search keeps every row except TOTAL_BTC.
                if (!(StringsKt.trim(String.valueOf(fragment.searchInput.getText())).toString().length() > 0)) {
                    filtered = new ArrayList();

                    for (Object element : items) {
                        Pair it = (Pair) element;
                        if (!Intrinsics.areEqual((String) ((Pair) it.getFirst()).getFirst(), "TOTAL_BTC")) {
                            filtered.add(element);
                        }
                    }
                } else {
                    filtered = new ArrayList();

                    for (Object element : items) {
                        Pair it = (Pair) element;
                        CharSequence symbol = (CharSequence) ((Pair) it.getFirst()).getFirst();

                        if (StringsKt.contains(symbol,
                                StringsKt.trim(String.valueOf(fragment.searchInput.getText())).toString(), true)
                                && !Intrinsics.areEqual((String) ((Pair) it.getFirst()).getFirst(), "TOTAL_BTC")) {
                            filtered.add(element);
                        }
                    }
                }
                adapter = fragment.getAssetsAdapter();
                result = CollectionsKt.toMutableList(filtered);
            } else {
                // Only an error state continues past this point; any other non-success state
                // returns without touching the adapter.
                if (!(state instanceof ErrorResource)) {
                    return;
                }

                Resource current = fragment.getAssetsViewModel().getBalances().getValue();
                Object data;
                if (current instanceof Success) {
                    data = ((Success) current).getData();
                } else {
                    data = current != null ? current.data : null;
                    if (!(data instanceof List)) {
                        data = null;
                    }
                }

                // Non-List or missing error data becomes null, giving the adapter a null list
                // below.
                Iterable items = (List) data;
                if (!(StringsKt.trim(String.valueOf(fragment.searchInput.getText())).toString().length() > 0)) {
                    if (items != null) {
                        filtered = new ArrayList();

                        for (Object element : items) {
                            Pair it = (Pair) element;
                            if (!Intrinsics.areEqual((String) ((Pair) it.getFirst()).getFirst(), "TOTAL_BTC")) {
                                filtered.add(element);
                            }
                        }
                    } else {
                        filtered = null;
                    }

                    adapter = fragment.getAssetsAdapter();
                    if (filtered != null) {
                        result = CollectionsKt.toMutableList(filtered);
                    }
                } else {
                    if (items != null) {
                        filtered = new ArrayList();

                        for (Object element : items) {
                            Pair it = (Pair) element;
                            CharSequence symbol = (CharSequence) ((Pair) it.getFirst()).getFirst();

                            if (StringsKt.contains(symbol,
                                    StringsKt.trim(String.valueOf(fragment.searchInput.getText())).toString(), true)
                                    && !Intrinsics.areEqual((String) ((Pair) it.getFirst()).getFirst(), "TOTAL_BTC")) {
                                filtered.add(element);
                            }
                        }
                    } else {
                        filtered = null;
                    }

                    adapter = fragment.getAssetsAdapter();
                    if (filtered != null) {
                        result = CollectionsKt.toMutableList(filtered);
                    }
                }
            }
        }

        // Both error paths reach here, with result null when the error carried no list.
        adapter.setNewInstance(result);
    }

    /**
     * Reverses hideEstimate: clears the flag, shows the BTC total and the currency line, hides the
     * masked text, and unmasks the adapter rows.
     */
    public static final void showEstimate(AssetsFragment3 fragment) {
        fragment.estimateHidden = false;
        fragment.eyeIcon.setSelected(false);
        // Defaults the total to zero so a value can still be formatted before any total has been
        // received.
        if (fragment.estimateTotalBtc == null) {
            fragment.estimateTotalBtc = new BigDecimal(0);
        }
        TextView totalText = fragment.estimateTotalText;
        StringBuilder builder = new StringBuilder();
        BigDecimal totalBtc = fragment.estimateTotalBtc;
        if (totalBtc == null) {
            Intrinsics.throwNpe();
        }
        // Passes scale 4 with FLOOR rounding, the " BTC" suffix and the target view to
        // FormatUtils, which writes the result through the builder.
        FormatUtils.appendRoundedToView(totalBtc, 4,
                RoundingMode.FLOOR, true, true, builder, " BTC", totalText);
        AssetsCoinUnitPriceTextView currencyText = fragment.estimateTotalCurrencyText;
        if (currencyText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvEstimateTotalCurrency");
        }
        currencyText.setVisibility(View.VISIBLE);
        TextView hiddenText = fragment.estimateHiddenText;
        if (hiddenText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvEstimateTotalDollarHide");
        }
        hiddenText.setVisibility(View.GONE);
        // The adapter must be updated after the flag is cleared, or the rows would stay masked
        // while the header shows the total.
        fragment.getAssetsAdapter().setHideBalance(fragment.estimateHidden);
    }
}
