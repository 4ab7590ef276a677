/*
 * Runs a screen that moves a chosen coin between two asset account types. onCreate wires throttled
 * click handlers and LiveData observers, picks the starting from/to pair from the "assetType"
 * extra, and asks the view model for transfer info straight away when a coin code arrived in the
 * "coinType" extra. A coin chosen later goes through applyCoin, which fills the token field,
 * enables the amount field and reloads transfer info for the current pair. The fields fromType,
 * toType, selectedCoinType and the amounts are shared state that the outside handlers and
 * observers read and write through this activity.
 */
package io.bithumb.android.assets.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.assets.picker.AssetTypePickerDialog;
import app.assets.ui2.AmountTextWatcher;
import app.assets.ui2.TransferTypeClickAction;
import app.assets.ui2.TransferAssetRefreshHandler;
import app.assets.ui2.ToAssetTypeSelector;
import app.assets.ui2.TransferTypeFilterAction;
import app.assets.ui2.TransferAmountFillHandler;
import app.assets.ui2.TransferCountObserver;
import app.assets.ui2.TransferMaxAmountHandler;
import app.assets.ui2.TransferSelectClickHandler;
import app.assets.ui2.TransferSubmitObserver;
import app.assets.ui2.TransferTypeSelectListener;
import app.asset.viewmodel.AssetCoinTransferViewModel;
import app.web.navigation.alert.ConfirmDialog;
import app.base2.BaseActivity;
import app.ui.form.ActivityResultRegistry;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.AssetType;
import io.bithumb.android.model.remote.AssetTransferCoinType;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import app.util.ViewUtils;


import unnamed.TransferClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class TransferActivity extends BaseActivity {

    /**
     * The lazy fetches the view model from Koin for this activity on its first getValue, and later
     * getViewModel calls return that same object.
     */
    public final Lazy viewModelLazy = kotlin.LazyKt.lazy(new Function0<AssetCoinTransferViewModel>() {
        @Override // kotlin.jvm.functions.Function0
        public AssetCoinTransferViewModel invoke() {
            return (AssetCoinTransferViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(TransferActivity.this, Reflection.getOrCreateKotlinClass(AssetCoinTransferViewModel.class), null, null);
        }
    });
    /**
     * Launches this screen through showConfirm.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The last coin passed to applyCoin, including null.
     */
    public AssetTransferCoinType transferCoin;
    /**
     * Coin code, first from the "coinType" extra and later from applyCoin; if it is non-null when
     * onCreate runs, it triggers the first transfer-info load.
     */
    public String selectedCoinType;
    /**
     * The "assetType" extra, read on first use, with SPOT's value passed as the fallback; onCreate
     * compares it with SPOT's value to orient the from/to pair.
     */
    public final Lazy assetTypeLazy = ViewUtils.intentExtraOrNull(this, "assetType", AssetType.SPOT.getValue());
    public BigDecimal amount = BigDecimal.ZERO;
    public BigDecimal totalAmount = BigDecimal.ZERO;
    /**
     * Built on first use; its choice goes through TransferTypeSelectListener, while the picker in
     * repaymentDialogLazy routes through ToAssetTypeSelector instead.
     */
    public final Lazy transferDialogLazy = kotlin.LazyKt.lazy(new Function0<AssetTypePickerDialog>() {
        @Override // kotlin.jvm.functions.Function0
        public AssetTypePickerDialog invoke() {
            AssetTypePickerDialog assetTypePickerDialog = new AssetTypePickerDialog(TransferActivity.this);
            assetTypePickerDialog.listener = new TransferTypeSelectListener(new app.assets.ui2.SelectFromClickListener(TransferActivity.this));
            return assetTypePickerDialog;
        }
    });
    public final Lazy repaymentDialogLazy = kotlin.LazyKt.lazy(new Function0<AssetTypePickerDialog>() {
        @Override // kotlin.jvm.functions.Function0
        public AssetTypePickerDialog invoke() {
            AssetTypePickerDialog assetTypePickerDialog = new AssetTypePickerDialog(TransferActivity.this);
            assetTypePickerDialog.listener = new ToAssetTypeSelector(new app.assets.ui2.SelectFromClickListener(TransferActivity.this));
            return assetTypePickerDialog;
        }
    });
    /**
     * Mode NONE means no locking, so this must be read from one thread only, as onActivityResult
     * does on the main thread.
     */
    public final Lazy resultHandlerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ActivityResultRegistry>() {
        @Override // kotlin.jvm.functions.Function0
        public ActivityResultRegistry invoke() {
            return new ActivityResultRegistry();
        }
    });
    /**
     * Starts as SPOT; change it through setFromType so that the repayment row's visibility
     * follows.
     */
    public AssetType fromType = AssetType.SPOT;
    /**
     * Stays null until onCreate picks the pair; access$getToType$p and applyCoin check it and
     * throw instead of using null.
     */
    public AssetType toType;
    /**
     * Every AssetType value in declaration order; onCreate reads indexes 0 and 1, so the enum
     * needs at least two values.
     */
    public List<? extends AssetType> transferTypes;
    /**
     * Created lazily by findView.
     */
    public HashMap viewCache;

    /**
     * Returns toType, or throws an uninitialized-property exception named "toTypeBean" while it is
     * still null.
     */
    public static final AssetType access$getToType$p(TransferActivity transferActivity) {
        AssetType assetType = transferActivity.toType;
        if (assetType != null) {
            return assetType;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toTypeBean");
        throw null;
    }

    @Override // android.app.Activity
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, then the shared registry gets the same request code, result code and
        // data, so the callback it holds for that request can act.
        super.onActivityResult(requestCode, resultCode, data);
        ((ActivityResultRegistry) this.resultHandlerLazy.getValue()).dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.assets_acitivity_transfer);
        ViewUtils.setupToolbar(this, getString(R.string.assets_title_transfer), false, null, 6);
        // Read before the saved-state restore below, so a restored coin overwrites it.
        this.selectedCoinType = getIntent().getStringExtra("coinType");
        if (bundle != null) {
            // A coin saved under "coinType" is reapplied; applyCoin skips the view and load steps
            // when this is null.
            applyCoin((AssetTransferCoinType) bundle.getParcelable("coinType"));
        }
        SelectTextLayout tokenLayout = (SelectTextLayout) findView(R.id.stlyt_token);
        Intrinsics.checkNotNullExpressionValue(tokenLayout, "stlyt_token");
        ViewUtils.setOnThrottledClickListener(tokenLayout, new TransferSelectClickHandler(this));
        ((TextInputLayout) findView(R.id.tilyt_amount)).setOnClickListener(new TransferClickListener(0, this));
        AppCompatTextView selectFromView = (AppCompatTextView) findView(R.id.tv_select_from);
        Intrinsics.checkNotNullExpressionValue(selectFromView, "tv_select_from");
        ViewUtils.setOnThrottledClickListener(selectFromView, new TransferTypeClickAction(this));
        AppCompatTextView selectToView = (AppCompatTextView) findView(R.id.tv_select_to);
        Intrinsics.checkNotNullExpressionValue(selectToView, "tv_select_to");
        ViewUtils.setOnThrottledClickListener(selectToView, new TransferTypeFilterAction(this));
        ImageView transferView = (ImageView) findView(R.id.iv_transfer);
        Intrinsics.checkNotNullExpressionValue(transferView, "iv_transfer");
        ViewUtils.setOnThrottledClickListener(transferView, new TransferAssetRefreshHandler(this));
        ((TextInputEditText) findView(R.id.et_amount)).addTextChangedListener(new AmountTextWatcher(this, (TextInputEditText) findView(R.id.et_amount), 8));
        TextView repaymentAllView = (TextView) findView(R.id.tv_repayment_total_all);
        Intrinsics.checkNotNullExpressionValue(repaymentAllView, "tv_repayment_total_all");
        ViewUtils.setOnThrottledClickListener(repaymentAllView, new TransferAmountFillHandler(this));
        TextView maxTransferAllView = (TextView) findView(R.id.tv_max_transfer_all);
        Intrinsics.checkNotNullExpressionValue(maxTransferAllView, "tv_max_transfer_all");
        ViewUtils.setOnThrottledClickListener(maxTransferAllView, new TransferMaxAmountHandler(this));
        ((Button) findView(R.id.btn_submit)).setOnClickListener(new TransferClickListener(1, this));
        // Both observers use this activity as lifecycle owner, so they receive updates only while
        // it is started and are removed on destroy.
        LiveData submitResult = getViewModel().submitResult;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        submitResult.observe(this, new TransferSubmitObserver(supportFragmentManager, this, supportFragmentManager, this, this));
        getViewModel().transferInfo.observe(this, new TransferCountObserver(this));
        this.transferTypes = kotlin.collections.ArraysKt.toList(AssetType.values());
        // A spot start transfers from the first type to the second, any other start the other way round.
        AssetType to;
        // setFromType is used instead of a plain assignment so that the repayment row is shown or
        // hidden for the chosen from type.
        if (Intrinsics.areEqual((String) assetTypeLazy.getValue(), AssetType.SPOT.getValue())) {
            setFromType(transferTypes.get(0));
            to = transferTypes.get(1);
        } else {
            setFromType(transferTypes.get(1));
            to = transferTypes.get(0);
        }
        // Assigned before the labels below and loadTransferInfo read it.
        toType = to;
        TextView fromText = (AppCompatTextView) findView(R.id.tv_select_from);
        Intrinsics.checkNotNullExpressionValue(fromText, "tv_select_from");
        // getLanguage supplies the string resource id for each side's label.
        fromText.setText(getString(fromType.getLanguage()));
        TextView toText = (AppCompatTextView) findView(R.id.tv_select_to);
        Intrinsics.checkNotNullExpressionValue(toText, "tv_select_to");
        toText.setText(getString(toType.getLanguage()));
        String coinType = this.selectedCoinType;
        // Only a coin passed in the intent loads transfer info here; otherwise loading waits until
        // applyCoin receives a coin.
        if (coinType != null) {
            ((SelectTextLayout) findView(R.id.stlyt_token)).setText(this.selectedCoinType);
            EditText amountText = (TextInputEditText) findView(R.id.et_amount);
            Intrinsics.checkNotNullExpressionValue(amountText, "et_amount");
            amountText.setEnabled(true);
            getViewModel().loadTransferInfo(coinType, fromType.getValue(), toType.getValue());
        }
    }

    /**
     * For a non-null coin this stores its code, shows it, enables the amount field and loads
     * transfer info for that coin, fromType and toType. transferCoin is set in every case, so a
     * null coin clears it while selectedCoinType keeps its old value.
     */
    public final void applyCoin(AssetTransferCoinType coin) {
        if (coin != null) {
            selectedCoinType = coin.getCoinType();
            ((SelectTextLayout) findView(R.id.stlyt_token)).setText(coin.getCoinType());
            EditText amountText = (TextInputEditText) findView(R.id.et_amount);
            Intrinsics.checkNotNullExpressionValue(amountText, "et_amount");
            amountText.setEnabled(true);
            AssetCoinTransferViewModel viewModel = getViewModel();
            String coinType = coin.getCoinType();
            String fromValue = fromType.getValue();
            AssetType to = toType;
            // toType must already be set; a non-null coin arriving before onCreate assigns it
            // throws here.
            if (to == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toTypeBean");
                throw null;
            }
            viewModel.loadTransferInfo(coinType, fromValue, to.getValue());
        }
        transferCoin = coin;
    }

    public final AssetCoinTransferViewModel getViewModel() {
        return (AssetCoinTransferViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Example: SPOT gives visibility 0 (VISIBLE), and any other type gives 8 (GONE), so the
     * repayment row shows only for a SPOT from side. The row is updated before the field is
     * stored.
     */
    public final void setFromType(AssetType fromType2) {
        RelativeLayout relativeLayout = (RelativeLayout) findView(R.id.rlyt_repayment_total);
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlyt_repayment_total");
        relativeLayout.setVisibility(fromType2 == AssetType.SPOT ? 0 : 8);
        this.fromType = fromType2;
    }

    // Looks views up once and keeps them by id.
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null lookup is stored too, but because get then returns null again, that id is looked
        // up afresh on every call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * showConfirm starts TransferActivity with its three value arguments as the "assetType",
     * "coinType" and "isRepayment" extras.
     */
    public static final class Companion implements ConfirmDialog {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public void showConfirm(Context context, String str, String str2, Boolean bool) {
            // A null context throws through checkNotNullParameter instead of starting anything.
            if (context != null) {
                Intent intent = new Intent(context, TransferActivity.class);
                intent.putExtra("assetType", str);
                intent.putExtra("coinType", str2);
                intent.putExtra("isRepayment", bool);
                context.startActivity(intent);
                return;
            }
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }

    /** What the "from" account holds of the coin, and the most one transfer may move (TransferCountObserver sets both). */
    public BigDecimal availableAmount = BigDecimal.ZERO;
    public BigDecimal maxAmount = BigDecimal.ZERO;

    /** The result registry under the name the coin picker's click handler reads. */
    public final Lazy resultLauncher = resultHandlerLazy;

    /**
     * Static route to the toType accessor; it throws the same way while the pair is not yet
     * chosen.
     */
    public static AssetType getToType(TransferActivity activity) {
        return access$getToType$p(activity);
    }

    /** The chosen coin's code (the submit listener reads it as coinType). */
    public final String getCoinType() {
        return selectedCoinType;
    }

    /** A coin picked in TransferSelectCoinTypeActivity. */
    public final void setCoinType(AssetTransferCoinType coin) {
        applyCoin(coin);
    }

    /** Setting the "from" account also shows or hides the repayment row (setFromType). */
    public final void updateRepaymentVisibility(AssetType type) {
        setFromType(type);
    }

    /**
     * Same view model instance as getViewModel.
     */
    public final AssetCoinTransferViewModel transferViewModel() {
        return getViewModel();
    }

    /**
     * Both of these delegate to findView and share its cache.
     */
    public View findCachedView(int i) {
        return findView(i);
    }

    public View findCachedViewById(int i) {
        return findView(i);
    }
}
