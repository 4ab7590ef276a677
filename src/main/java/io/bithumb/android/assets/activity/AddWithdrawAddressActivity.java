package io.bithumb.android.assets.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.assets.picker.ChainNamePickerDialog;
import app.assets.ui2.AddWithdrawAddressObserver;
import app.assets.ui2.AddressFocusChangeListener;
import app.assets.ui2.AddressFormValidator;
import app.assets.ui2.AddressFormValidatorBinder;
import app.assets.ui2.AddressListObserver;
import app.assets.ui2.AddressPasteListener;
import app.assets.ui2.AddressTypeClickListener;
import app.assets.ui2.ChainClickListener;
import app.assets.ui2.ChainListObserver;
import app.assets.ui2.CoinSelectClickListener;
import app.assets.ui2.CoinTypeListObserver;
import app.asset.viewmodel.AssetListViewModel;
import app.asset.viewmodel.WithdrawViewModel;
import app.base2.BaseActivity;
import app.web.navigation.starter.LinkResultHandler;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.ChainNameBean;
import io.bithumb.android.model.remote.CoinType;

import java.util.HashMap;
import java.util.List;

import app.util.ViewUtils;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddWithdrawAddressActivity extends BaseActivity {
    /**
     * Kept for callers outside this class; nothing shown here reads it.
     */
    public static final int EMPTY_INDEX   = 0;
    public final        Lazy   qrScanner  = kotlin.LazyKt.lazy(new ScannerLazy(this, null, null));
    public final        Lazy   assetType  = ViewUtils.intentExtra(this, "assetType");
    public String coinTypeCode;
    public List<ChainNameBean> chainNames;
    public final Lazy            addressViewModel;
    public final Lazy            assetViewModel;
    public       ChainNameBean   selectedChain;
    public final Lazy            chainSelector;
    public       CoinType        selectedCoin;
    public       HashMap         viewCache;

    public AddWithdrawAddressActivity() {
        this.addressViewModel = kotlin.LazyKt.lazy(new WithdrawViewModelLazy(this, null, null));
        this.assetViewModel = kotlin.LazyKt.lazy(new AssetViewModelLazy(this, null, null));
        this.chainSelector = kotlin.LazyKt.lazy(new ChainPickerFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.assets_acitivity_add_withdraw_address);
        ViewUtils.setupToolbar(this, this.getString(R.string.title_assets_add_new_address), false, null, 6);
        this.coinTypeCode = this.getIntent()
                                .getStringExtra("coinType");
        TextInputLayout tilyt_address = (TextInputLayout) this.getCachedView(R.id.tilyt_address);
        Intrinsics.checkNotNullExpressionValue(tilyt_address, "tilyt_address");
        String assets_address_paste = this.getString(R.string.assets_address_paste);
        Intrinsics.checkNotNullExpressionValue(assets_address_paste, "getString(R.string.assets_address_paste)");
        app.util.ViewUtils.setEndIconText(tilyt_address, assets_address_paste);
        // A coin restored from saved state is applied before the listeners and observers are
        // attached. This also resets the address and remark fields.
        if(savedInstanceState != null) {
            Object coinType = savedInstanceState.getParcelable("coinType");
            this.setSelectedCoin((CoinType) coinType);
        }
        SelectTextLayout stlyt_token = (SelectTextLayout) this.getCachedView(R.id.stlyt_token);
        Intrinsics.checkNotNullExpressionValue(stlyt_token, "stlyt_token");
        ViewUtils.setOnThrottledClickListener(stlyt_token, new CoinSelectClickListener(this));
        // A coin code passed in the intent loads its chain list at once, without waiting for a
        // picker result.
        if(this.coinTypeCode != null) {
            ((SelectTextLayout) this.getCachedView(R.id.stlyt_token)).setText(this.coinTypeCode);
            WithdrawViewModel addressViewModel = this.getAddressViewModel();
            String coinTypeName = this.coinTypeCode;
            if(coinTypeName != null) {
                addressViewModel.loadChainNames(coinTypeName);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        SelectTextLayout stlyt_address_type = (SelectTextLayout) this.getCachedView(R.id.stlyt_address_type);
        Intrinsics.checkNotNullExpressionValue(stlyt_address_type, "stlyt_address_type");
        ViewUtils.setOnThrottledClickListener(stlyt_address_type, new AddressTypeClickListener(this));
        TextInputEditText et_address = (TextInputEditText) this.getCachedView(R.id.et_address);
        et_address.setOnFocusChangeListener(new AddressFocusChangeListener(this));
        com.afollestad.vvalidator.VvalidatorKt.form(this, new AddressFormValidatorBinder(this));
        ((TextInputLayout) this.getCachedView(R.id.tilyt_address)).setEndIconOnClickListener(new AddressPasteListener(this));
        AddressFormValidator validator = new AddressFormValidator(this);
        et_address = (TextInputEditText) this.getCachedView(R.id.et_address);
        Intrinsics.checkNotNullExpressionValue(et_address, "et_address");
        // Each of the three fields reruns the same validator after a 300 ms pause in typing, not
        // on every keystroke.
        app.util.ViewUtils.addDebouncedTextWatcher(et_address, 300, validator);
        TextInputEditText et_google_authenticator = (TextInputEditText) this.getCachedView(R.id.et_google_authenticator);
        Intrinsics.checkNotNullExpressionValue(et_google_authenticator, "et_google_authenticator");
        app.util.ViewUtils.addDebouncedTextWatcher(et_google_authenticator, 300, validator);
        TextInputEditText et_pay_pwd = (TextInputEditText) this.getCachedView(R.id.et_pay_pwd);
        Intrinsics.checkNotNullExpressionValue(et_pay_pwd, "et_pay_pwd");
        app.util.ViewUtils.addDebouncedTextWatcher(et_pay_pwd, 300, validator);
        this.getAssetViewModel().coinTypes.observe(this, new CoinTypeListObserver(this));
        this.getAddressViewModel().checkAddressResult.observe(this, new AddWithdrawAddressObserver(this));
        this.getAddressViewModel().cancelResult.observe(this, new ChainListObserver(this));
        this.getAddressViewModel().chainNames.observe(this, new AddressListObserver(this));
        // Coin types are fetched only when the view model has no value yet, so a view model that
        // outlives a rotation is not asked to reload.
        if(this.getAssetViewModel().coinTypes.getValue() == null) {
            AssetListViewModel assetListViewModel = this.getAssetViewModel();
            Object assetTypeValue = this.assetType.getValue();
            assetListViewModel.loadCoinTypes((String) assetTypeValue);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if(menu != null) {
            this.getMenuInflater()
                .inflate(R.menu.menu_scan, menu);
            return true;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "menu");
            throw null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Integer itemId = item != null?item.getItemId():null;
        if(itemId != null && itemId.intValue() == R.id.menu_scan) {
            SelectTextLayout stlyt_address_type = (SelectTextLayout) this.getCachedView(R.id.stlyt_address_type);
            Intrinsics.checkNotNullExpressionValue(stlyt_address_type, "stlyt_address_type");
            // Scanning is blocked while the address type row is visible (0 is View.VISIBLE) but
            // its trimmed text is empty, so a scanned address always has a type.
            if(stlyt_address_type.getVisibility() == 0 && kotlin.text.StringsKt.trim(String.valueOf(((SelectTextLayout) this.getCachedView(R.id.stlyt_address_type)).getText()))
                                                                       .toString()
                                                                       .length() == 0) {
                String assets_please_select_address_type = this.getString(R.string.assets_please_select_address_type);
                Intrinsics.checkNotNullExpressionValue(assets_please_select_address_type, "getString(R.string.asset\u2026ease_select_address_type)");
                ViewUtils.showToast(this, assets_please_select_address_type);
            } else {
                LinkResultHandler scanner = (LinkResultHandler) this.qrScanner.getValue();
                // The result comes back in onActivityResult under request code 1001.
                scanner.launchForResult(this, 1001);
            }
        }

        // The superclass is still called after a scan request, so its default handling also runs
        // for menu_scan.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK (-1) results are handled; cancelled pickers and scans leave the form
        // unchanged.
        if(resultCode == -1) {
            // 1000 is the coin picker request; 1001 is the scanner request launched from the menu.
            if(requestCode == 1000) {
                CoinType coinType = null;
                if(data != null) {
                    coinType = (CoinType) data.getParcelableExtra("coinType");
                }
                this.setSelectedCoin(coinType);
                // A new coin invalidates any chain picked for the previous one, so the selection
                // is dropped before the chain list reloads.
                this.selectedChain = null;
                this.coinTypeCode = coinType != null ? coinType.getCoinType() : null;
                ((TextInputEditText) this.getCachedView(R.id.et_address)).clearFocus();
                if(this.coinTypeCode != null) {
                    WithdrawViewModel addressViewModel = this.getAddressViewModel();
                    String code = this.coinTypeCode;
                    // coinTypeCode was just checked for null; the re-read into a local satisfies
                    // the null check, so the throw branch cannot be reached here.
                    if(code != null) {
                        addressViewModel.loadChainNames(code);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            } else if(requestCode == 1001) {
                if(data != null) {
                    String chainInfo = ((LinkResultHandler) this.qrScanner.getValue()).parseResult(data);
                    if(chainInfo != null) {
                        ((TextInputEditText) this.getCachedView(R.id.et_address)).setText(chainInfo);
                        ((TextInputEditText) this.getCachedView(R.id.et_address)).setSelection(chainInfo.length());
                    }
                }
            }
        }
    }

    /**
     * Looks up a view once and then keeps it by id. A null from findViewById is also stored, but
     * it is looked up again on the next call because the cache returns null.
     */
    /** getCachedView under the names the screen's helpers call. */
    public View findCachedView(int i) {
        return getCachedView(i);
    }

    public View findCachedViewById(int i) {
        return getCachedView(i);
    }

    public View getCachedView(int i) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if(view == null) {
            view = this.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }

        return view;
    }

    public final AssetListViewModel getAssetViewModel() {
        return (AssetListViewModel) this.assetViewModel.getValue();
    }

    public final WithdrawViewModel getAddressViewModel() {
        return (WithdrawViewModel) this.addressViewModel.getValue();
    }

    /**
     * Passing null skips every view update but still clears selectedCoin.
     */
    public final void setSelectedCoin(CoinType type) {
        if(type != null) {
            // Choosing a coin clears the address and remark so text typed for another coin is not
            // reused.
            this.coinTypeCode = type.getCoinType();
            ((SelectTextLayout) this.getCachedView(R.id.stlyt_token)).setText(this.coinTypeCode);
            ((TextInputEditText) this.getCachedView(R.id.et_address)).setText("");
            ((TextInputEditText) this.getCachedView(R.id.et_remark)).setText("");
            Integer memoState = type.getMemoState();
            // Only a memoState of 1 shows the memo field; null or any other value hides both the
            // field and its label.
            if(memoState != null && memoState.intValue() == 1) {
                TextInputLayout tilyt_memo = (TextInputLayout) this.getCachedView(R.id.tilyt_memo);
                Intrinsics.checkNotNullExpressionValue(tilyt_memo, "tilyt_memo");
                tilyt_memo.setVisibility(View.VISIBLE);
                TextView tv_memo_label = (TextView) this.getCachedView(R.id.tv_memo_label);
                Intrinsics.checkNotNullExpressionValue(tv_memo_label, "tv_memo_label");
                tv_memo_label.setVisibility(View.VISIBLE);
                ((TextInputEditText) this.getCachedView(R.id.et_memo)).setText("");
                // The name "memo" uses the memo wording; any other name, including null, uses the
                // tag wording.
                boolean isMemo = Intrinsics.areEqual(type.getMemoName(), "memo");
                if(isMemo) {
                    TextInputLayout memoLayout = (TextInputLayout) this.getCachedView(R.id.tilyt_memo);
                    Intrinsics.checkNotNullExpressionValue(memoLayout, "tilyt_memo");
                    memoLayout.setHint((CharSequence) this.getString(R.string.assets_memo));
                    TextView memoLabel = (TextView) this.getCachedView(R.id.tv_memo_label);
                    Intrinsics.checkNotNullExpressionValue(memoLabel, "tv_memo_label");
                    String code = this.coinTypeCode;
                    // The label is built from the coin code and the chosen wording, e.g. a coin
                    // code plus the memo string.
                    String label = this.getString(R.string.assets_withdraw_memo_label, code, this.getString(R.string.assets_memo));
                    memoLabel.setText((CharSequence) label);
                } else {
                    ((TextInputLayout) this.getCachedView(R.id.tilyt_memo)).setHint(this.getString(R.string.assets_tag));
                    TextView tagLabel = (TextView) this.getCachedView(R.id.tv_memo_label);
                    Intrinsics.checkNotNullExpressionValue(tagLabel, "tv_memo_label");
                    String code = this.coinTypeCode;
                    String label = this.getString(R.string.assets_withdraw_memo_label, code, this.getString(R.string.assets_tag));
                    tagLabel.setText((CharSequence) label);
                }
            } else {
                TextInputLayout memoLayout = (TextInputLayout) this.getCachedView(R.id.tilyt_memo);
                Intrinsics.checkNotNullExpressionValue(memoLayout, "tilyt_memo");
                memoLayout.setVisibility(View.GONE);
                TextView memoLabel = (TextView) this.getCachedView(R.id.tv_memo_label);
                Intrinsics.checkNotNullExpressionValue(memoLabel, "tv_memo_label");
                memoLabel.setVisibility(View.GONE);
            }
        }

        this.selectedCoin = type;
    }

    // Builds the chain name picker on first use.
    private final class ChainPickerFactory extends Lambda<ChainNamePickerDialog> implements Function0<ChainNamePickerDialog> {
        public ChainPickerFactory() {
            super(0);
        }

        @Override
        public final ChainNamePickerDialog invoke() {
            ChainNamePickerDialog chainPicker = new ChainNamePickerDialog(AddWithdrawAddressActivity.this);
            chainPicker.onSelectClickListener = new ChainClickListener(this);
            return chainPicker;
        }
    }

    /**
     * Re-enables every input after a failed request and hands the error to the confirm button so
     * it leaves its progress state.
     */
    public static final void restoreInputs(final AddWithdrawAddressActivity activity, Throwable throwable) {
        TextInputLayout tilyt_token = (TextInputLayout) activity.getCachedView(R.id.tilyt_token);
        Intrinsics.checkNotNullExpressionValue(tilyt_token, "tilyt_token");
        tilyt_token.setEnabled(true);
        TextInputLayout tilyt_address = (TextInputLayout) activity.getCachedView(R.id.tilyt_address);
        Intrinsics.checkNotNullExpressionValue(tilyt_address, "tilyt_address");
        tilyt_address.setEnabled(true);
        TextInputLayout tilyt_remark = (TextInputLayout) activity.getCachedView(R.id.tilyt_remark);
        Intrinsics.checkNotNullExpressionValue(tilyt_remark, "tilyt_remark");
        tilyt_remark.setEnabled(true);
        TextInputLayout tilyt_google_authenticator = (TextInputLayout) activity.getCachedView(R.id.tilyt_google_authenticator);
        Intrinsics.checkNotNullExpressionValue(tilyt_google_authenticator, "tilyt_google_authenticator");
        tilyt_google_authenticator.setEnabled(true);
        TextInputLayout tilyt_pay_pwd = (TextInputLayout) activity.getCachedView(R.id.tilyt_pay_pwd);
        Intrinsics.checkNotNullExpressionValue(tilyt_pay_pwd, "tilyt_pay_pwd");
        tilyt_pay_pwd.setEnabled(true);
        TextInputLayout tilyt_memo = (TextInputLayout) activity.getCachedView(R.id.tilyt_memo);
        Intrinsics.checkNotNullExpressionValue(tilyt_memo, "tilyt_memo");
        tilyt_memo.setEnabled(true);
        ((ProgressButtonLayout) activity.getCachedView(R.id.pbtn_confirm_turn_off_google_auth)).c(throwable);
    }
}
