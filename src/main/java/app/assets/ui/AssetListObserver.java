/*
 * Fills the coin-detail screen's available-balance views from an asset-list result. Success and
 * failure both first stop the swipe-refresh spinner. On success the amount comes from the first
 * asset entry, or from the coin's available amount when the list is null or empty. That amount is
 * formatted into tvAvailable and bound to tvAvailableDollar with the preferred unit, the unit rate
 * from tickerViewModel and the fragment's coin unit LiveData.
 */
package app.assets.ui;

import android.widget.TextView;

import app.agreement.RateMapRepository;
import app.base.BaseObserver;
import app.base.config.AppPreferences;
import io.bithumb.android.assets.widget.AssetsCoinUnitPriceTextView;
import io.bithumb.android.model.remote.AssetListBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public final class AssetListObserver extends BaseObserver {
    public final AssetCoinDetailFragment fragment;

    public AssetListObserver(AssetCoinDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(throwable);
        // The spinner is reset only while it is refreshing, and the reset runs later through post
        // rather than directly.
        if (AssetCoinDetailFragment.getSwipeRefreshLayout(this.fragment).isRefreshing()) {
            AssetCoinDetailFragment.getSwipeRefreshLayout(fragment).post(() -> {
                AssetCoinDetailFragment.getSwipeRefreshLayout(fragment).setRefreshing(false);
            });
        }
    }

    @Override
    public void onSuccess(Object t) {
        List<AssetListBean> assetList = (List) t;
        if (AssetCoinDetailFragment.getSwipeRefreshLayout(fragment).isRefreshing()) {
            AssetCoinDetailFragment.getSwipeRefreshLayout(fragment).post(() -> {
                AssetCoinDetailFragment.getSwipeRefreshLayout(fragment).setRefreshing(false);
            });
        }
        // Without an asset entry, fall back to the coin's available amount.
        if (assetList == null || assetList.isEmpty()) {
            // A null available amount returns early and leaves both views as they were.
            BigDecimal value = (BigDecimal) fragment.coinAvailableDelegate.getValue();
            if (value == null) {
                return;
            }
            // Formats to four decimals rounding down, so 1.23459 with coin type BTC is shown as
            // "1.2345 BTC".
            fragment.tvAvailable.setText(app.util.BigDecimalUtils.formatDecimal(value, 4, RoundingMode.FLOOR, true, true) + " " + fragment.getCoinType());
            AssetsCoinUnitPriceTextView tvAvailableDollar = fragment.tvAvailableDollar;
            // The converted-value view gets the unrounded amount as a string, not the four-decimal
            // text.
            String string = value.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "it.toString()");
            tvAvailableDollar.bind(string, fragment.getCoinType(), AppPreferences.getFirstUnitLiveData(), ((RateMapRepository) fragment.tickerViewModel.getValue()).getUnitRate(fragment.getCoinType()), fragment.coinUnitLiveData);
            return;
        }
        // Only the first entry is read, and any further entries are ignored.
        AssetListBean temp_asset = assetList.get(0);
        // expanded becomes true only when that entry's type is exactly "2"; a null type gives
        // false.
        fragment.expanded = kotlin.jvm.internal.Intrinsics.areEqual(temp_asset.getType(), "2");
        TextView tvAvailable = fragment.tvAvailable;
        tvAvailable.setText(app.util.BigDecimalUtils.formatDecimal(temp_asset.getCount(), 4, RoundingMode.FLOOR, true, true) + " " + fragment.getCoinType());
        AssetsCoinUnitPriceTextView tvAvailableDollar2 = fragment.tvAvailableDollar;
        // getCount() is dereferenced here, so a null count throws instead of falling back.
        String string2 = temp_asset.getCount().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "coinAsset.count.toString()");
        tvAvailableDollar2.bind(string2, fragment.getCoinType(), AppPreferences.getFirstUnitLiveData(), ((RateMapRepository) fragment.tickerViewModel.getValue()).getUnitRate(fragment.getCoinType()), fragment.coinUnitLiveData);
    }

    /**
     * The start of the request changes no views.
     */
    @Override
    public void onStart(kotlin.jvm.functions.Function0 block) {
    }
}
