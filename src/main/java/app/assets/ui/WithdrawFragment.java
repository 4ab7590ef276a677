/*
 * Drives a withdrawal form screen. The user picks a coin type on another screen whose result
 * returns through onActivityResult, and applyCoinType then reloads the asset list, withdrawal
 * quota and chain names for that coin and updates the fee text, amount precision and
 * minimum-amount hint. View models and the session manager come lazily from Koin and are observed
 * against the view lifecycle once the view exists. Every view lookup goes through findCachedView,
 * whose cache of views by ID is cleared whenever the view is destroyed. The chosen coin type is
 * saved with the instance state and applied again in onViewCreated.
 */
package app.assets.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.assets.picker.ChainNamePickerDialog;
import app.asset.viewmodel.AssetsViewModel2;
import app.asset.viewmodel.WithdrawViewModel;
import app.base2.BaseFragment;
import app.base.loadmore.DecimalInputWatcher;
import app.shared.core.common.util.EditTextUtils;
import app.session.SessionManager;
import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.ChainNameBean;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class WithdrawFragment extends BaseFragment {

    /**
     * Scoped to this fragment as lifecycle owner, so it outlives the view and is shared across
     * view recreations.
     */
    public final Lazy withdrawViewModel = kotlin.LazyKt.lazy(new LazyWithdrawViewModel(this, null, null));

    /**
     * Supplies loadAssetList and the assetList data that FeeTextSubscriber observes.
     */
    public final Lazy coinViewModel = kotlin.LazyKt.lazy(new LazyCoinViewModel(this, null, null));

    public final Lazy liveDataProvider = kotlin.LazyKt.lazy(new LazyLiveDataProvider(this, null, null));
    /** The KYC observer's name for {@link #liveDataProvider}. */
    public final Lazy sessionManager = liveDataProvider;

    public final Lazy coinConfigRepository = kotlin.LazyKt.lazy(new LazyCoinRepository(this, null, null));

    public final Lazy walletRepository = kotlin.LazyKt.lazy(new LazyWalletRepository(this, null, null));

    /**
     * Read from the fragment arguments under the key "assetType" and passed to loadAssetList
     * together with the coin type.
     */
    public final Lazy assetType = app.util.ViewUtils.argumentDelegate(this, "assetType");
    /**
     * Null until a coin is picked or restored; onViewCreated and onSaveInstanceState both depend
     * on it.
     */
    public String coinType;

    /**
     * Built on first access by ChainPickerFactory, which needs the fragment to be attached.
     */
    public final Lazy chainPickerDialog;
    /** The chain picker under the name the chain row's click reads. */
    public final Lazy chainNameSelector;

    public final Lazy amountWatcher;

    /**
     * applyCoinType derives fee, precision and minimum only while this list is non-null.
     */
    public List<AssetCoinConfig> assetCoinConfigs;
    /**
     * When this list is non-empty, applyCoinType shows "--" as the fee instead of using a coin
     * config.
     */
    public List<ChainNameBean> chainNames;
    public ChainNameBean selectedChain;
    public String lastCoinType;
    public static final int DEFAULT_ID = 0;
    public BigDecimal minWithdrawCount = BigDecimal.ZERO;
    public BigDecimal minAmount = BigDecimal.ZERO;
    public BigDecimal balance = BigDecimal.ZERO;
    public BigDecimal withdrawFee = BigDecimal.ZERO;
    /**
     * Decimal places allowed in the amount field: 8 until a coin config sets it, and read once
     * when the amount watcher is first built.
     */
    public int withdrawPrecision = 8;
    /**
     * Maps view IDs to views of the current view hierarchy; both destroy callbacks empty it so
     * that views from a destroyed hierarchy are never returned.
     */
    public HashMap viewCache;

    public WithdrawFragment() {
        // Chain name picker, created on first use
        final class ChainPickerFactory extends Lambda<ChainNamePickerDialog> implements Function0<ChainNamePickerDialog> {
            @Override
            public ChainNamePickerDialog invoke() {
                // requireContext throws if the fragment is not attached, so the dialog must first
                // be requested while attached.
                Context context = WithdrawFragment.this.requireContext();
                ChainNamePickerDialog dialog = new ChainNamePickerDialog(context);
                // Selections made in the dialog are reported back to this fragment through
                // ChainSelectedListener.
                dialog.listener = new ChainSelectedListener(WithdrawFragment.this);
                return dialog;
            }

            public ChainPickerFactory() {
                super(0);
            }
        }
        chainPickerDialog = kotlin.LazyKt.lazy(new ChainPickerFactory());
        // Both fields hold the same Lazy, so they share a single dialog instance.
        chainNameSelector = chainPickerDialog;

        // Amount input watcher bound to the minimum amount field
        final class AmountWatcherFactory extends Lambda<MinAmountWatcher> implements Function0<MinAmountWatcher> {
            @Override
            public MinAmountWatcher invoke() {
                // Binds to the amount field that exists at first access and to the precision at
                // that moment; later precision changes are pushed through setDecimalPlaces.
                return new MinAmountWatcher(this, (TextInputEditText) WithdrawFragment.this.findCachedView(R.id.et_min_amount), WithdrawFragment.this.withdrawPrecision);
            }

            public AmountWatcherFactory() {
                super(0);
            }
        }
        amountWatcher = kotlin.LazyKt.lazy(new AmountWatcherFactory());
    }

    /**
     * Marks the layout with an error, makes its edit text focusable and focuses it, and disables
     * the submit button so the form cannot be sent while the error is shown.
     */
    public static final void showFieldError(WithdrawFragment fragment, TextInputLayout layout, String error) {
        layout.setError(error);
        layout.getEditText().setFocusable(true);
        layout.getEditText().setFocusableInTouchMode(true);
        layout.getEditText().requestFocus();
        Button submitButton = (Button) fragment.findCachedView(R.id.btn_submit);
        submitButton.setEnabled(false);
    }

    /**
     * The first call builds the watcher, which looks up et_min_amount, so the view should already
     * exist by then.
     */
    public final DecimalInputWatcher getAmountWatcher() {
        return (DecimalInputWatcher) this.amountWatcher.getValue();
    }

    public final WithdrawViewModel getWithdrawViewModel() {
        return (WithdrawViewModel) this.withdrawViewModel.getValue();
    }

    /**
     * A null coin type skips everything except setting lastCoinType to null. Otherwise the order
     * is: store the coin, refresh the list and labels, clear the amount, request quota and chain
     * names, then derive fee and limits from the cached configs.
     */
    public final void applyCoinType(String coinType) {
        if (coinType != null) {
            this.coinType = coinType;
            ((AssetsViewModel2) this.coinViewModel.getValue()).loadAssetList((String) this.assetType.getValue(), this.coinType);
            ((SelectTextLayout) this.findCachedView(R.id.stlyt_token)).setText(this.coinType);
            TextView hintView = (TextView) this.findCachedView(R.id.tv_coin_type_hint);
            // The extra hint is shown only for the coin type "PI".
            hintView.setVisibility(Objects.equals(this.coinType, "PI") ? View.VISIBLE : View.GONE);
            TextInputEditText minAmountText = (TextInputEditText) this.findCachedView(R.id.et_min_amount);
            // Clears the amount, since an amount entered under the previous coin's precision and
            // minimum may not fit the new coin.
            minAmountText.setText("");
            // Requests the quota for the "BK_TRANSFER" type; the result arrives through
            // WithdrawQuotaObserver.
            this.getWithdrawViewModel().loadWithdrawQuota(coinType, "BK_TRANSFER");
            this.getWithdrawViewModel().loadChainNames(coinType);
            if (this.assetCoinConfigs != null) {
                List<ChainNameBean> names = this.chainNames;
                if (names == null || names.isEmpty()) {
                    List<AssetCoinConfig> matching = new ArrayList<>();
                    // Keeps the configs whose coin type equals the selected coin; only the first
                    // match is used below.
                    for (AssetCoinConfig config : this.assetCoinConfigs) {
                        if (Objects.equals(config.getCoinType(), this.coinType)) {
                            matching.add(config);
                        }
                    }
                    // With no matching config, the fee text and amount hint keep whatever they
                    // showed before.
                    if (!matching.isEmpty()) {
                        TextView feeView = (TextView) this.findCachedView(R.id.tv_fee);
                        StringBuilder feeBuilder = app.util.FormatUtils.newEmptyBuilder(feeView, "tv_fee");
                        app.util.FormatUtils.appendWithdrawFee(matching.get(0), feeBuilder, ' ');
                        // The fee text ends with the coin type, appended after the fee value.
                        feeView.setText(feeBuilder.append(this.coinType).toString());
                        this.withdrawPrecision = matching.get(0).getWithdrawPrec();
                        // The existing watcher gets the new precision directly, because its
                        // constructor value is read only once.
                        this.getAmountWatcher().setDecimalPlaces(this.withdrawPrecision);
                        this.minWithdrawCount = matching.get(0).getMinWithdrawCount();
                        TextInputLayout minAmountLayout = (TextInputLayout) this.findCachedView(R.id.tilyt_min_amount);
                        String count = this.minWithdrawCount.toString();
                        // Drop trailing zeros and a dangling decimal point
                        String shownCount = count.length() != 0
                                ? (kotlin.text.StringsKt.indexOf(count, ".", 0, false) > 0
                                        ? app.util.FormatUtils.replaceInString("[.]$", app.util.FormatUtils.replaceInString("0+?$", count, ""), "")
                                        : count)
                                : "";
                        // The hint reads as the trimmed minimum count, a space, and the coin type.
                        minAmountLayout.setHint(this.getString(R.string.assets_withdraw_min_count_hint,
                                new StringBuilder().append(shownCount).append(' ').append(this.coinType).toString()));
                    }
                } else {
                    // Chain names are already loaded for this case, so the fee is shown as "--"
                    // rather than taken from a coin config.
                    TextView feeView = (TextView) this.findCachedView(R.id.tv_fee);
                    feeView.setText("--");
                }
            }
        }

        // Runs for a null argument as well, so lastCoinType always holds the last value passed in.
        this.lastCoinType = coinType;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002: result of the coin type selection
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            // A missing Intent or extra passes null, which leaves the coin unchanged.
            this.applyCoinType(data != null ? data.getStringExtra("coinType") : null);
            // Clears the chosen chain even when the coin type is null, so a chain picked for the
            // previous coin is not kept.
            this.selectedChain = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied so that lookups made after the view is recreated search the new hierarchy.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextInputLayout minAmountLayout = (TextInputLayout) this.findCachedView(R.id.tilyt_min_amount);
        String allText = this.getString(R.string.assets_all);
        // The end icon of the amount layout shows the assets_all text; clicks on it are handled by
        // MinAmountClickListener further down.
        app.util.ViewUtils.setEndIconText(minAmountLayout, allText);
        // Restores the coin type saved by onSaveInstanceState, before the observers below are
        // attached.
        if (savedInstanceState != null) {
            this.applyCoinType(savedInstanceState.getString("coinType"));
        }

        SelectTextLayout tokenLayout = (SelectTextLayout) this.findCachedView(R.id.stlyt_token);
        app.util.ViewUtils.setOnThrottledClickListener(tokenLayout, new OpenCoinTypeSelectorListener(this));
        // Covers a view recreated on an instance that kept its coinType without saved state, where
        // the token text and hint would otherwise be blank.
        if (this.coinType != null) {
            ((SelectTextLayout) this.findCachedView(R.id.stlyt_token)).setText(this.coinType);
            TextView hintView = (TextView) this.findCachedView(R.id.tv_coin_type_hint);
            hintView.setVisibility(Objects.equals(this.coinType, "PI") ? View.VISIBLE : View.GONE);
        }

        // A single validator is shared by all four inputs, and each text change reaches it through
        // a debounce of 300.
        SubmitButtonValidator validator = new SubmitButtonValidator(this);
        app.util.ViewUtils.addDebouncedTextWatcher((TextInputEditText) this.findCachedView(R.id.et_token), 300, validator);
        app.util.ViewUtils.addDebouncedTextWatcher((TextInputEditText) this.findCachedView(R.id.et_min_amount), 300, validator);
        app.util.ViewUtils.addDebouncedTextWatcher((TextInputEditText) this.findCachedView(R.id.et_google_authenticator), 300, validator);
        app.util.ViewUtils.addDebouncedTextWatcher((TextInputEditText) this.findCachedView(R.id.et_pay_pwd), 300, validator);
        ((SessionManager) this.liveDataProvider.getValue()).getState().observe(this.getViewLifecycleOwner(), new ContentStateObserver<>(this));
        TextInputEditText minAmountText = (TextInputEditText) this.findCachedView(R.id.et_min_amount);
        EditTextUtils.setupAmountInput(minAmountText);
        // The watcher outlives the view, so it is pointed at the field of the current view.
        this.getAmountWatcher().editText = minAmountText;
        ((TextInputEditText) this.findCachedView(R.id.et_min_amount)).addTextChangedListener(this.getAmountWatcher());
        ((TextInputLayout) this.findCachedView(R.id.tilyt_min_amount)).setEndIconOnClickListener(new MinAmountClickListener(this));
        SelectTextLayout addressTypeLayout = (SelectTextLayout) this.findCachedView(R.id.stlyt_address_type);
        app.util.ViewUtils.setOnThrottledClickListener(addressTypeLayout, new ChainListClickAction(this));
        com.afollestad.vvalidator.VvalidatorKt.form(this, new WithdrawFormSetup(this));
        // Each observer below is tied to the view lifecycle, so each view registers a new set and
        // the old set is removed with the old view.
        this.getWithdrawViewModel().withdrawQuota.observe(this.getViewLifecycleOwner(), new WithdrawQuotaObserver(this));
        this.getWithdrawViewModel().coinConfigs.observe(this.getViewLifecycleOwner(), new WithdrawFeeSubscriber(this));
        this.getWithdrawViewModel().withdrawResult.observe(this.getViewLifecycleOwner(), new WithdrawCallback(this));
        this.getWithdrawViewModel().chainNameList.observe(this.getViewLifecycleOwner(), new ChainNameListObserver(this));
        ((AssetsViewModel2) this.coinViewModel.getValue()).assetList.observe(this.getViewLifecycleOwner(), new FeeTextSubscriber(this));
        this.getWithdrawViewModel().addressTypes.observe(this.getViewLifecycleOwner(), new AddressTypeObserver2(this));
        // Requested after every observer is attached, so WithdrawFeeSubscriber receives the
        // configs on this view.
        this.getWithdrawViewModel().loadCoinConfigs();
    }

    @Override
    public void onViewDestroyed() {
        // Clears the cache the same way onDestroyView does.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null coin type is saved as null, and restoring it calls applyCoinType with null.
        outState.putString("coinType", this.coinType);
    }

    @Override
    public Integer getLayoutResId() {
        return R.layout.assets_fragment_withdraw_to_bithumb;
    }

    /** findCachedView under the names the page's helpers call. */
    public View findCachedViewById(int viewId) {
        // Same lookup as findCachedView, through the same cache.
        return findCachedView(viewId);
    }

    public View _$_findCachedViewById(int viewId) {
        return findCachedView(viewId);
    }

    /**
     * Returns the cached view for an ID, otherwise searches the fragment's root view and caches
     * the result; returns null without caching when there is no root view yet.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            // A null search result is stored too, but because get then returns null, the next call
            // searches again.
            this.viewCache.put(viewId, view);
        }

        return view;
    }
}
