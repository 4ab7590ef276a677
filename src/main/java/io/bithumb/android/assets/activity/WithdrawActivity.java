package io.bithumb.android.assets.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.asset.viewmodel.WithdrawViewModel;
import app.assets.picker.ChainNamePickerDialog;
import app.assets.ui2.AddressTypeClick;
import app.assets.ui2.AmountTextWatcher2;
import app.assets.ui2.ChainSelectHandler;
import app.assets.ui2.FreeLabelClick;
import app.assets.ui2.WithdrawAddressListSubscriber;
import app.assets.ui2.WithdrawMinAmountUpdater;
import app.assets.ui2.WithdrawSubscriber;
import app.assets.ui2.ErrorViewClick;
import app.assets.ui2.WithdrawFormBinder;
import app.assets.ui2.WithdrawFormSetup;
import app.assets.ui2.WithdrawQuotaSubscriber;
import app.base2.BaseActivity;
import app.ui.resource.Resource;
import app.ui.resource.Success;
import app.web.navigation.starter.LinkResultHandler;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetListBean;
import io.bithumb.android.model.remote.AssetWithdrawAddress;
import io.bithumb.android.model.remote.ChainNameBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import unnamed.WithdrawFocusListener;
import unnamed.WithdrawFormClickListener;

/**
 * The withdraw screen (the class was missing from the tree; written from its 19 callers and
 * WithdrawViewModel). Callers start it under two names for one thing, {@code Companion.start} and
 * {@code Launcher}/{@code launcher}: both are the same launcher object. The screen shows the coin,
 * its withdrawal fee, minimum and the remaining daily quota, checks the typed amount against them
 * and the spot balance (AmountTextWatcher2), and sends the withdrawal through the view model
 * (WithdrawFormBinder, WithdrawSubmitLambda). The tree's helpers run the rest: the coin's configs
 * (WithdrawMinAmountUpdater: fee, precision, minimum), the chains (WithdrawAddressListSubscriber,
 * AddressTypeClick, ChainSelectHandler), the free label (FreeLabelClick) and the withdrawal's
 * progress and result (WithdrawSubscriber).
 */
public final class WithdrawActivity extends BaseActivity {
    /** Starts the screen for an account type ("spot") and an optional coin. */
    public static class Launcher {
        public final void start(Context context, String assetType, String coinType) {
            Intent intent = new Intent(context, WithdrawActivity.class);
            intent.putExtra("assetType", assetType);
            if (coinType != null) {
                intent.putExtra("coinType", coinType);
            }
            context.startActivity(intent);
        }
    }

    public static final class Companion extends Launcher {
    }

    public static final Companion Companion = new Companion();
    public static final Launcher launcher = Companion;

    public HashMap<Integer, View> viewCache;
    /** The QR scanner's starter (the address field's scan icon) and the parser of its result. */
    public final Lazy<LinkResultHandler> linkHandlerLazy = LazyKt.lazy(() ->
            (LinkResultHandler) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(LinkResultHandler.class), null, null));
    public final Lazy<WithdrawViewModel> withdrawViewModel = LazyKt.lazy(() ->
            (WithdrawViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(WithdrawViewModel.class), null, null));

    /** The chosen coin (callers read it as coinCode, selectedCoinType and coinType). */
    public String coinCode;
    public String selectedCoinType;
    public String coinType;
    /** The coin's unit as shown after amounts. */
    public String unit = "";
    public String coinUnit = "";
    public List<AssetCoinConfig> coinConfigs;
    public List<ChainNameBean> chainNames;
    public ChainNameBean selectedChain;
    /** The picked address-book entry (its type 2/3 goes without a fee); none is picked on this screen yet. */
    public AssetWithdrawAddress selectedAddress;
    public AssetWithdrawAddress withdrawAddress;
    /** The coin's chain sheet (AddressTypeClick opens it; a pick goes to ChainSelectHandler). */
    public final Lazy<ChainNamePickerDialog> numberKeypad = LazyKt.lazy(() -> {
        ChainNamePickerDialog dialog = new ChainNamePickerDialog(this);
        dialog.listener = new ChainSelectHandler(new WithdrawFormSetup(this));
        return dialog;
    });
    /** The amount field's watcher (its precision follows the coin's or chain's config). */
    public AmountTextWatcher2 amountWatcher;
    /** The coin's minimum withdrawal, its fee and its amount precision. */
    public BigDecimal minWithdrawCount = BigDecimal.ZERO;
    /**
     * What the amount field's "All" icon fills in (WithdrawFormClickListener reads it under this
     * name and rounds it down): the most that can be sent, as the wallet page's maxAmount.
     */
    public BigDecimal minAmount = BigDecimal.ZERO;
    public BigDecimal fee = BigDecimal.ZERO;
    public int withdrawPrecision = 8;
    public int decimalScale = 8;
    /** The spot balance of the coin. */
    public BigDecimal balance = BigDecimal.ZERO;
    /** The most that can be sent: the balance less the fee (AmountTextWatcher2 reads it as withdrawFee). */
    public BigDecimal withdrawFee = BigDecimal.ZERO;
    /** The daily quota: what is left of it (availableAmount) and its total (withdrawableAmount). */
    public BigDecimal availableAmount = BigDecimal.ZERO;
    public BigDecimal withdrawableAmount = BigDecimal.ZERO;
    public BigDecimal surplusQuantity;
    public BigDecimal totalQuantity;

    public static void start(Context context, String assetType, String coinType) {
        Companion.start(context, assetType, coinType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assets_activity_withdraw);
        app.util.ViewUtils.setupToolbar(this, getString(R.string.action_withdraw), false, null, 6);
        setCoin(getIntent().getStringExtra("coinType"));
        WithdrawViewModel viewModel = getWithdrawViewModel();
        viewModel.coinConfigs.observe(this, (Observer<Resource<List<AssetCoinConfig>>>) this::onCoinConfigs);
        viewModel.withdrawQuota.observe(this, new WithdrawQuotaSubscriber(this));
        viewModel.withdrawQuota.observe(this, resource -> {
            if (resource instanceof Success) {
                availableAmount = surplusQuantity;
                withdrawableAmount = totalQuantity;
            }
        });
        viewModel.coinConfigs.observe(this, new WithdrawMinAmountUpdater(this));
        viewModel.chainNames.observe(this, new WithdrawAddressListSubscriber(this));
        viewModel.withdrawResult.observe(this, new WithdrawSubscriber(this));
        EditText amount = (EditText) findCachedView(R.id.et_min_amount);
        amountWatcher = new AmountTextWatcher2(new WithdrawFormSetup(this), amount, withdrawPrecision);
        amount.addTextChangedListener(amountWatcher);
        // the token field opens the coin picker, as the deposit screen's does (request 1000)
        app.util.ViewUtils.setOnThrottledClickListener(findCachedView(R.id.et_token), view -> {
            String assetType = getIntent().getStringExtra("assetType");
            startActivityForResult(DepositSelectCoinTypeActivity.createIntent(this, assetType == null ? "spot" : assetType, "withdraw", null), 1000);
            return kotlin.Unit.INSTANCE;
        });
        app.util.ViewUtils.setOnThrottledClickListener(findCachedView(R.id.stlyt_address_type), new AddressTypeClick(this));
        app.util.ViewUtils.setOnThrottledClickListener(findCachedView(R.id.llyt_free_label), new FreeLabelClick(this));
        app.util.ViewUtils.setOnThrottledClickListener(findCachedView(R.id.error_view), new ErrorViewClick(this));
        com.afollestad.vvalidator.VvalidatorKt.form(this, new WithdrawFormBinder(this));
        // as the wallet page: the amount's "All" icon, the address's scan icon, the address check
        // when the address or the memo field loses focus
        app.util.ViewUtils.setEndIconText((TextInputLayout) findCachedView(R.id.tilyt_min_amount), getString(R.string.assets_all));
        ((TextInputLayout) findCachedView(R.id.tilyt_min_amount)).setEndIconOnClickListener(new WithdrawFormClickListener(0, this));
        ((TextInputLayout) findCachedView(R.id.tilyt_address)).setEndIconOnClickListener(new WithdrawFormClickListener(1, this));
        findCachedView(R.id.et_address).setOnFocusChangeListener(new WithdrawFocusListener(0, this));
        findCachedView(R.id.et_memo).setOnFocusChangeListener(new WithdrawFocusListener(1, this));
        viewModel.verifyCodeResult.observe(this, this::onAddressChecked);
        subscribeWithdrawStatus();
    }

    /** A scanned address (request 1001, started by the scan icon) fills the address field and is checked. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            io.bithumb.android.model.remote.CoinType picked = DepositSelectCoinTypeActivity.getCoinTypeFromIntent(data);
            if (picked != null && !picked.getCoinType().equals(coinCode)) {
                // a new coin: what was entered for the last one, and its minimum in the amount's hint, no longer hold
                selectedChain = null;
                balance = BigDecimal.ZERO;
                fee = BigDecimal.ZERO;
                updateMaximum();
                for (int id : new int[]{R.id.et_address, R.id.et_memo, R.id.et_min_amount}) ((EditText) findCachedView(id)).setText("");
                ((TextInputLayout) findCachedView(R.id.tilyt_min_amount)).setHint(getString(R.string.assets_amount_label));
                // the cleared amount disabled submit (AmountTextWatcher2): the form is back as it opened
                findCachedView(R.id.btn_submit).setEnabled(true);
                setCoin(picked.getCoinType());
                subscribeWithdrawStatus();
            }
        }
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            String address = linkHandlerLazy.getValue().parseResult(data);
            if (address != null) {
                EditText field = (EditText) findCachedView(R.id.et_address);
                field.setText(address);
                field.setSelection(address.length());
                new WithdrawFocusListener(0, this).onFocusChange(field, false);
            }
        }
    }

    /**
     * The address check's answer (the address type): an internal address (2, 3) is sent without a
     * fee, as on the wallet page; a refused address is flagged on the address field.
     */
    public final void onAddressChecked(Resource<Integer> resource) {
        TextInputLayout layout = (TextInputLayout) findCachedView(R.id.tilyt_address);
        if (resource instanceof Success) {
            layout.setErrorEnabled(false);
            int type = resource.data == null ? 0 : resource.data;
            ((TextView) findCachedView(R.id.tv_fee)).setText(type == 2 || type == 3
                    ? getString(R.string.hint_no_fees_internal_address) : fee.toPlainString() + " " + unit);
        } else if (resource instanceof app.ui.resource.ErrorResource) {
            showFieldError(this, layout, app.util.BigDecimalUtils.getErrorMessage(((app.ui.resource.ErrorResource<?>) resource).error, null, 1));
        }
    }

    /** Sets the chosen coin under each name callers read it by, and shows it (a set coin clears the field's error). */
    public final void setCoin(String coin) {
        this.coinCode = coin;
        this.selectedCoinType = coin;
        this.coinType = coin;
        this.unit = coin == null ? "" : coin;
        this.coinUnit = this.unit;
        ((TextInputEditText) findCachedView(R.id.et_token)).setText(coin);
        ((TextInputLayout) findCachedView(R.id.tilyt_token)).setErrorEnabled(false);
    }

    /** Loads what the screen needs for the chosen coin: its config, the daily quota and the balance. */
    public final void subscribeWithdrawStatus() {
        if (coinCode == null || coinCode.length() == 0) {
            return;
        }
        WithdrawViewModel viewModel = getWithdrawViewModel();
        viewModel.loadCoinConfigs();
        viewModel.loadChainNames(coinCode);
        viewModel.loadWithdrawQuota(coinCode, null);
        app.util.BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(viewModel.assetsDataSource.assetsService.getAssetList("spot", coinCode)), viewModel.appSchedulers)
                .subscribe(list -> onBalances((List<AssetListBean>) list), error -> findCachedView(R.id.error_view).setVisibility(View.VISIBLE));
    }

    /** The coin's fee, for the most that can be sent (the fee line, precision and minimum are WithdrawMinAmountUpdater's). */
    public final void onCoinConfigs(Resource<List<AssetCoinConfig>> resource) {
        if (!(resource instanceof Success)) {
            return;
        }
        for (AssetCoinConfig config : resource.data) {
            if (config.getCoinType().equals(coinCode)) {
                fee = config.getWithdrawFee();
                decimalScale = config.getWithdrawPrec();
                updateMaximum();
            }
        }
    }

    public final void onBalances(List<AssetListBean> balances) {
        for (AssetListBean bean : balances) {
            if (bean.getCoinType().equals(coinCode)) {
                balance = bean.getCount();
                ((TextView) findCachedView(R.id.tv_available_amount)).setText(balance.toPlainString() + " " + unit);
                updateMaximum();
            }
        }
    }

    /** The most that can be sent is the balance less the fee, never below zero. */
    public final void updateMaximum() {
        withdrawFee = balance.subtract(fee).max(BigDecimal.ZERO);
        minAmount = withdrawFee;
    }

    public final WithdrawViewModel getWithdrawViewModel() {
        return withdrawViewModel.getValue();
    }

    public final AmountTextWatcher2 getDecimalInputWatcher() {
        return amountWatcher;
    }

    /** The amount watcher under the name WithdrawMinAmountUpdater reads. */
    public final AmountTextWatcher2 getAmountFilter() {
        return amountWatcher;
    }

    public final String getCoinType() {
        return coinCode;
    }

    /** Shows [message] as the error of [layout]. */
    public static void showFieldError(WithdrawActivity activity, TextInputLayout layout, String message) {
        layout.setErrorEnabled(true);
        layout.setError(message);
    }

    /** Caches views by id (callers use each of these names). */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public View findViewCached(int id) {
        return findCachedView(id);
    }

    public View findCachedViewById(int id) {
        return findCachedView(id);
    }

    public View getCachedView(int id) {
        return findCachedView(id);
    }

    public View findView(int id) {
        return findCachedView(id);
    }

    public View _$_findCachedViewById(int id) {
        return findCachedView(id);
    }
}
