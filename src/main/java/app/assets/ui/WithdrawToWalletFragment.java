/*
 * Drives a form for withdrawing a coin to a wallet address. A coin comes from a picker result,
 * saved state or the fragment arguments, and three Koin view models load chain names, quota,
 * balances and coin configs for it. The fragment then shows fee, minimum-amount and memo hints
 * from the loaded data. onCoinTypeSelected and applyWithdrawAddress recompute the fee text from
 * shared fields; coinConfigs and chainNames are never assigned in this class and are only read
 * here. Views are reached through getChildViewById, a per-view cache that is emptied when the view
 * is destroyed.
 */
package app.assets.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.DepositSelectCoinTypeActivity;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetWithdrawAddress;
import io.bithumb.android.model.remote.ChainNameBean;
import io.bithumb.android.model.remote.CoinType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.assets.picker.ChainNamePickerDialog;
import app.asset.viewmodel.AssetListViewModel;
import app.asset.viewmodel.AssetsViewModel2;
import app.asset.viewmodel.WithdrawViewModel;
import app.base2.BaseFragment;
import app.shared.core.common.util.EditTextUtils;
import app.base.loadmore.DecimalInputWatcher;
import app.web.navigation.starter.LinkResultHandler;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import unnamed.AddressFocusListener;
import unnamed.WithdrawActionListener;

/**
 * 提币到钱包
 */
public final class WithdrawToWalletFragment extends BaseFragment {
    /**
     * Zero; DEFAULT_INDEX below repeats it under another name.
     */
    public static final int DEFAULT_MODE = 0x0;
    /** DEFAULT_MODE under the name the result observer reads. */
    public static final int DEFAULT_INDEX = DEFAULT_MODE;
    /**
     * Read lazily from the fragment arguments under the key "assetType". It is passed to both
     * asset-list loads and to loadCoinTypes.
     */
    public final Lazy assetType$delegate = app.util.ViewUtils.argumentDelegate(this, "assetType");
    /**
     * Symbol of the selected coin; null until one is chosen. It gates the verify-code request
     * after a scan, and every config filter compares against it.
     */
    public String coinType;
    /**
     * Per-coin withdraw configs; while null, the fee and minimum-amount hints are not computed.
     * Only the first entry matching the coin or chain is used.
     */
    public List<AssetCoinConfig> coinConfigs;
    /**
     * Resolved through Koin against this fragment on first access, so the view model's scope is
     * tied to the fragment. The same holds for the two delegates below.
     */
    public final Lazy withdrawViewModel$delegate = kotlin.LazyKt.lazy(new Function0<WithdrawViewModel>() {
        public final WithdrawViewModel invoke() {
            return (WithdrawViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(WithdrawToWalletFragment.this, Reflection.getOrCreateKotlinClass(WithdrawViewModel.class), null, null);
        }
    });
    public final Lazy assetsViewModel$delegate = kotlin.LazyKt.lazy(new Function0<AssetsViewModel2>() {
        public final AssetsViewModel2 invoke() {
            return (AssetsViewModel2) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(WithdrawToWalletFragment.this, Reflection.getOrCreateKotlinClass(AssetsViewModel2.class), null, null);
        }
    });
    public final Lazy addressViewModel$delegate = kotlin.LazyKt.lazy(new Function0<AssetListViewModel>() {
        public final AssetListViewModel invoke() {
            return (AssetListViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(WithdrawToWalletFragment.this, Reflection.getOrCreateKotlinClass(AssetListViewModel.class), null, null);
        }
    });

    /**
     * 网络名称
     */
    public List<ChainNameBean> chainNames;

    /**
     * 选择的币种
     */
    public CoinType selectedCoinType;

    /**
     * 最小提币数量
     */
    public BigDecimal minWithdrawCount = BigDecimal.ZERO;

    /**
     * Starts at zero.
     */
    public BigDecimal withdrawFee = BigDecimal.ZERO;

    /**
     * Starts at zero.
     */
    public BigDecimal maxAmount = BigDecimal.ZERO;

    /**
     * Last address handed to applyWithdrawAddress, kept even when it is null. A type of 2 or 3
     * switches the fee text to the no-fee hint.
     */
    public AssetWithdrawAddress withdrawAddress;

    /**
     * Starts at zero.
     */
    public BigDecimal balance = BigDecimal.ZERO;

    /**
     * Chain chosen in the picker. When chainNames is non-empty and this is null, the fee shows
     * "--". A coin change from the picker clears it.
     */
    public ChainNameBean selectedChain;

    /**
     * Decimal places allowed in the amount field; 8 until the first matching coin config supplies
     * its own value.
     */
    public int withdrawPrecision = 8;

    /**
     * Taken from the Koin root scope rather than the fragment, so it is shared with other users of
     * that scope.
     */
    public final Lazy addressParser$delegate = kotlin.LazyKt.lazy(new Function0<LinkResultHandler>() {
        public final LinkResultHandler invoke() {
            return (LinkResultHandler) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(WithdrawToWalletFragment.this).getRootScope().get(Reflection.getOrCreateKotlinClass(LinkResultHandler.class), null, null);
        }
    });

    /**
     * Built on first use with requireContext(), so the first access must happen while the fragment
     * is attached, or requireContext throws IllegalStateException.
     */
    public final Lazy chainSelector$delegate = kotlin.LazyKt.lazy(new Function0<ChainNamePickerDialog>() {
        public final ChainNamePickerDialog invoke() {
            Context requireContext = WithdrawToWalletFragment.this.requireContext();
            ChainNamePickerDialog chainNamePickerDialog = new ChainNamePickerDialog(requireContext);
            chainNamePickerDialog.listener = new ChainNameSelectedHandler(WithdrawToWalletFragment.this);
            return chainNamePickerDialog;
        }
    });

    /**
     * The watcher captures withdrawPrecision as it is on first access. Later precision changes
     * reach it only through setDecimalPlaces.
     */
    public final Lazy minAmountFormatter$delegate = kotlin.LazyKt.lazy(new Function0<MinAmountWatcher>() {
        public final MinAmountWatcher invoke() {
            TextInputEditText textInputEditText = (TextInputEditText) WithdrawToWalletFragment.this.getChildViewById(R.id.et_min_amount);
            return new MinAmountWatcher(this, textInputEditText, WithdrawToWalletFragment.this.withdrawPrecision);
        }
    });

    /** The chain picker and the QR-result parser under the names the page's helpers read. */
    public final Lazy chainSelector = chainSelector$delegate;
    public final Lazy addressParser = addressParser$delegate;
    /**
     * Caches views by resource id for getChildViewById. It is created on first lookup and emptied
     * in both destroy callbacks.
     */
    public HashMap viewCache;

    /**
     * 显示输入错误，聚焦到输入框并禁用提交按钮
     */
    public static final void showInputError(WithdrawToWalletFragment fragment, TextInputLayout layout, String error) {
        // Marks the field invalid, makes it focusable by key and by touch, moves focus to it, and
        // disables submit. A layout without an EditText fails with NullPointerException before
        // focus moves.
        layout.setError(error);
        EditText editText = layout.getEditText();
        if (editText == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        editText.setFocusable(true);
        EditText editText2 = layout.getEditText();
        if (editText2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        editText2.setFocusableInTouchMode(true);
        EditText editText3 = layout.getEditText();
        if (editText3 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        editText3.requestFocus();
        Button button = (Button) fragment.getChildViewById(R.id.btn_submit);
        button.setEnabled(false);
    }

    /**
     * Handles two results, and only when resultCode is -1 (Activity.RESULT_OK). Request 1000
     * carries a coin chosen in DepositSelectCoinTypeActivity; request 1001 carries data from which
     * LinkResultHandler extracts an address.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            if (requestCode == 1000) {
                CoinType selected;
                if (data != null) {
                    selected = DepositSelectCoinTypeActivity.getCoinTypeFromIntent(data);
                } else {
                    selected = null;
                }
                onCoinTypeSelected(selected);
                // The chain is cleared before the address is reset, so applyWithdrawAddress(null)
                // cannot price the fee with a chain from the previous coin. If the new coin has
                // chains, the fee shows "--".
                this.selectedChain = null;
                // Clears the address and memo fields and stores a null withdrawAddress. With a
                // null or missing intent, onCoinTypeSelected(null) only clears selectedCoinType,
                // but this reset still runs.
                applyWithdrawAddress(null);
                ((TextInputEditText) getChildViewById(R.id.et_address)).clearFocus();
            } else if (requestCode == 1001 && data != null) {
                // A null result means no address could be read from the intent. In that case the
                // field is left as it was.
                String scannedAddress = ((LinkResultHandler) addressParser$delegate.getValue()).getAddress(data);
                if (scannedAddress != null) {
                    ((TextInputEditText) getChildViewById(R.id.et_address)).setText(scannedAddress);
                    ((TextInputEditText) getChildViewById(R.id.et_address)).setSelection(scannedAddress.length());
                    TextInputEditText textInputEditText = (TextInputEditText) getChildViewById(R.id.et_address);
                    // Measures the field after setText rather than the scanned string. Example: a
                    // scan of "  " gives length 0, so no request is sent.
                    int length = StringsKt.trim((CharSequence) String.valueOf(textInputEditText.getText())).toString().length();
                    // The verify-code request is sent only when the address is non-blank after
                    // trimming and a coin has been selected.
                    if (length > 0 && this.coinType != null) {
                        // The memo is sent only when its trimmed text is non-empty and the memo
                        // edit field itself is VISIBLE. Otherwise the request below goes out with
                        // a null memo.
                        String trimmedText = app.util.FormatUtils.getTrimmedText((TextInputEditText) getChildViewById(R.id.et_memo), "et_memo");
                        if (trimmedText.length() > 0) {
                            TextInputEditText textInputEditText2 = (TextInputEditText) getChildViewById(R.id.et_memo);
                            if (textInputEditText2.getVisibility() == View.VISIBLE) {
                                WithdrawViewModel withdrawViewModel = getWithdrawViewModel();
                                String str = this.coinType;
                                if (str == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                withdrawViewModel.requestVerifyCode(str, scannedAddress, trimmedText);
                                return;
                            }
                        }
                        WithdrawViewModel withdrawViewModel2 = getWithdrawViewModel();
                        String str2 = this.coinType;
                        if (str2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        withdrawViewModel2.requestVerifyCode(str2, scannedAddress, null);
                    }
                }
            }
        }
    }

    /**
     * Empties the view cache so a later view hierarchy never receives views from the destroyed
     * one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Order matters here. Saved state restores a coin first, then the argument coin overwrites
     * coinType, and only after that are the listeners and observers attached. Loading coin configs
     * comes last.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Places the "all" label as the end icon text of the amount field. Its click is wired
        // below with WithdrawActionListener(0, ...).
        app.util.ViewUtils.setEndIconText((TextInputLayout) getChildViewById(R.id.tilyt_min_amount), getString(R.string.assets_all));
        // Restores a coin parcelled under "coinType". The arguments are read afterwards, so
        // coinType ends up as the argument value, null included, while the restored coin's views
        // and loads stay in place.
        if (bundle != null) {
            String str = "coinType";
            onCoinTypeSelected((CoinType) bundle.getParcelable(str));
        }
        // Uses a throttled click listener so rapid taps on the token selector do not open the
        // picker several times.
        app.util.ViewUtils.setOnThrottledClickListener((SelectTextLayout) getChildViewById(R.id.stlyt_token), new CoinSelectClickHandler(this));
        Bundle arguments = getArguments();
        String argumentCoinType;
        if (arguments != null) {
            String str2 = "coinType";
            argumentCoinType = arguments.getString(str2);
        } else {
            argumentCoinType = null;
        }
        this.coinType = argumentCoinType;
        if (argumentCoinType != null) {
            ((SelectTextLayout) getChildViewById(R.id.stlyt_token)).setText(this.coinType);
            TextView textView = (TextView) getChildViewById(R.id.tv_coin_type_hint);
            // The coin hint is visible only for the symbol "PI"; onCoinTypeSelected applies the
            // same rule.
            textView.setVisibility(Intrinsics.areEqual(this.coinType, "PI") ? View.VISIBLE : View.GONE);
            WithdrawViewModel withdrawViewModel = getWithdrawViewModel();
            String str3 = this.coinType;
            if (str3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            withdrawViewModel.loadChainNames(str3);
            // Loads the quota with a null second argument. onCoinTypeSelected instead goes through
            // loadWithdrawQuotaDefaults.
            getWithdrawViewModel().loadWithdrawQuota(argumentCoinType, null);
            getAssetsViewModel().loadAssetList(getAssetType(), argumentCoinType);
            // Coin types are fetched only when the LiveData holds no value yet, so the view
            // model's earlier result is reused across view recreation.
            if (getAddressViewModel().coinTypes.getValue() == null) {
                getAddressViewModel().loadCoinTypes(getAssetType());
            }
        }
        // One shared callback re-evaluates submit state for the five fields below. Each field
        // reports text changes with a 300 ms debounce.
        SubmitButtonStateUpdater textCallback = new SubmitButtonStateUpdater(this);

        TextInputEditText textInputEditText = (TextInputEditText) getChildViewById(R.id.et_token);
        com.afollestad.vvalidator.VvalidatorKt.onTextChanged(textInputEditText, 300, textCallback);

        TextInputEditText textInputEditText2 = (TextInputEditText) getChildViewById(R.id.et_address);
        com.afollestad.vvalidator.VvalidatorKt.onTextChanged(textInputEditText2, 300, textCallback);

        TextInputEditText textInputEditText3 = (TextInputEditText) getChildViewById(R.id.et_min_amount);
        com.afollestad.vvalidator.VvalidatorKt.onTextChanged(textInputEditText3, 300, textCallback);

        TextInputEditText textInputEditText4 = (TextInputEditText) getChildViewById(R.id.et_google_authenticator);
        com.afollestad.vvalidator.VvalidatorKt.onTextChanged(textInputEditText4, 300, textCallback);

        TextInputEditText textInputEditText5 = (TextInputEditText) getChildViewById(R.id.et_pay_pwd);
        com.afollestad.vvalidator.VvalidatorKt.onTextChanged(textInputEditText5, 300, textCallback);
        // The free label opens through a throttled click, like the token and chain selectors.
        LinearLayout linearLayout = (LinearLayout) getChildViewById(R.id.llyt_free_label);
        app.util.ViewUtils.setOnThrottledClickListener(linearLayout, new FreeLabelClickListener(this));
        TextInputEditText textInputEditText6 = (TextInputEditText) getChildViewById(R.id.et_min_amount);
        // Limits the min-amount field to amount-style input. The DecimalInputWatcher attached next
        // also enforces withdrawPrecision decimal places.
        EditTextUtils.attachInputListener(textInputEditText6, EditTextUtils.InputMode.AMOUNT);
        // The watcher outlives the view, so it is pointed at the field of the current view.
        getMinAmountFormatter().editText = (TextInputEditText) getChildViewById(R.id.et_min_amount);
        ((TextInputEditText) getChildViewById(R.id.et_min_amount)).addTextChangedListener(getMinAmountFormatter());
        ((TextInputLayout) getChildViewById(R.id.tilyt_min_amount)).setEndIconOnClickListener(new WithdrawActionListener(0, this));
        ((TextInputLayout) getChildViewById(R.id.tilyt_address)).setEndIconOnClickListener(new WithdrawActionListener(1, this));
        ((TextInputEditText) getChildViewById(R.id.et_address)).setOnFocusChangeListener(new AddressFocusListener(0, this));
        ((TextInputEditText) getChildViewById(R.id.et_memo)).setOnFocusChangeListener(new AddressFocusListener(1, this));
        // Opens the chain list for the current coin; the selected chain arrives through
        // ChainNameSelectedHandler.
        SelectTextLayout stlytAddressType = (SelectTextLayout) getChildViewById(R.id.stlyt_address_type);
        app.util.ViewUtils.setOnThrottledClickListener(stlytAddressType, new ChainListClickHandler(this));

        // Registers the form's validation rules through FormValidationSetup.
        com.afollestad.vvalidator.VvalidatorKt.form(this, new FormValidationSetup(this));
        // Each observer uses the view lifecycle owner, so it is removed when the view is destroyed
        // and re-added on the next onViewCreated without duplicates.
        getAddressViewModel().coinTypes.observe(getViewLifecycleOwner(), new CoinMemoObserver(this));
        getWithdrawViewModel().withdrawQuota.observe(getViewLifecycleOwner(), new WithdrawQuotaCallback(this));
        getWithdrawViewModel().coinConfigs.observe(getViewLifecycleOwner(), new FeeHintSubscriber(this));
        getWithdrawViewModel().verifyCodeResult.observe(getViewLifecycleOwner(), new NetworkFeeSubscriber(this));
        getWithdrawViewModel().withdrawResult.observe(getViewLifecycleOwner(), new WithdrawResultObserver(this));
        getAssetsViewModel().assetList.observe(getViewLifecycleOwner(), new AvailableBalanceSubscriber(this));
        getWithdrawViewModel().chainNames.observe(getViewLifecycleOwner(), new AddressTypeObserver(this));
        // Runs after all observers are attached, so FeeHintSubscriber is in place when the configs
        // arrive.
        getWithdrawViewModel().loadCoinConfigs();
    }

    /**
     * Each getter unwraps its lazy delegate; the first call creates the instance.
     */
    public final AssetsViewModel2 getAssetsViewModel() {
        return (AssetsViewModel2) assetsViewModel$delegate.getValue();
    }

    public final AssetListViewModel getAddressViewModel() {
        return (AssetListViewModel) addressViewModel$delegate.getValue();
    }

    public final WithdrawViewModel getWithdrawViewModel() {
        return (WithdrawViewModel) withdrawViewModel$delegate.getValue();
    }

    /**
     * The cast works because MinAmountWatcher is a DecimalInputWatcher. The instance survives view
     * recreation and gets its edit text reassigned in onViewCreated.
     */
    public final DecimalInputWatcher getMinAmountFormatter() {
        return (DecimalInputWatcher) minAmountFormatter$delegate.getValue();
    }

    /**
     * Applies a newly chosen coin: it resets amount and memo, reloads balances, quota and chain
     * names, sets memo visibility and labels, and recomputes fee and minimum-amount hints when
     * configs are present. selectedCoinType is always stored, even when the coin is null.
     */
    public final void onCoinTypeSelected(CoinType coinType) {
        // For a null coin, only selectedCoinType changes. A coin with a null symbol sets coinType
        // to null and does nothing more.
        if (coinType != null) {
            ((TextInputEditText) getChildViewById(R.id.et_address)).clearFocus();
            String str = coinType.getCoinType();
            this.coinType = str;
            if (str != null) {
                getAssetsViewModel().loadAssetList(getAssetType(), str);
                ((SelectTextLayout) getChildViewById(R.id.stlyt_token)).setText(str);
                TextView textView2 = (TextView) getChildViewById(R.id.tv_coin_type_hint);
                // Example: "PI" shows the coin hint; any other symbol, such as "BTC", hides it.
                textView2.setVisibility(Intrinsics.areEqual(str, "PI") ? View.VISIBLE : View.GONE);
                ((TextInputEditText) getChildViewById(R.id.et_min_amount)).setText("");
                // The amount field is emptied just before this, so no value keyed to the old
                // coin's minimum or precision remains.
                WithdrawViewModel.loadWithdrawQuotaDefaults(getWithdrawViewModel(), str, null, 2, null);
                getWithdrawViewModel().loadChainNames(str);
                ((TextInputEditText) getChildViewById(R.id.et_memo)).setText("");
                Integer memoState = coinType.getMemoState();
                TextInputLayout tilytMemo;
                TextView tvMemoLabel;
                // The memo input and its label are shown only when memoState equals 1. A null or
                // any other value hides both.
                if (memoState == null || memoState.intValue() != 1) {
                    tilytMemo = (TextInputLayout) getChildViewById(R.id.tilyt_memo);
                    tilytMemo.setVisibility(View.GONE);
                    tvMemoLabel = (TextView) getChildViewById(R.id.tv_memo_label);
                    tvMemoLabel.setVisibility(View.GONE);
                } else {
                    tilytMemo = (TextInputLayout) getChildViewById(R.id.tilyt_memo);
                    tilytMemo.setVisibility(View.VISIBLE);
                    tvMemoLabel = (TextView) getChildViewById(R.id.tv_memo_label);
                    tvMemoLabel.setVisibility(View.VISIBLE);
                    String memoName = coinType.getMemoName();
                    // A memoName of exactly "memo" labels the field as memo; any other name, null
                    // included, labels it as tag.
                    if (Intrinsics.areEqual(memoName, "memo")) {
                        TextInputLayout tilytMemo2 = (TextInputLayout) getChildViewById(R.id.tilyt_memo);
                        tilytMemo2.setHint(getString(R.string.assets_memo));
                        TextView tvMemoLabel2 = (TextView) getChildViewById(R.id.tv_memo_label);
                        tvMemoLabel2.setText(getString(R.string.assets_withdraw_memo_label, str, getString(R.string.assets_memo)));
                    } else {
                        TextInputLayout tilytMemo3 = (TextInputLayout) getChildViewById(R.id.tilyt_memo);
                        tilytMemo3.setHint(getString(R.string.assets_tag));
                        TextView tvMemoLabel3 = (TextView) getChildViewById(R.id.tv_memo_label);
                        tvMemoLabel3.setText(getString(R.string.assets_withdraw_memo_label, str, getString(R.string.assets_tag)));
                    }
                }

                // Fee and minimum hints need the configs. While they are null, the old fee text is
                // left unchanged.
                if (this.coinConfigs != null) {
                    List<ChainNameBean> list2 = this.chainNames;
                    // Without chain names the fee depends only on the coin. With chain names it
                    // waits for a chain and shows "--" until one is picked.
                    if (list2 == null || list2.isEmpty()) {
                        Iterable<AssetCoinConfig> iterable = this.coinConfigs;
                        if (iterable == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ArrayList<AssetCoinConfig> list3 = new ArrayList<>();
                        // Collects configs whose coin type equals the new symbol; only the first
                        // match is used below.
                        for (AssetCoinConfig next : iterable) {
                            if (Intrinsics.areEqual(next.getCoinType(), this.coinType)) {
                                list3.add(next);
                            }
                        }
                        if (!list3.isEmpty()) {
                            // Stays false when no address is set yet, so the normal fee text is
                            // shown.
                            boolean internalAddress = false;
                            AssetWithdrawAddress assetWithdrawAddress = this.withdrawAddress;
                            if (assetWithdrawAddress != null) {
                                if (assetWithdrawAddress == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                Integer type = assetWithdrawAddress.getType();
                                // Address types 2 and 3 get the no-fee hint; null or any other
                                // type shows the config's fee followed by the symbol.
                                internalAddress = (type != null && type.intValue() == 2) || (type != null && type.intValue() == 3);
                            }
                            TextView textView5 = (TextView) getChildViewById(R.id.tv_fee);
                            String str4;
                            if (internalAddress) {
                                str4 = getString(R.string.hint_no_fees_internal_address);
                            } else {
                                StringBuilder nEbuilder = app.util.FormatUtils.newEmptyBuilder(textView5, "tv_fee");
                                app.util.FormatUtils.appendWithdrawFee(list3.get(0), nEbuilder, ' ');
                                str4 = nEbuilder.append(this.coinType).toString();
                            }
                            textView5.setText(str4);
                            // Precision comes from the first matching config and is passed
                            // straight to the amount watcher, so new input is cut to the new
                            // coin's decimals.
                            this.withdrawPrecision = list3.get(0).getWithdrawPrec();
                            getMinAmountFormatter().setDecimalPlaces(this.withdrawPrecision);
                            // The displayed minimum is the config minimum plus the fee. Example: a
                            // minimum of 1.50 and a fee of 0.50 give 2.00.
                            BigDecimal add = list3.get(0).getMinWithdrawCount().add(list3.get(0).getWithdrawFee());
                            this.minWithdrawCount = add;
                            TextInputLayout textInputLayout = (TextInputLayout) getChildViewById(R.id.tilyt_min_amount);
                            int i = R.string.assets_withdraw_min_count_hint;

                            // BigDecimal.toString keeps the scale. Per the comment below, trailing
                            // zeros and then a bare dot are stripped when the text has a dot after
                            // its first character. Example: "2.00" becomes "2" and "0.0150"
                            // becomes "0.015".
                            String str6 = minWithdrawCount.toString();
                            String minCountText;
                            if (str6.length() != 0) {
                                // 去掉小数末尾多余的 0 和小数点
                                minCountText = StringsKt.indexOf(str6, ".", 0, false) > 0
                                        ? app.util.FormatUtils.replaceInString("[.]$", app.util.FormatUtils.replaceInString("0+?$", str6, ""), "")
                                        : str6;
                            } else {
                                minCountText = "";
                            }

                            // The hint carries the trimmed minimum plus a space and the symbol,
                            // such as "2 BTC".
                            textInputLayout.setHint(getString(i, minCountText + ' ' + this.coinType));
                        }
                    } else {
                        // Chains exist but no chain is priced yet, so the fee is shown as unknown.
                        TextView textView3 = (TextView) getChildViewById(R.id.tv_fee);
                        textView3.setText("--");
                    }
                }
            }
        }
        this.selectedCoinType = coinType;
    }

    /**
     * Fills or clears the address and memo and refreshes the fee text. It always ends with
     * withdrawAddress set to the argument, including on the early returns.
     */
    public final void applyWithdrawAddress(AssetWithdrawAddress assetWithdrawAddress) {
        TextView textView;
        // A non-null address is written to the field with the cursor at its end.
        if (assetWithdrawAddress != null) {
            ((TextInputEditText) getChildViewById(R.id.et_address)).setText(assetWithdrawAddress.getAddress());
            ((TextInputEditText) getChildViewById(R.id.et_address)).setSelection(assetWithdrawAddress.getAddress().length());
            Integer type = assetWithdrawAddress.getType();
            // Only types other than 2 and 3 look up a config fee; those two types get the no-fee
            // hint instead.
            if ((type == null || type.intValue() != 2) && (type == null || type.intValue() != 3)) {
                // With configs still null, the fee text is left untouched.
                if (this.coinConfigs != null) {
                    List<ChainNameBean> list = this.chainNames;
                    // No chain names means configs are matched by coin symbol. Otherwise they are
                    // matched against the selected chain's name.
                    if (list == null || list.isEmpty()) {
                        Iterable<AssetCoinConfig> iterable = this.coinConfigs;
                        if (iterable == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ArrayList<AssetCoinConfig> arrayList = new ArrayList<>();
                        for (AssetCoinConfig next : iterable) {
                            if (Intrinsics.areEqual(next.getCoinType(), this.coinType)) {
                                arrayList.add(next);
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            textView = (TextView) getChildViewById(R.id.tv_fee);
                            StringBuilder nEbuilder2 = app.util.FormatUtils.newEmptyBuilder(textView, "tv_fee");
                            app.util.FormatUtils.appendWithdrawFee(arrayList.get(0), nEbuilder2, ' ');
                            String str3 = nEbuilder2.append(this.coinType).toString();
                            textView.setText(str3);
                        }
                    } else if (this.selectedChain == null) {
                        // A coin with chains but no chain picked shows "--" rather than guessing a
                        // fee.
                        TextView textView2 = (TextView) getChildViewById(R.id.tv_fee);
                        textView2.setText("--");
                    } else {
                        // Keeps configs whose coin type equals the selected chain's name. If none
                        // match, the fee text stays as it was.
                        Iterable<AssetCoinConfig> iterable2 = this.coinConfigs;
                        if (iterable2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ArrayList<AssetCoinConfig> arrayList2 = new ArrayList<>();
                        // A null selectedChain at this point fails with NullPointerException. The
                        // branch is reached only after the null check above.
                        for (AssetCoinConfig next2 : iterable2) {
                            String coinType2 = next2.getCoinType();
                            ChainNameBean chainNameBean = this.selectedChain;
                            if (chainNameBean == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else if (Intrinsics.areEqual(coinType2, chainNameBean.getChainName())) {
                                arrayList2.add(next2);
                            }
                        }
                        if (!arrayList2.isEmpty()) {
                            textView = (TextView) getChildViewById(R.id.tv_fee);
                            StringBuilder nEbuilder = app.util.FormatUtils.newEmptyBuilder(textView, "tv_fee");
                            app.util.FormatUtils.appendWithdrawFee(arrayList2.get(0), nEbuilder, ' ');
                            String str3 = nEbuilder.append(this.coinType).toString();
                            textView.setText(str3);
                        }
                    }
                }
            } else {
                // Types 2 and 3 skip config lookup entirely, so this hint shows even while configs
                // are null.
                TextView textView3 = (TextView) getChildViewById(R.id.tv_fee);
                textView3.setText(getString(R.string.hint_no_fees_internal_address));
            }

            // A non-empty extendParam fills the memo; a null or empty one clears it, so no memo
            // from the previous address is left behind.
            CharSequence extendParam = assetWithdrawAddress.getExtendParam();
            boolean z2 = extendParam != null && extendParam.length() != 0;
            boolean z3 = !z2;
            TextInputEditText textInputEditText = (TextInputEditText) getChildViewById(R.id.et_memo);
            if (!z3) {
                textInputEditText.setText(assetWithdrawAddress.getExtendParam());
            } else {
                textInputEditText.setText("");
            }
        } else {
            ((TextInputEditText) getChildViewById(R.id.et_memo)).setText("");
            ((TextInputEditText) getChildViewById(R.id.et_address)).setText("");
            // After the fields are cleared, the fee is recomputed with the same coin and chain
            // matching as above.
            if (this.coinConfigs != null) {
                ArrayList<AssetCoinConfig> destination;
                List<ChainNameBean> list2 = this.chainNames;
                // No matching config means an early return with the fee text unchanged;
                // withdrawAddress is still updated first.
                if (list2 == null || list2.isEmpty()) {
                    Iterable<AssetCoinConfig> it2 = this.coinConfigs;
                    if (it2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    destination = new ArrayList<>();
                    for (AssetCoinConfig next3 : it2) {
                        if (Intrinsics.areEqual(next3.getCoinType(), this.coinType)) {
                            destination.add(next3);
                        }
                    }
                    // Nothing to price: the stored address is updated to null and the old fee text
                    // stays.
                    if (destination.isEmpty()) {
                        this.withdrawAddress = assetWithdrawAddress;
                        return;
                    }
                } else {
                    // Chains exist but none is selected, so the fee is unknown.
                    if (this.selectedChain == null) {
                        TextView textView4 = (TextView) getChildViewById(R.id.tv_fee);
                        textView4.setText("--");
                        this.withdrawAddress = assetWithdrawAddress;
                        return;
                    }
                    // Matches configs by the selected chain's name, as in the non-null branch.
                    Iterable<AssetCoinConfig> it3 = this.coinConfigs;
                    if (it3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    destination = new ArrayList<>();
                    for (AssetCoinConfig next4 : it3) {
                        String coinType2 = next4.getCoinType();
                        ChainNameBean chainNameBean = this.selectedChain;
                        if (chainNameBean == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else if (Intrinsics.areEqual(coinType2, chainNameBean.getChainName())) {
                            destination.add(next4);
                        }
                    }
                    // No config for the chosen chain: the fee text is left as it was.
                    if (destination.isEmpty()) {
                        this.withdrawAddress = assetWithdrawAddress;
                        return;
                    }
                }
                // This branch finishes the text with appendToView, where the non-null path uses
                // setText.
                TextView textView5 = (TextView) getChildViewById(R.id.tv_fee);
                StringBuilder nEbuilder2 = app.util.FormatUtils.newEmptyBuilder(textView5, "tv_fee");
                app.util.FormatUtils.appendWithdrawFee(destination.get(0), nEbuilder2, ' ');
                // Appends the coin symbol after the fee, matching the other fee texts.
                app.util.FormatUtils.appendToView(nEbuilder2, this.coinType, textView5);
            }
        }
        // Stored on every path that reaches the end. onCoinTypeSelected later reads it to decide
        // on the no-fee hint.
        this.withdrawAddress = assetWithdrawAddress;
    }

    /**
     * Clears the view cache for the same reason as onDestroyView; each call only empties the map.
     */
    @Override
    public void onViewDestroyed() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Layout inflated for this fragment.
     */
    @Override
    public Integer getLayoutResId() {
        return Integer.valueOf(R.layout.assets_fragment_withdraw_to_wallet);
    }

    /** getChildViewById under the name the page's helpers call. */
    public View _$_findCachedViewById(int i) {
        return getChildViewById(i);
    }

    /** getChildViewById under the name the withdraw activity calls. */
    public View findCachedViewById(int i) {
        return getChildViewById(i);
    }

    /**
     * Looks up a child view by id. The result is cached per id until the cache is emptied, so
     * repeated lookups skip findViewById.
     */
    public View getChildViewById(int i) {
        // Created lazily, so a fragment that never shows a view never allocates the map.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A cached null counts as a miss, so an id that was not found is searched for again on the
        // next call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Before the view exists or after it is gone, the lookup returns null and nothing is
            // cached. The casts at call sites then hold null, and the next method call on it
            // throws.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // Caches whatever findViewById returned, null included.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Unwraps the lazily read "assetType" argument; reading it happens on the first call.
     */
    public final String getAssetType() {
        return (String) assetType$delegate.getValue();
    }
}
