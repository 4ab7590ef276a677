/*
 * Shows an asset summary screen: estimated, debt and net totals in BTC with currency equivalents,
 * plus a two-tab pager of spot and loan asset lists. Collaborators come from Koin through lazy
 * delegates that resolve on their first getValue, except the coin unit repository, which the
 * constructor forces at once. onViewCreated binds the views, wires throttled click actions and
 * LiveData observers to the view lifecycle, then calls fetchAssets, whose request reports into the
 * view model's assetTotals through setLoading and two subscriber objects. findCachedView memoizes
 * view lookups in _$_findViewCache, and both destroy callbacks clear it so a recreated view is
 * looked up afresh.
 */
package app.assets.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import app.asset.viewmodel.CancellationAction;
import app.asset.viewmodel.LeverAssetViewModel;
import app.asset.viewmodel.RateMapViewModel;
import app.asset.viewmodel.ReportingErrorConsumer;
import app.asset.viewmodel.ResultSetter;

import app.agreement.CoinUnitRepository;
import app.agreement.RateMapRepository;
import app.base.config.AppPreferences;
import app.base2.BaseFragment;
import app.base.symbol.CoinSymbolMap;
import app.session.SessionManager;
import app.web.navigation.external.IntentLauncher;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.widget.AssetsCoinUnitPriceTextView;
import io.bithumb.android.common.widget.ScaleTabLayout;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.CoinUnit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import app.ui.adapter.AddressPagerAdapter;

public final class AssetsFragment extends BaseFragment {
    /**
     * Resolved through AssetsViewModelInjector on first getValue; onViewCreated and fetchAssets
     * share this one instance, so the observer on assetTotals sees what fetchAssets posts there.
     */
    public final Lazy assetsViewModel$delegate = kotlin.LazyKt.lazy(new AssetsViewModelInjector(this, null, null));
    /**
     * Created lazily by findCachedView; keys are view ids, values the views found for them,
     * possibly null.
     */
    public HashMap _$_findViewCache;
    public BigDecimal debtBtcValue;
    public BigDecimal estimateBtcValue;
    /**
     * RateMapViewModel whose rateMapLiveData onViewCreated observes; getSpotViewModel hands it to
     * code that holds only the fragment.
     */
    public final Lazy spotViewModel$delegate = kotlin.LazyKt.lazy(new SpotViewModelInjector(this, null, null));
    /**
     * SessionManager supplying the logged-in and hide-values state, and owning the prefs that
     * hideAssetsValues writes.
     */
    public final Lazy userSettings$delegate = kotlin.LazyKt.lazy(new SettingsInjector(this, null, null));
    /**
     * Assigned in onViewCreated; getSwipeRefreshLayout throws until then.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * RateMapRepository from the root scope; fetchAssets refreshes its rate map after starting the
     * totals request.
     */
    public final Lazy debtStore$delegate = kotlin.LazyKt.lazy(new DebtViewModelInjector(this, null, null));
    public final Lazy coinUnitProvider$delegate = kotlin.LazyKt.lazy(new PriceProviderInjector(this, null, null));
    /**
     * Assigned once in the constructor by reference, so it is the repository's own
     * selectedCoinUnit LiveData object.
     */
    public final LiveData<CoinUnit> coinUnitLiveData;
    public BigDecimal netBtcValue;

    public AssetsFragment() {
        // Forces the coin unit delegate during construction, so Koin must already resolve
        // CoinUnitRepository when the fragment is instantiated, and a failure there fails
        // construction.
        CoinUnitRepository coinUnitRepository = (CoinUnitRepository) this.coinUnitProvider$delegate.getValue();
        this.coinUnitLiveData = coinUnitRepository.selectedCoinUnit;
    }

    public static final String formatBtcValue(AssetsFragment fragment, BigDecimal value) {
        // Asks formatDecimal for 4 fraction digits with FLOOR rounding, then appends the " BTC"
        // suffix.
        return app.util.BigDecimalUtils.formatDecimal(value, 4, RoundingMode.FLOOR, true, true) + " BTC";
    }

    /**
     * Converts a BTC amount into the selected unit as value × rate × unit.getRefUsd(), computed in
     * double, then formats it with HALF_UP rounding and US symbols, so the decimal separator is
     * '.' whatever the device locale, and prefixes "≈ " to the result of unit.formatCoinCharacter.
     */
    public static final String formatCurrencyValue(AssetsFragment fragment, BigDecimal value, double rate, CoinUnit unit) {
        double amount = value.doubleValue() * rate;
        double assetCurrency = unit.getRefUsd() * amount;
        DecimalFormat currencyInstance = new DecimalFormat();
        common.ext.DecimalFormatExtKt.applyRounding(currencyInstance);
        int minimumFractionDigits;
        // Values of 1 or more take exactly the unit's precision as their fraction digits.
        if (assetCurrency < 1) {
            // Below 1, the precision is widened by the zeros that lead the fraction part.
            String plainString = new BigDecimal(String.valueOf(assetCurrency)).toPlainString();
            int dotIndex = StringsKt.indexOf(plainString, ".", 0, false);
            // A string with no point fails dotIndex > 0 and falls back to plain precision.
            if (dotIndex > 0) {
                String fraction = plainString.substring(dotIndex + 1, plainString.length());
                int length = fraction.length();
                // firstDigit ends as the index of the first non-zero fraction digit, which is the
                // count of leading zeros; for 0.005 with precision 2 the fraction is "005",
                // firstDigit is 2, and 4 digits give 0.0050.
                int firstDigit = 0;
                while (true) {
                    if (firstDigit >= length) {
                        firstDigit = -1;
                        break;
                    }
                    if (fraction.charAt(firstDigit) != '0') {
                        break;
                    }
                    firstDigit++;
                }
                currencyInstance.setMaximumFractionDigits(unit.getPrecision() + firstDigit);
                minimumFractionDigits = unit.getPrecision() + firstDigit;
            } else {
                currencyInstance.setMaximumFractionDigits(unit.getPrecision());
                minimumFractionDigits = unit.getPrecision();
            }
        } else {
            currencyInstance.setMaximumFractionDigits(unit.getPrecision());
            minimumFractionDigits = unit.getPrecision();
        }
        // Minimum equals maximum, so trailing zeros are kept and every value in a branch shows the
        // same number of fraction digits.
        currencyInstance.setMinimumFractionDigits(minimumFractionDigits);
        currencyInstance.setRoundingMode(RoundingMode.HALF_UP);
        currencyInstance.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
        String formatted = currencyInstance.format(assetCurrency);
        return "≈ " + unit.formatCoinCharacter(formatted);
    }

    /**
     * Static accessor that forces the debt store delegate for code holding only the fragment.
     */
    public static final RateMapRepository getDebtStore(AssetsFragment fragment) {
        return (RateMapRepository) fragment.debtStore$delegate.getValue();
    }

    /**
     * Returns true when the session is logged in; otherwise launches the IntentLauncher from
     * Koin's root scope with this fragment's context and a null second argument, and returns false
     * so the caller can stop. requireContext throws if the fragment is not attached.
     */
    public static final boolean ensureLoggedIn(AssetsFragment fragment) {
        boolean loggedIn;
        if (fragment.getUserSettings().isLoggedIn()) {
            loggedIn = true;
        } else {
            IntentLauncher intentLauncher = (IntentLauncher) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(fragment).getRootScope().get(Reflection.getOrCreateKotlinClass(IntentLauncher.class), null, null);
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            intentLauncher.launch(requireContext, null);
            loggedIn = false;
        }
        return loggedIn;
    }

    public static final RateMapViewModel getSpotViewModel(AssetsFragment fragment) {
        return (RateMapViewModel) fragment.spotViewModel$delegate.getValue();
    }

    /**
     * Returns null while getView() is null, before the view exists or after it is destroyed, and
     * caches nothing then. An id that finds no view is stored as null, and because a null hit
     * counts as a miss, it is searched again on the next call.
     */
    public View findCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public Integer getLayoutResId() {
        // Supplies fragment_assets_child to BaseFragment as this screen's layout.
        return Integer.valueOf(R.layout.fragment_assets_child);
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        // Throws UninitializedPropertyAccessException when called before onViewCreated has
        // assigned the field.
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
        if (swipeRefreshLayout2 != null) {
            return swipeRefreshLayout2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
        throw null;
    }

    public final SessionManager getUserSettings() {
        return (SessionManager) this.userSettings$delegate.getValue();
    }

    /**
     * Persists isHideAssetsValue as true in the session's security prefs, which onViewCreated
     * reads to restore the masked state. It then masks the three BTC totals with asterisks, sets
     * the three currency views to GONE (8) and their placeholders to VISIBLE (0). Each lookup is
     * null-checked, so a call without a view throws NullPointerException.
     */
    public final void hideAssetsValues() {
        SessionManager userSettings = getUserSettings();
        userSettings.securityPrefs.prefs.encode("isHideAssetsValue", true);
        ImageView imageView = (ImageView) findCachedView(R.id.iv_eye);
        Intrinsics.checkNotNullExpressionValue(imageView, "iv_eye");
        imageView.setSelected(true);
        TextView textView = (TextView) findCachedView(R.id.tv_estimate_total);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_estimate_total");
        textView.setText("********");
        TextView textView2 = (TextView) findCachedView(R.id.tv_debt_total);
        Intrinsics.checkNotNullExpressionValue(textView2, "tv_debt_total");
        textView2.setText("********");
        TextView textView3 = (TextView) findCachedView(R.id.tv_net_total);
        Intrinsics.checkNotNullExpressionValue(textView3, "tv_net_total");
        textView3.setText("********");
        AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView = (AssetsCoinUnitPriceTextView) findCachedView(R.id.tv_estimate_total_currency);
        Intrinsics.checkNotNullExpressionValue(assetsCoinUnitPriceTextView, "tv_estimate_total_currency");
        assetsCoinUnitPriceTextView.setVisibility(8);
        TextView textView4 = (TextView) findCachedView(R.id.tv_estimate_total_currency_hide);
        Intrinsics.checkNotNullExpressionValue(textView4, "tv_estimate_total_currency_hide");
        textView4.setVisibility(0);
        AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView2 = (AssetsCoinUnitPriceTextView) findCachedView(R.id.tv_debt_total_currency);
        Intrinsics.checkNotNullExpressionValue(assetsCoinUnitPriceTextView2, "tv_debt_total_currency");
        assetsCoinUnitPriceTextView2.setVisibility(8);
        TextView textView5 = (TextView) findCachedView(R.id.tv_debt_total_currency_hide);
        Intrinsics.checkNotNullExpressionValue(textView5, "tv_debt_total_currency_hide");
        textView5.setVisibility(0);
        AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView3 = (AssetsCoinUnitPriceTextView) findCachedView(R.id.tv_net_total_currency);
        Intrinsics.checkNotNullExpressionValue(assetsCoinUnitPriceTextView3, "tv_net_total_currency");
        assetsCoinUnitPriceTextView3.setVisibility(8);
        TextView textView6 = (TextView) findCachedView(R.id.tv_net_total_currency_hide);
        Intrinsics.checkNotNullExpressionValue(textView6, "tv_net_total_currency_hide");
        textView6.setVisibility(0);
    }

    @Override
    public void onDestroyView() {
        // The base teardown runs first; a cache that was never created stays null.
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap == null) {
            return;
        }
        hashMap.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The swipe layout is stored before anything else, since getSwipeRefreshLayout and the
        // refresh listener below depend on it.
        View findViewById = view.findViewById(R.id.swipe_refresh_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.swipe_refresh_layout)");
        SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) findViewById;
        this.swipeRefreshLayout = swipeRefreshLayout2;
        if (swipeRefreshLayout2 != null) {
            app.util.ViewUtils.styleRefreshLayout(swipeRefreshLayout2);
            ((AppBarLayout) findCachedView(R.id.appBarLayout)).addOnOffsetChangedListener(new AppBarOffsetListener(this));
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            AddressPagerAdapter addressPagerAdapter = new AddressPagerAdapter(childFragmentManager);
            // Titles and fragments are paired by index, tab 0 spot assets and tab 1 loan assets,
            // so both arrays must keep the same length and order.
            String[] strArr = new String[2];
            String string = getString(R.string.title_spot_assets);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_spot_assets)");
            strArr[0] = string;
            String string2 = getString(R.string.title_loan_assets);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.title_loan_assets)");
            strArr[1] = string2;
            addressPagerAdapter.setTitles(strArr);
            Fragment[] fragmentArr = new Fragment[2];
            fragmentArr[0] = new SpotAssetsFragment();
            fragmentArr[1] = new LoanAssetsFragment();
            addressPagerAdapter.setFragments(fragmentArr);
            ((ViewPager) findCachedView(R.id.vp_assets)).setAdapter(addressPagerAdapter);
            ScaleTabLayout scaleTabLayout = (ScaleTabLayout) findCachedView(R.id.tab_layout);
            ViewPager viewPager = (ViewPager) findCachedView(R.id.vp_assets);
            Intrinsics.checkNotNullExpressionValue(viewPager, "vp_assets");
            scaleTabLayout.setViewPager(viewPager);
            ((AssetsCoinUnitPriceTextView) findCachedView(R.id.tv_estimate_total_currency)).setDefaultText(new StringBuilder("≈ ").append(CoinSymbolMap.map.get(AppPreferences.getFirstUnit())).append(" --").toString());
            ((AssetsCoinUnitPriceTextView) findCachedView(R.id.tv_debt_total_currency)).setDefaultText(new StringBuilder("≈ ").append(CoinSymbolMap.map.get(AppPreferences.getFirstUnit())).append(" --").toString());
            ((AssetsCoinUnitPriceTextView) findCachedView(R.id.tv_net_total_currency)).setDefaultText(new StringBuilder("≈ ").append(CoinSymbolMap.map.get(AppPreferences.getFirstUnit())).append(" --").toString());
            // Restores the saved masked state before the listeners and observers are attached.
            if (getUserSettings().isHideAssetsValue()) {
                hideAssetsValues();
            }
            SwipeRefreshLayout swipeRefreshLayout3 = this.swipeRefreshLayout;
            if (swipeRefreshLayout3 != null) {
                swipeRefreshLayout3.setOnRefreshListener(new AssetsRefreshListener(this));
                ImageView imageView = (ImageView) findCachedView(R.id.iv_eye);
                Intrinsics.checkNotNullExpressionValue(imageView, "iv_eye");
                // Every action button goes through setOnThrottledClickListener rather than a plain
                // click listener.
                app.util.ViewUtils.setOnThrottledClickListener(imageView, new HideAssetsClickAction(this));
                TextView textView = (TextView) findCachedView(R.id.tv_deposit);
                Intrinsics.checkNotNullExpressionValue(textView, "tv_deposit");
                app.util.ViewUtils.setOnThrottledClickListener(textView, new DepositClickAction(this));
                TextView textView2 = (TextView) findCachedView(R.id.tv_withdraw);
                Intrinsics.checkNotNullExpressionValue(textView2, "tv_withdraw");
                app.util.ViewUtils.setOnThrottledClickListener(textView2, new WithdrawClickAction(this));
                TextView textView3 = (TextView) findCachedView(R.id.tv_history);
                Intrinsics.checkNotNullExpressionValue(textView3, "tv_history");
                app.util.ViewUtils.setOnThrottledClickListener(textView3, new HistoryClickAction(this));
                TextView textView4 = (TextView) findCachedView(R.id.tv_transfer);
                Intrinsics.checkNotNullExpressionValue(textView4, "tv_transfer");
                app.util.ViewUtils.setOnThrottledClickListener(textView4, new TransferClickAction(this));
                LeverAssetViewModel leverAssetViewModel = (LeverAssetViewModel) this.assetsViewModel$delegate.getValue();
                LiveData liveData = leverAssetViewModel.assetTotals;
                // Observers use viewLifecycleOwner, so they stop at onDestroyView and a recreated
                // view registers fresh ones without duplicates.
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                liveData.observe(viewLifecycleOwner, new AssetTotalObserver(this));
                LiveData liveData2 = ((RateMapViewModel) this.spotViewModel$delegate.getValue()).rateMapLiveData;
                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
                liveData2.observe(viewLifecycleOwner2, new HideAssetsObserver(this));
                // Fetching runs last, once the assetTotals observer exists, so the loading state
                // set inside fetchAssets reaches it.
                fetchAssets();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
        throw null;
    }

    @Override
    public void onViewDestroyed() {
        // BaseFragment's hook clears the same cache as onDestroyView; clearing an already empty
        // map has no effect.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap == null) {
            return;
        }
        hashMap.clear();
    }

    public final void fetchAssets() {
        LeverAssetViewModel leverAssetViewModel = (LeverAssetViewModel) this.assetsViewModel$delegate.getValue();
        // Builds the totals request from the repository's assets service, unwraps it with
        // mapToData and applies the view model's schedulers.
        io.reactivex.rxjava3.core.Observable observable = app.util.BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(leverAssetViewModel.repository.assetsService.getLeverAssetTotal()), leverAssetViewModel.schedulers);
        MutableLiveData liveData = leverAssetViewModel.assetTotals;
        // Marks assetTotals as loading before subscribing; the returned pending result gets its
        // onCancel once the subscription exists.
        app.ui.resource.PendingResult pendingResult = app.util.ResourceLiveDataKt.setLoading(liveData);
        // Success and error both write into the same assetTotals; completion does nothing.
        io.reactivex.rxjava3.disposables.Disposable disposable = observable.subscribe(new ResultSetter<>(liveData), new ReportingErrorConsumer<>(liveData), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        pendingResult.onCancel = new CancellationAction(disposable, liveData);
        // The subscription is held by the view model beyond this method, and each call adds
        // another.
        leverAssetViewModel.addDisposable(disposable);
        ((RateMapRepository) this.debtStore$delegate.getValue()).refreshRateMap();
    }

    /** The two formatters under the names the totals observers call. */
    public static final String formatBtcAmount(AssetsFragment fragment, BigDecimal value) {
        return formatBtcValue(fragment, value);
    }

    /**
     * rate is a boxed Double, so a null rate throws NullPointerException when it is unboxed for
     * formatCurrencyValue.
     */
    public static final String formatAssetCurrency(AssetsFragment fragment, BigDecimal value, Double rate, CoinUnit unit) {
        return formatCurrencyValue(fragment, value, rate, unit);
    }
}
