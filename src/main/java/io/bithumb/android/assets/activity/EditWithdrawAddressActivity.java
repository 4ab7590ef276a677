/*
 * The activity edits a saved withdrawal address. It fills the token, address, remark and memo
 * fields from the address passed in the launching intent, locks the token field, and asks the
 * withdraw view model for the chain names of that coin. Its collaborators are created lazily on
 * first use through Koin-backed providers or a local lambda: a link result handler for QR
 * scanning, a withdraw view model, an asset list view model and a chain picker dialog. Results
 * come back through LiveData observers registered in onCreate. A scan result arriving in
 * onActivityResult is written into the address field. View lookups go through a per-activity cache
 * keyed by view id.
 */
package io.bithumb.android.assets.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.assets.picker.ChainNamePickerDialog;
import app.assets.ui2.AddressFocusChangeListener2;
import app.assets.ui2.EditWithdrawSaveClickHandler;
import app.assets.ui2.AddressTypeSubscriber;
import app.assets.ui2.EditWithdrawAddressTypeLambda;
import app.assets.ui2.WithdrawAddressSubscriber;
import app.assets.ui2.EditAddressPasteListener;
import app.assets.ui2.EditWithdrawAddressObserver;
import app.assets.ui2.KeyboardVisibilityListener;
import app.assets.ui2.WithdrawAddressTextChanged;
import app.assets.ui2.WithdrawCoinTypeObserver;
import app.asset.viewmodel.AssetListViewModel;
import app.asset.viewmodel.WithdrawViewModel;
import app.base2.BaseActivity;
import app.web.navigation.starter.LinkResultHandler;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.AssetType;
import io.bithumb.android.model.remote.AssetWithdrawAddress;
import io.bithumb.android.model.remote.ChainNameBean;
import io.bithumb.android.model.remote.CoinType;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.util.ViewUtils;


public final class EditWithdrawAddressActivity extends BaseActivity {
    /**
     * Constant zero; REQUEST_CODE is defined from it, so both share one value.
     */
    public static final int DEFAULT_INDEX = 0;
    /** DEFAULT_INDEX under the name the submit handler reads (R8 kept the read for the class's initialisation). */
    public static final int REQUEST_CODE = DEFAULT_INDEX;
    public List<ChainNameBean> chainNames;
    public ChainNameBean selectedChain;
    public CoinType coinType;
    /**
     * Created on the first lookup in _$_findCachedViewById. It maps a view id to whatever
     * findViewById returned, which may be null.
     */
    public HashMap viewCache;
    /**
     * Resolved from the Koin root scope on first getValue with no qualifier or parameters. The
     * same instance launches the scan with request code 1001 and parses its result.
     */
    public final Lazy qrScanner$delegate = kotlin.LazyKt.lazy(new AddressParserProvider(this, null, null));
    /**
     * Read from the launching intent's "addressBean" extra on first access. onCreate calls getters
     * on it without a null check, so the intent must carry it.
     */
    public final Lazy addressBean$delegate = ViewUtils.intentExtra(this, "addressBean");
    /**
     * getViewModel scopes this view model to the activity as its lifecycle owner, so later calls
     * within the activity's life return the same instance.
     */
    public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(new WithdrawViewModelProvider(this, null, null));
    /** The chain picker (presenter$delegate) under the name the address-type row's click reads; set in the constructor. */
    public Lazy presenter;
    /**
     * An asset list view model whose coinTypes LiveData feeds WithdrawCoinTypeObserver; onCreate
     * triggers loadCoinTypes on it.
     */
    public final Lazy addressTypeViewModel$delegate = kotlin.LazyKt.lazy(new AddressTypeViewModelProvider(this, null, null));
    public final Lazy presenter$delegate;

    /**
     * The picker lambda refers to the activity instance, so presenter$delegate is assigned here
     * instead of in a field initializer.
     */
    public EditWithdrawAddressActivity() {
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class Presenter2 extends Lambda<ChainNamePickerDialog> implements Function0<ChainNamePickerDialog> {
            @Override
            public ChainNamePickerDialog invoke() {
                // The dialog is built only on the first getValue of presenter$delegate. Its
                // listener wraps the activity so picks can reach the screen.
                ChainNamePickerDialog dialog = new ChainNamePickerDialog(EditWithdrawAddressActivity.this);
                dialog.listener = new EditWithdrawAddressTypeLambda(new app.assets.ui2.EditWithdrawAddressOwner(EditWithdrawAddressActivity.this));
                return dialog;
            }

            public Presenter2() {
                super(0);
            }
        }
        presenter$delegate = kotlin.LazyKt.lazy(new Presenter2());
        // Both fields hold the same Lazy, so either name yields one shared dialog instance.
        presenter = presenter$delegate;
    }

    // Re-enables all inputs and shows the error on the confirm button.
    public static final void onSubmitError(EditWithdrawAddressActivity activity, Throwable error) {
        // Static and taking the activity explicitly, so code outside the class can call it. All
        // six layouts are enabled before the confirm button shows the error.
        TextInputLayout tilyt_token = (TextInputLayout) activity._$_findCachedViewById(R.id.tilyt_token);
        tilyt_token.setEnabled(true);
        TextInputLayout tilyt_address = (TextInputLayout) activity._$_findCachedViewById(R.id.tilyt_address);
        tilyt_address.setEnabled(true);
        TextInputLayout tilyt_remark = (TextInputLayout) activity._$_findCachedViewById(R.id.tilyt_remark);
        tilyt_remark.setEnabled(true);
        TextInputLayout tilyt_google_authenticator = (TextInputLayout) activity._$_findCachedViewById(R.id.tilyt_google_authenticator);
        tilyt_google_authenticator.setEnabled(true);
        TextInputLayout tilyt_pay_pwd = (TextInputLayout) activity._$_findCachedViewById(R.id.tilyt_pay_pwd);
        tilyt_pay_pwd.setEnabled(true);
        TextInputLayout tilyt_memo = (TextInputLayout) activity._$_findCachedViewById(R.id.tilyt_memo);
        tilyt_memo.setEnabled(true);
        ((ProgressButtonLayout) activity._$_findCachedViewById(R.id.pbtn_confirm_turn_off_google_auth)).showError(error);
    }

    /** The address being edited, under the name the screen's helpers read. */
    public final AssetWithdrawAddress getWithdrawAddress() {
        return getAddressBean();
    }

    /** The withdraw view model, as the update request reads it. */
    public final WithdrawViewModel getPresenter() {
        return getViewModel();
    }

    public final AssetWithdrawAddress getAddressBean() {
        // The first call reads the intent extra; later calls return the cached value from the
        // Lazy.
        return (AssetWithdrawAddress) addressBean$delegate.getValue();
    }

    public final WithdrawViewModel getViewModel() {
        return (WithdrawViewModel) viewModel$delegate.getValue();
    }

    /** _$_findCachedViewById under the name the screen's helpers call. */
    public View findCachedView(int i) {
        return _$_findCachedViewById(i);
    }

    public View _$_findCachedViewById(int i) {
        // The map is created lazily, so the first lookup after construction allocates it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A miss, including a cached null, falls through to findViewById and stores the result. A
        // view absent from the layout is therefore looked up again on every call.
        if (view == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, and 1001 matches the request code passed to launchForResult in
        // onOptionsItemSelected. A null intent is skipped before parsing.
        if (resultCode == -1 && requestCode == 1001 && data != null) {
            String result = ((LinkResultHandler) qrScanner$delegate.getValue()).parseResult(data);
            // If parseResult returns null, the address field keeps its current text.
            if (result != null) {
                // Selecting at result.length() puts the cursor after the last character; a
                // 42-character address leaves it at position 42.
                int i = R.id.et_address;
                ((TextInputEditText) _$_findCachedViewById(i)).setText(result);
                ((TextInputEditText) _$_findCachedViewById(i)).setSelection(result.length());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assets_acitivity_edit_withdraw_address);
        ViewUtils.setupToolbar(this, getString(R.string.title_edit_withdraw_address), false, null, 6);
        TextInputLayout textInputLayout = (TextInputLayout) _$_findCachedViewById(R.id.tilyt_address);
        String string = getString(R.string.assets_address_paste);
        // Sets the address layout's end icon to the paste label; tapping it runs
        // EditAddressPasteListener, registered below.
        app.util.ViewUtils.setEndIconText(textInputLayout, string);
        ((TextInputEditText) _$_findCachedViewById(R.id.et_token)).setText(getAddressBean().getCoinType());
        TextInputEditText et_token = (TextInputEditText) _$_findCachedViewById(R.id.et_token);
        // The token field shows the address's coin type but is disabled, so the coin cannot be
        // changed while editing.
        et_token.setEnabled(false);
        ((TextInputEditText) _$_findCachedViewById(R.id.et_address)).setText(getAddressBean().getAddress());
        ((TextInputEditText) _$_findCachedViewById(R.id.et_address)).setSelection(getAddressBean().getAddress().length());
        // Remark and memo are set only when present; otherwise the fields keep their layout
        // defaults.
        if (getAddressBean().getMark() != null) {
            ((TextInputEditText) _$_findCachedViewById(R.id.et_remark)).setText(getAddressBean().getMark());
        }
        if (getAddressBean().getExtendParam() != null) {
            ((TextInputEditText) _$_findCachedViewById(R.id.et_memo)).setText(getAddressBean().getExtendParam());
        }
        // Chain names for the coin arrive through the chainNames LiveData observed below. LiveData
        // delivers the latest value once the activity is started, so registering the observer
        // after this call loses nothing.
        getViewModel().loadChainNames(getAddressBean().getCoinType());
        SelectTextLayout stlyt_address_type = (SelectTextLayout) _$_findCachedViewById(R.id.stlyt_address_type);
        // Clicks on the address-type row go through a throttled listener bound to this activity.
        ViewUtils.setOnThrottledClickListener(stlyt_address_type, new EditWithdrawSaveClickHandler(this));
        ((TextInputEditText) _$_findCachedViewById(R.id.et_address)).setOnFocusChangeListener(new AddressFocusChangeListener2(this));
        com.afollestad.vvalidator.VvalidatorKt.form(this, new KeyboardVisibilityListener(this));
        ((TextInputLayout) _$_findCachedViewById(R.id.tilyt_address)).setEndIconOnClickListener(new EditAddressPasteListener(this));
        // One text-changed handler is shared by the address, authenticator and password fields,
        // each debounced with the same delay of 300.
        WithdrawAddressTextChanged textChanged = new WithdrawAddressTextChanged(this);
        TextInputEditText et_address = (TextInputEditText) _$_findCachedViewById(R.id.et_address);
        app.util.ViewUtils.addDebouncedTextWatcher(et_address, 300, textChanged);
        TextInputEditText et_google_authenticator = (TextInputEditText) _$_findCachedViewById(R.id.et_google_authenticator);
        app.util.ViewUtils.addDebouncedTextWatcher(et_google_authenticator, 300, textChanged);
        TextInputEditText et_pay_pwd = (TextInputEditText) _$_findCachedViewById(R.id.et_pay_pwd);
        app.util.ViewUtils.addDebouncedTextWatcher(et_pay_pwd, 300, textChanged);
        ((AssetListViewModel) addressTypeViewModel$delegate.getValue()).coinTypes.observe(this, new WithdrawCoinTypeObserver(this));
        // Address-check results, extra results and chain names from the withdraw view model each
        // have their own observer bound to this activity.
        getViewModel().checkAddressResult.observe(this, new WithdrawAddressSubscriber(this));
        getViewModel().extraResult.observe(this, new EditWithdrawAddressObserver(this));
        getViewModel().chainNames.observe(this, new AddressTypeSubscriber(this));
        ((AssetListViewModel) addressTypeViewModel$delegate.getValue()).loadCoinTypes(AssetType.SPOT.getValue());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated scan menu visible.
        getMenuInflater().inflate(R.menu.menu_scan, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item maps to a null id, which matches no branch and falls through to super.
        Integer itemId = item != null ? Integer.valueOf(item.getItemId()) : null;
        int i = R.id.menu_scan;
        if (itemId != null && itemId.intValue() == i) {
            SelectTextLayout stlyt_address_type = (SelectTextLayout) _$_findCachedViewById(R.id.stlyt_address_type);
            // A value of 0 is View.VISIBLE. Scanning is blocked only when the address-type row is
            // shown and its text is blank after trimming, so "  " trims to "" of length 0 and
            // shows the toast. A hidden row allows the scan at once.
            if (stlyt_address_type.getVisibility() == 0 && StringsKt.trim((CharSequence) String.valueOf(((SelectTextLayout) _$_findCachedViewById(R.id.stlyt_address_type)).getText())).toString().length() == 0) {
                String string = getString(R.string.assets_please_select_address_type);
                ViewUtils.showToast(this, string);
            } else {
                ((LinkResultHandler) qrScanner$delegate.getValue()).launchForResult(this, 1001);
            }
        }
        // super is called for every item, so default handling still runs after the scan branch.
        return super.onOptionsItemSelected(item);
    }
}
