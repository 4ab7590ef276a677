/*
 * Runs the deposit screen: it takes a coin code from the "coinType" intent extra or from a coin
 * picker result, asks a view model for that coin's deposit address, and switches the memo/tag,
 * contract and hint views to suit the chosen coin. onCreate inflates the layout, attaches
 * throttled click listeners and LiveData observers (each built with this activity), then starts
 * the coin config, deposit address and asset list loads. onActivityResult resets the address views
 * and reloads when the user picks another coin. Every view lookup goes through a lazily built
 * id-to-View cache, and the mutable coin and memo fields are public, so the helper objects handed
 * this activity can reach them.
 */
package io.bithumb.android.assets.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.asset.viewmodel.AssetCoinConfigLoader;
import app.asset.viewmodel.AssetListViewModel;
import app.asset.viewmodel.DepositAddressViewModel;
import app.assets.ui2.ShowTickerSheetAction;
import app.assets.ui2.DepositAddressCallback;
import app.assets.ui2.DepositMemoObserver;
import app.assets.ui2.DepositAddressBinder;
import app.assets.ui2.DepositQrCodeCoroutine;
import app.assets.ui2.DepositSelectCoinLambda;
import app.assets.ui2.SaveQrCodeAction;
import app.assets.ui2.DepositWarnSubscriber;
import app.assets.ui2.DepositCheckChangeListener;
import app.assets.ui2.DepositMemoVisibilityLambda;
import app.assets.picker.DepositAddressDialogHolder;
import app.base2.BaseActivity;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.CoinType;
import io.bithumb.android.model.remote.DepositAddressBean;

import java.util.HashMap;

import app.util.ViewUtils;


import unnamed.DepositClickListener;

import kotlinx.coroutines.BuildersKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class DepositActivity extends BaseActivity {
    /**
     * Coin code shown in the token selector. It comes from the "coinType" extra in onCreate and is
     * replaced on each picker result; while it is null, no deposit address is requested at
     * startup.
     */
    public String currentCoinType;
    public boolean isMemoChecked;
    /**
     * Set only in onActivityResult: true for memo state 2, false for memo state 1 and for any
     * other or missing state.
     */
    public boolean isMemoRequired;
    /**
     * Reset to null on each coin change in onActivityResult, so an address from the previous coin
     * is not kept.
     */
    public DepositAddressBean depositAddress;
    /**
     * Raw map from layout id to View. It is created on the first lookup and filled one id at a
     * time by _$_findCachedViewById.
     */
    public HashMap viewCache;
    /**
     * Last CoinType returned by the picker. It is assigned even when the result carries no
     * parcelable, which leaves it null.
     */
    public CoinType selectedCoinType;
    /**
     * Reads the "assetType" intent extra on first access; onCreate passes it to the shared asset
     * list load.
     */
    public final Lazy assetTypeExtra = ViewUtils.intentExtra(this, "assetType");
    /**
     * The three view model fields resolve through Koin only on first getValue(), scoped to this
     * activity as lifecycle owner.
     */
    public final Lazy depositViewModel = kotlin.LazyKt.lazy(new DepositViewModelInitializer(this));
    public final Lazy assetViewModel = kotlin.LazyKt.lazy(new AssetViewModelInitializer(this));
    public final Lazy sharedViewModel = kotlin.LazyKt.lazy(new SharedViewModelInitializer(this));
    /**
     * Builds an RxPermissions instance bound to this activity on first access.
     */
    public final Lazy scrollHelper = kotlin.LazyKt.lazy(new ScrollHelperInitializer());
    /**
     * Built on first access with a DepositAddressBinder as its selection callback.
     */
    public final Lazy<DepositAddressDialogHolder> adapterHolder = kotlin.LazyKt.lazy(new AdapterHolderInitializer());

    /**
     * Launches this activity for an asset type and an optional coin. A null context or asset type
     * makes Kotlin's null check throw a NullPointerException naming the parameter, so the throw
     * statements after it never run.
     */
    public static final void start(Context context, String str, String str2) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (str != null) {
            context.startActivity(createStartIntent(context, str, str2));
        } else {
            Intrinsics.checkNotNullParameter(null, "assetType");
            throw null;
        }
    }

    /**
     * Returns at once. The work runs later as a coroutine on the main dispatcher in GlobalScope,
     * where DepositQrCodeCoroutine is built from the activity, the string and the int and its run
     * is given the coroutine's continuation.
     */
    public static final void fetchDepositAddress(DepositActivity depositActivity, String str, int i) {
        BuildersKt.launch(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new DepositQrCodeCoroutine(depositActivity, str, i).run(continuation));
    }

    /**
     * The "coinType" extra is added only when non-null. For example, createStartIntent(ctx,
     * "spot", null) yields an intent that carries only assetType, so onCreate reads a null coin
     * and waits for the picker.
     */
    public static final Intent createStartIntent(Context context, String str, String str2) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (str != null) {
            Intent intent = new Intent(context, DepositActivity.class);
            if (str2 != null) {
                intent.putExtra("coinType", str2);
            }
            intent.putExtra("assetType", str);
            return intent;
        } else {
            Intrinsics.checkNotNullParameter(null, "assetType");
            throw null;
        }
    }

    /**
     * Handles the coin picker result. It swaps the screen to the new coin, requests its address
     * and picks one of three memo layouts based on the coin's memo state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CheckBox cbMemo2;
        String string;
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the coin type picker
        if (resultCode == -1 && requestCode == 1000 && data != null) {
            CoinType coinType = data.getParcelableExtra("coinType");
            CheckBox cbMemo = (MaterialCheckBox) _$_findCachedViewById(R.id.cb_memo);
            Intrinsics.checkNotNullExpressionValue(cbMemo, "cb_memo");
            // The memo confirmation is cleared before anything else, even when the result holds no
            // coin, so the user has to confirm again for each newly picked coin.
            cbMemo.setChecked(false);
            if (coinType != null) {
                this.currentCoinType = coinType.getCoinType();
                this.depositAddress = null;
                String str = this.currentCoinType;
                if (str != null) {
                    ((TextInputEditText) _$_findCachedViewById(R.id.et_address)).setText("");
                    SelectTextLayout stlytAddressType = (SelectTextLayout) _$_findCachedViewById(R.id.stlyt_address_type);
                    Intrinsics.checkNotNullExpressionValue(stlytAddressType, "stlyt_address_type");
                    stlytAddressType.setVisibility(8);
                    LinearLayout llytQrCode = (LinearLayout) _$_findCachedViewById(R.id.llyt_qr_code);
                    Intrinsics.checkNotNullExpressionValue(llytQrCode, "llyt_qr_code");
                    llytQrCode.setVisibility(8);
                    TextView tvDepositCoinWarnHint = (TextView) _$_findCachedViewById(R.id.tv_deposit_coin_warn_hint);
                    Intrinsics.checkNotNullExpressionValue(tvDepositCoinWarnHint, "tv_deposit_coin_warn_hint");
                    tvDepositCoinWarnHint.setVisibility(8);
                    getDepositViewModel().loadDepositAddress(str);
                    ((SelectTextLayout) _$_findCachedViewById(R.id.stlyt_token)).setText(str);
                    TextView tvCoinTypeHint = (TextView) _$_findCachedViewById(R.id.tv_coin_type_hint);
                    Intrinsics.checkNotNullExpressionValue(tvCoinTypeHint, "tv_coin_type_hint");
                    // The extra hint is visible only when the code equals "PI" exactly; the
                    // comparison is case-sensitive, and 0/8 are View.VISIBLE/View.GONE.
                    tvCoinTypeHint.setVisibility(Intrinsics.areEqual(str, "PI") ? 0 : 8);
                }
                String contract = coinType.getContract();
                // A null or empty contract hides the contract line. Otherwise the line is filled
                // from a format string with the coin code and the contract.
                if (!(contract == null || contract.length() == 0)) {
                    TextView tvContractAddress = (TextView) _$_findCachedViewById(R.id.tv_coin_type_contract_address);
                    Intrinsics.checkNotNullExpressionValue(tvContractAddress, "tv_coin_type_contract_address");
                    tvContractAddress.setVisibility(0);
                    TextView tvContractAddress2 = (TextView) _$_findCachedViewById(R.id.tv_coin_type_contract_address);
                    Intrinsics.checkNotNullExpressionValue(tvContractAddress2, "tv_coin_type_contract_address");
                    tvContractAddress2.setText(getString(R.string.coin_contract_address, new Object[]{this.currentCoinType, coinType.getContract()}));
                } else {
                    TextView tvContractAddress3 = (TextView) _$_findCachedViewById(R.id.tv_coin_type_contract_address);
                    Intrinsics.checkNotNullExpressionValue(tvContractAddress3, "tv_coin_type_contract_address");
                    tvContractAddress3.setVisibility(8);
                }
                // Three memo layouts. In state 1 the confirmation row is shown, the content is
                // hidden and labels use memo or tag wording. In state 2 the row is shown with
                // fixed strings, the memo field stays hidden and isMemoRequired becomes true. Any
                // other or null state hides the row and shows the content directly.
                Integer memoState = coinType.getMemoState();
                if (memoState == null || memoState.intValue() != 1) {
                    Integer memoState2 = coinType.getMemoState();
                    if (memoState2 == null || memoState2.intValue() != 2) {
                        this.isMemoRequired = false;
                        LinearLayout llytMemoCheck = (LinearLayout) _$_findCachedViewById(R.id.llyt_memo_check);
                        Intrinsics.checkNotNullExpressionValue(llytMemoCheck, "llyt_memo_check");
                        llytMemoCheck.setVisibility(8);
                        LinearLayout llytContent = (LinearLayout) _$_findCachedViewById(R.id.llyt_content);
                        Intrinsics.checkNotNullExpressionValue(llytContent, "llyt_content");
                        llytContent.setVisibility(0);
                        TextInputLayout tilytMemo = (TextInputLayout) _$_findCachedViewById(R.id.tilyt_memo);
                        Intrinsics.checkNotNullExpressionValue(tilytMemo, "tilyt_memo");
                        tilytMemo.setVisibility(8);
                        TextView tvMemoWarnHint = (TextView) _$_findCachedViewById(R.id.tv_memo_warn_hint);
                        Intrinsics.checkNotNullExpressionValue(tvMemoWarnHint, "tv_memo_warn_hint");
                        tvMemoWarnHint.setVisibility(8);
                    } else {
                        this.isMemoRequired = true;
                        LinearLayout llytMemoCheck2 = (LinearLayout) _$_findCachedViewById(R.id.llyt_memo_check);
                        Intrinsics.checkNotNullExpressionValue(llytMemoCheck2, "llyt_memo_check");
                        llytMemoCheck2.setVisibility(0);
                        LinearLayout llytContent2 = (LinearLayout) _$_findCachedViewById(R.id.llyt_content);
                        Intrinsics.checkNotNullExpressionValue(llytContent2, "llyt_content");
                        llytContent2.setVisibility(8);
                        TextInputLayout tilytMemo2 = (TextInputLayout) _$_findCachedViewById(R.id.tilyt_memo);
                        Intrinsics.checkNotNullExpressionValue(tilytMemo2, "tilyt_memo");
                        tilytMemo2.setVisibility(8);
                        TextView tvMemoWarnHint2 = (TextView) _$_findCachedViewById(R.id.tv_memo_warn_hint);
                        Intrinsics.checkNotNullExpressionValue(tvMemoWarnHint2, "tv_memo_warn_hint");
                        tvMemoWarnHint2.setVisibility(8);
                        TextView tvDepositWarnHint = (TextView) _$_findCachedViewById(R.id.tv_deposit_warn_hint);
                        Intrinsics.checkNotNullExpressionValue(tvDepositWarnHint, "tv_deposit_warn_hint");
                        tvDepositWarnHint.setText(getString(R.string.assets_deposit_warn_hint_stg));
                        // cbMemo2 and string are set in each state branch and then applied by a
                        // single setText, which is why they are declared at the top of the method.
                        cbMemo2 = (MaterialCheckBox) _$_findCachedViewById(R.id.cb_memo);
                        Intrinsics.checkNotNullExpressionValue(cbMemo2, "cb_memo");
                        string = getString(R.string.assets_deposit_check_memo_label_stg);
                        cbMemo2.setText(string);
                    }
                } else {
                    LinearLayout llytMemoCheck3 = (LinearLayout) _$_findCachedViewById(R.id.llyt_memo_check);
                    Intrinsics.checkNotNullExpressionValue(llytMemoCheck3, "llyt_memo_check");
                    llytMemoCheck3.setVisibility(0);
                    LinearLayout llytContent3 = (LinearLayout) _$_findCachedViewById(R.id.llyt_content);
                    Intrinsics.checkNotNullExpressionValue(llytContent3, "llyt_content");
                    llytContent3.setVisibility(8);
                    this.isMemoRequired = false;
                    // Only a memo name exactly equal to "memo" selects memo wording. Any other
                    // name, null included, falls to the tag strings for the field hint, both
                    // warnings and the checkbox label.
                    if (Intrinsics.areEqual(coinType.getMemoName(), "memo")) {
                        TextInputLayout tilytMemo3 = (TextInputLayout) _$_findCachedViewById(R.id.tilyt_memo);
                        Intrinsics.checkNotNullExpressionValue(tilytMemo3, "tilyt_memo");
                        tilytMemo3.setHint(getString(R.string.assets_memo));
                        TextView tvDepositWarnHint2 = (TextView) _$_findCachedViewById(R.id.tv_deposit_warn_hint);
                        Intrinsics.checkNotNullExpressionValue(tvDepositWarnHint2, "tv_deposit_warn_hint");
                        tvDepositWarnHint2.setText(getString(R.string.assets_deposit_warn_hint, new Object[]{this.currentCoinType, getString(R.string.assets_memo)}));
                        TextView tvMemoWarnHint3 = (TextView) _$_findCachedViewById(R.id.tv_memo_warn_hint);
                        Intrinsics.checkNotNullExpressionValue(tvMemoWarnHint3, "tv_memo_warn_hint");
                        tvMemoWarnHint3.setText(getString(R.string.assets_deposit_warn_hint, new Object[]{this.currentCoinType, getString(R.string.assets_memo)}));
                        cbMemo2 = (MaterialCheckBox) _$_findCachedViewById(R.id.cb_memo);
                        Intrinsics.checkNotNullExpressionValue(cbMemo2, "cb_memo");
                        string = getString(R.string.assets_deposit_check_memo_label, new Object[]{getString(R.string.assets_memo)});
                    } else {
                        TextInputLayout tilytMemo4 = (TextInputLayout) _$_findCachedViewById(R.id.tilyt_memo);
                        Intrinsics.checkNotNullExpressionValue(tilytMemo4, "tilyt_memo");
                        tilytMemo4.setHint(getString(R.string.assets_tag));
                        TextView tvDepositWarnHint3 = (TextView) _$_findCachedViewById(R.id.tv_deposit_warn_hint);
                        Intrinsics.checkNotNullExpressionValue(tvDepositWarnHint3, "tv_deposit_warn_hint");
                        tvDepositWarnHint3.setText(getString(R.string.assets_deposit_warn_hint, new Object[]{this.currentCoinType, getString(R.string.assets_tag)}));
                        TextView tvMemoWarnHint4 = (TextView) _$_findCachedViewById(R.id.tv_memo_warn_hint);
                        Intrinsics.checkNotNullExpressionValue(tvMemoWarnHint4, "tv_memo_warn_hint");
                        tvMemoWarnHint4.setText(getString(R.string.assets_deposit_warn_hint, new Object[]{this.currentCoinType, getString(R.string.assets_tag)}));
                        cbMemo2 = (MaterialCheckBox) _$_findCachedViewById(R.id.cb_memo);
                        Intrinsics.checkNotNullExpressionValue(cbMemo2, "cb_memo");
                        string = getString(R.string.assets_deposit_check_memo_label, new Object[]{getString(R.string.assets_tag)});
                    }
                    // Shared by both memo-name sub-branches of state 1; state 2 applies its own
                    // label above.
                    cbMemo2.setText(string);
                }
            }
            // Recorded after the layout is updated, whether or not the parcel held a coin.
            this.selectedCoinType = coinType;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Order matters here. The layout must be inflated before any cached lookup, because
        // findViewById on an empty window returns null and the following not-null checks would
        // throw.
        super.onCreate(bundle);
        setContentView((int) R.layout.assets_acitivity_deposi);
        ViewUtils.setupToolbar(this, getString(R.string.assets_title_deposit), false, null, 6);
        // Shows the coin from the launching intent at once; the address load for it comes after
        // the observers are attached.
        this.currentCoinType = getIntent().getStringExtra("coinType");
        String str = this.currentCoinType;
        if (str != null) {
            ((SelectTextLayout) _$_findCachedViewById(R.id.stlyt_token)).setText(str);
            TextView tvCoinTypeHint = (TextView) _$_findCachedViewById(R.id.tv_coin_type_hint);
            Intrinsics.checkNotNullExpressionValue(tvCoinTypeHint, "tv_coin_type_hint");
            tvCoinTypeHint.setVisibility(Intrinsics.areEqual(str, "PI") ? 0 : 8);
        }
        SelectTextLayout stlytAddressType = (SelectTextLayout) _$_findCachedViewById(R.id.stlyt_address_type);
        Intrinsics.checkNotNullExpressionValue(stlytAddressType, "stlyt_address_type");
        // Click targets are the address type and token selectors, the end icons of the address and
        // memo fields, the memo checkbox, the next button and the download button. The two end
        // icons share DepositClickListener, told apart by index 0 or 1.
        ViewUtils.setOnThrottledClickListener(stlytAddressType, new ShowTickerSheetAction(this));
        SelectTextLayout stlytToken = (SelectTextLayout) _$_findCachedViewById(R.id.stlyt_token);
        Intrinsics.checkNotNullExpressionValue(stlytToken, "stlyt_token");
        ViewUtils.setOnThrottledClickListener(stlytToken, new DepositSelectCoinLambda(this));
        ((TextInputLayout) _$_findCachedViewById(R.id.tilyt_address)).setEndIconOnClickListener(new DepositClickListener(0, this));
        ((TextInputLayout) _$_findCachedViewById(R.id.tilyt_memo)).setEndIconOnClickListener(new DepositClickListener(1, this));
        ((MaterialCheckBox) _$_findCachedViewById(R.id.cb_memo)).setOnCheckedChangeListener(new DepositCheckChangeListener(this));
        Button btnNext = (Button) _$_findCachedViewById(R.id.btn_next);
        Intrinsics.checkNotNullExpressionValue(btnNext, "btn_next");
        ViewUtils.setOnThrottledClickListener(btnNext, new DepositMemoVisibilityLambda(this));
        TextView btnDownload = (TextView) _$_findCachedViewById(R.id.btn_download);
        Intrinsics.checkNotNullExpressionValue(btnDownload, "btn_download");
        ViewUtils.setOnThrottledClickListener(btnDownload, new SaveQrCodeAction(this));
        // Each observer is tied to this activity as lifecycle owner, so LiveData delivers only
        // while it is started and removes the observer when it is destroyed.
        LiveData liveData = getDepositViewModel().depositAddress;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        liveData.observe(this, new DepositAddressCallback(supportFragmentManager, this, supportFragmentManager, this, this));
        getAssetViewModel().coinConfig.observe(this, new DepositWarnSubscriber(this));
        LiveData liveData2 = ((AssetListViewModel) this.sharedViewModel.getValue()).assets;
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
        liveData2.observe(this, new DepositMemoObserver(supportFragmentManager2, this, supportFragmentManager2, this, this));
        // Loading starts after every observer is attached. The coin config always loads, the
        // deposit address only when a coin came with the intent, and the asset list uses the
        // assetType extra.
        getAssetViewModel().loadCoinConfig();
        String str2 = this.currentCoinType;
        if (str2 != null) {
            getDepositViewModel().loadDepositAddress(str2);
        }
        ((AssetListViewModel) this.sharedViewModel.getValue()).loadAssets((String) this.assetTypeExtra.getValue());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Leaves the given menu unchanged and returns true; a null menu triggers Kotlin's
        // parameter check.
        if (menu != null) {
            return true;
        }
        Intrinsics.checkNotNullParameter(null, "menu");
        throw null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Defers all item handling, including the toolbar's up button if the superclass handles
        // it, to BaseActivity.
        return super.onOptionsItemSelected(menuItem);
    }

    /** The "assetType" extra, as the coin picker's caller reads it. */
    public final Lazy assetTypeLazy = assetTypeExtra;

    /** The chosen coin, as the coin picker's caller reads it. */
    public final String getCoinType() {
        // Null until a coin arrives from the intent or from a picker result whose coin has a code.
        return currentCoinType;
    }

    /** The view cache under the name the deposit helpers (app/assets/ui2) use. */
    public View findCachedView(int i) {
        // Alias for the view cache, so both names return the same cached instance.
        return _$_findCachedViewById(i);
    }

    /**
     * A miss calls findViewById and stores the result. A null result is stored too, but the next
     * get treats null as a miss, so an absent view is looked up again on every call instead of
     * staying stuck as null.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final AssetCoinConfigLoader getAssetViewModel() {
        // The first call creates the view model through the lazy initializer; later calls return
        // the same instance.
        return (AssetCoinConfigLoader) this.assetViewModel.getValue();
    }

    public final DepositAddressViewModel getDepositViewModel() {
        return (DepositAddressViewModel) this.depositViewModel.getValue();
    }

    /**
     * Function0 used by LazyKt.lazy. It asks Koin for a DepositAddressViewModel scoped to the
     * given owner, with no qualifier and no parameters.
     */
    public static final class DepositViewModelInitializer extends kotlin.jvm.internal.Lambda<DepositAddressViewModel> implements kotlin.jvm.functions.Function0<DepositAddressViewModel> {
        private final LifecycleOwner owner;

        public DepositViewModelInitializer(LifecycleOwner owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public DepositAddressViewModel invoke() {
            return (DepositAddressViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DepositAddressViewModel.class), (org.koin.core.qualifier.Qualifier) null, (kotlin.jvm.functions.Function0) null);
        }
    }

    /**
     * Same pattern as the deposit view model initializer, producing the AssetCoinConfigLoader that
     * loads and publishes coin config.
     */
    public static final class AssetViewModelInitializer extends kotlin.jvm.internal.Lambda<AssetCoinConfigLoader> implements kotlin.jvm.functions.Function0<AssetCoinConfigLoader> {
        private final LifecycleOwner owner;

        public AssetViewModelInitializer(LifecycleOwner owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public AssetCoinConfigLoader invoke() {
            return (AssetCoinConfigLoader) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AssetCoinConfigLoader.class), (org.koin.core.qualifier.Qualifier) null, (kotlin.jvm.functions.Function0) null);
        }
    }

    /**
     * Same Koin resolution, for the AssetListViewModel whose assets LiveData the memo observer
     * watches.
     */
    public static final class SharedViewModelInitializer extends kotlin.jvm.internal.Lambda<AssetListViewModel> implements kotlin.jvm.functions.Function0<AssetListViewModel> {
        private final LifecycleOwner owner;

        public SharedViewModelInitializer(LifecycleOwner owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public AssetListViewModel invoke() {
            return (AssetListViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AssetListViewModel.class), (org.koin.core.qualifier.Qualifier) null, (kotlin.jvm.functions.Function0) null);
        }
    }

    /**
     * Non-static, so it captures the enclosing activity that the RxPermissions constructor is
     * given.
     */
    private final class ScrollHelperInitializer extends kotlin.jvm.internal.Lambda<com.tbruyelle.rxpermissions3.RxPermissions> implements kotlin.jvm.functions.Function0<com.tbruyelle.rxpermissions3.RxPermissions> {
        ScrollHelperInitializer() {
            super(0);
        }

        @Override
        public com.tbruyelle.rxpermissions3.RxPermissions invoke() {
            return new com.tbruyelle.rxpermissions3.RxPermissions(DepositActivity.this);
        }
    }

    /**
     * Non-static so that both the holder and its callback receive the enclosing activity.
     */
    private final class AdapterHolderInitializer extends kotlin.jvm.internal.Lambda<DepositAddressDialogHolder> implements kotlin.jvm.functions.Function0<DepositAddressDialogHolder> {
        AdapterHolderInitializer() {
            super(0);
        }

        @Override
        public DepositAddressDialogHolder invoke() {
            DepositAddressDialogHolder holder = new DepositAddressDialogHolder(DepositActivity.this);
            // The callback is attached before the holder is returned, so any later selection on it
            // reaches DepositAddressBinder.
            holder.onSelected = new DepositAddressBinder(DepositActivity.this);
            return holder;
        }
    }
}
