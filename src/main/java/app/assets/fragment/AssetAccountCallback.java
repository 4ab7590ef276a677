/*
 * Handles the account-summary response for the spot assets fragment. It stores the main account's
 * spot total on the fragment and prints that total in BTC. It then either binds the
 * converted-currency view or, when rates are missing, asks the shared view model to load them.
 * CoinRateCallback reads the same hideThreshold field and treats null as zero.
 */
package app.assets.fragment;

import android.widget.TextView;

import io.bithumb.android.assets.widget.AssetsCoinUnitPriceTextView;
import io.bithumb.android.model.remote.AssetAccountBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.agreement.RateMapRepository;
import app.base.BaseObserver;
import app.base.config.AppPreferences;
import app.ui.resource.ErrorResource;
import app.util.FormatUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AssetAccountCallback extends BaseObserver {
    public final SpotAssetsFragment fragment;

    public AssetAccountCallback(SpotAssetsFragment spotAssetsFragment) {
        this.fragment = spotAssetsFragment;
    }

    @Override // app.base.BaseObserver
    public void onError(Throwable th) {
        // A null throwable is rejected with a Kotlin null-check error instead of being passed on
        // to BaseObserver.
        if (th != null) {
            super.onError(th);
        } else {
            Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
    }

    @Override // app.base.BaseObserver
    public void onLoading(Function0 function0) {
    }

    @Override // app.base.BaseObserver
    public void onSuccess(Object obj) {
        AssetAccountBean assetAccountBean = (AssetAccountBean) obj;
        // hideThreshold holds the account's spot asset total here. A null total becomes zero, so
        // the BTC formatting below and CoinRateCallback never read null.
        this.fragment.hideThreshold = assetAccountBean.getMainAccount().getSpotAsset();
        SpotAssetsFragment spotAssetsFragment = this.fragment;
        if (spotAssetsFragment.hideThreshold == null) {
            spotAssetsFragment.hideThreshold = new BigDecimal(0);
        }
        // When the user has chosen to hide asset values, the BTC text view is left untouched, but
        // the currency view below is still bound.
        if (!this.fragment.getSettings().isHideAssetsValue()) {
            TextView textView = this.fragment.tvEstimateTotal;
            if (textView != null) {
                StringBuilder sb = new StringBuilder();
                BigDecimal bigDecimal = this.fragment.hideThreshold;
                if (bigDecimal != null) {
                    // RoundingMode.FLOOR rounds toward negative infinity, so the total passed here
                    // with 4 is never rounded up.
                    FormatUtils.appendRoundedToView(bigDecimal, 4, RoundingMode.FLOOR, true, true, sb, " BTC", textView);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvEstimateTotal");
                throw null;
            }
        }
        // Without a usable rate map (no value yet, or an ErrorResource), the currency view cannot
        // be bound, so a rate load is started and the method returns early.
        if (SpotAssetsFragment.getSharedViewModel(this.fragment).rates.getValue() == null || (SpotAssetsFragment.getSharedViewModel(this.fragment).rates.getValue() instanceof ErrorResource)) {
            SpotAssetsFragment.getSharedViewModel(this.fragment).load();
            return;
        }
        AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView = this.fragment.tvEstimateTotalCurrency;
        if (assetsCoinUnitPriceTextView != null) {
            String valueOf = String.valueOf(this.fragment.hideThreshold);
            AppPreferences appPreferences = AppPreferences.instance;
            // The view receives the total as a plain string with "BTC" as its unit, the first-unit
            // LiveData from AppPreferences, the BTC rate from the lazily created
            // RateMapRepository, and the fragment's unitLiveData.
            assetsCoinUnitPriceTextView.bind(valueOf, "BTC", AppPreferences.getFirstUnitLiveData(), ((RateMapRepository) this.fragment.sourceLazy.getValue()).getUnitRate("BTC"), this.fragment.unitLiveData);
            return;
        }
        // Reaching this line means the lateinit currency view was never assigned, which throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("tvEstimateTotalCurrency");
        throw null;
    }
}
