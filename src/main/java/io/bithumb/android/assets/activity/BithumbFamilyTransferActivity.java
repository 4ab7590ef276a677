/*
 * Shows an activity that fetches the BTC withdrawal quota for the "BK_TRANSFER" type and opens the
 * withdraw screen from a button. onCreate first sets the layout and toolbar. It then asks the
 * lazily created WithdrawViewModel to load the quota and observes its withdrawQuota data. Each
 * successful result is written into three text rows. A throttled click on the withdraw button
 * starts BithWithdrawActivity with the asset type taken from the launching intent. View lookups go
 * through a per-activity id-to-view cache.
 */
package io.bithumb.android.assets.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.asset.viewmodel.WithdrawViewModel;
import app.base.BaseObserver;
import app.base2.BaseActivity;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.AssetWithdrawQuota;

import java.util.HashMap;

import app.util.ViewUtils;


import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BithumbFamilyTransferActivity extends BaseActivity {
    public HashMap _$_findViewCache;
    /**
     * Read from the intent extra "assetType" only on first getValue(), which here happens when the
     * withdraw button is clicked.
     */
    public final Lazy assetType = ViewUtils.intentExtra(this, "assetType");
    /**
     * Built on first access by TransferViewModelCreator, which resolves WithdrawViewModel through
     * Koin, bound to this activity with no qualifier or parameters.
     */
    public final Lazy viewModel = kotlin.LazyKt.lazy(new TransferViewModelCreator(this, null, null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findCachedView call, since findViewById searches this content view.
        setContentView(R.layout.assets_activity_bithumb_family_transfer);
        ViewUtils.setupToolbar(this, getString(R.string.assets_bithumb_family_transfer), false, null, 6);
        ((WithdrawViewModel) viewModel.getValue()).loadWithdrawQuota("BTC", "BK_TRANSFER");
        ((WithdrawViewModel) viewModel.getValue()).withdrawQuota.observe(this, new BaseObserver() {
            @Override
            public void onLoading(Function0 loading) {
            }

            // Shows the total BTC quota in each of the three limit rows.
            @Override
            public void onSuccess(Object p) {
                AssetWithdrawQuota it = (AssetWithdrawQuota) p;
                TextView tv_kyc2_limit1 = (TextView) BithumbFamilyTransferActivity.this.findCachedView(R.id.tv_kyc2_limit1);
                // The quota total is appended as is, so a total of 0.5 shows "0.5 BTC".
                tv_kyc2_limit1.setText(new StringBuilder().append(it.getTotalBtc()).append(" BTC").toString());
                TextView tv_kyc2_limit2 = (TextView) BithumbFamilyTransferActivity.this.findCachedView(R.id.tv_kyc2_limit2);
                tv_kyc2_limit2.setText(new StringBuilder().append(it.getTotalBtc()).append(" BTC").toString());
                TextView tv_kyc2_limit3 = (TextView) BithumbFamilyTransferActivity.this.findCachedView(R.id.tv_kyc2_limit3);
                tv_kyc2_limit3.setText(new StringBuilder().append(it.getTotalBtc()).append(" BTC").toString());
            }

            @Override
            public void onError(Throwable throwable) {
                // Failures get only the base observer's handling.
                super.onError(throwable);
            }
        });
        Button btn_withdraw = (Button) findCachedView(R.id.btn_withdraw);
        ViewUtils.setOnThrottledClickListener(btn_withdraw, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                BithWithdrawActivity.Companion companion = BithWithdrawActivity.Companion;
                BithumbFamilyTransferActivity bithumbFamilyTransferActivity = BithumbFamilyTransferActivity.this;
                // The third start argument is passed as null.
                companion.start(bithumbFamilyTransferActivity, (String) bithumbFamilyTransferActivity.assetType.getValue(), null);
                return Unit.INSTANCE;
            }
        });
    }

    // Looks up a view by id once and caches it for later calls.
    public View findCachedView(int i) {
        // The map is created on the first lookup rather than at construction.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View viewFindViewById = findViewById(i);
        // A null result is stored too, but get() also returns null for it, so an id that is not
        // found is searched again on every call.
        this._$_findViewCache.put(Integer.valueOf(i), viewFindViewById);
        return viewFindViewById;
    }
}
