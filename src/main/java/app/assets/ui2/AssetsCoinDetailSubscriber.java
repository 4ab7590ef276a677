/*
 * Shows a coin's available balance on the old coin detail screen. onSuccess and onError both first
 * stop the pull-to-refresh spinner if it is running. onSuccess then formats the first entry of the
 * returned asset list into the available-amount text and binds the same amount to the unit price
 * view. When the list is null or empty it uses the activity's countArg value instead, and if that
 * is null too the fields keep their previous content.
 */
package app.assets.ui2;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseObserver;
import app.base.config.AppPreferences;
import common.ext.BigDecimalUtils;
import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.AssetsCoinDetailOldActivity;
import io.bithumb.android.assets.widget.AssetsCoinUnitPriceTextView;
import io.bithumb.android.model.remote.AssetListBean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public final class AssetsCoinDetailSubscriber extends BaseObserver {
    public final AssetsCoinDetailOldActivity activity;

    public AssetsCoinDetailSubscriber(AssetsCoinDetailOldActivity assetsCoinDetailOldActivity) {
        this.activity = assetsCoinDetailOldActivity;
    }

    @Override // app.base.BaseObserver
    public void onStart(Function0 function0) {
    }

    @Override // app.base.BaseObserver
    public void onSuccess(Object o) {
        List list = (List) o;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.activity.findCachedView(R.id.swipe_refresh_layout_parent);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "swipe_refresh_layout_parent");
        // The reset is posted only while a refresh is in progress. post queues it on the view's UI
        // thread message queue, so it runs after this call returns rather than inline.
        if (swipeRefreshLayout.isRefreshing()) {
            ((SwipeRefreshLayout) this.activity.findCachedView(R.id.swipe_refresh_layout_parent)).post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) AssetsCoinDetailSubscriber.this.activity.findCachedView(R.id.swipe_refresh_layout_parent);
                    Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout2, "swipe_refresh_layout_parent");
                    swipeRefreshLayout2.setRefreshing(false);
                }
            });
        }
        if (!(list == null || list.isEmpty())) {
            // Only the first asset entry is read; any further entries are ignored.
            AssetListBean assetListBean = (AssetListBean) list.get(0);
            TextView textView = (TextView) this.activity.findCachedView(R.id.tv_available);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_available");
            // The amount is passed with scale 4 and RoundingMode.FLOOR. FLOOR rounds toward
            // negative infinity, so at four places 1.23459 becomes 1.2345 rather than 1.2346.
            textView.setText(BigDecimalUtils.formatAmount(assetListBean.getCount(), 4, RoundingMode.FLOOR, true, true));
            AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView = (AssetsCoinUnitPriceTextView) this.activity.findCachedView(R.id.tv_available_dollar);
            // bind receives the unformatted count as a string, together with the coin type, the
            // first-unit live data, the coin's config from the repository and the activity's
            // coinUnitLiveData.
            String bigDecimal = assetListBean.getCount().toString();
            Intrinsics.checkExpressionValueIsNotNull(bigDecimal, "coinAsset.count.toString()");
            String coinType = this.activity.getCoinType();
            AppPreferences appPreferences = AppPreferences.instance;
            assetsCoinUnitPriceTextView.bind(bigDecimal, coinType, AppPreferences.getFirstUnitLiveData(), this.activity.getCoinConfigRepo().getCoinConfig(this.activity.getCoinType()), this.activity.coinUnitLiveData);
            // Returning here stops the countArg fallback below from overwriting the value just
            // shown.
            return;
        }
        // No asset entry returned: fall back to the count passed in
        BigDecimal bigDecimal2 = (BigDecimal) this.activity.countArg.getValue();
        // When countArg also holds null, neither text view is touched.
        if (bigDecimal2 != null) {
            TextView textView2 = (TextView) this.activity.findCachedView(R.id.tv_available);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_available");
            textView2.setText(BigDecimalUtils.formatAmount(bigDecimal2, 4, RoundingMode.FLOOR, true, true));
            AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView2 = (AssetsCoinUnitPriceTextView) this.activity.findCachedView(R.id.tv_available_dollar);
            String bigDecimal3 = bigDecimal2.toString();
            Intrinsics.checkExpressionValueIsNotNull(bigDecimal3, "it.toString()");
            String coinType3 = this.activity.getCoinType();
            AppPreferences appPreferences2 = AppPreferences.instance;
            // Uses the same formatting and binding as the asset-list branch, applied to the
            // fallback amount.
            assetsCoinUnitPriceTextView2.bind(bigDecimal3, coinType3, AppPreferences.getFirstUnitLiveData(), this.activity.getCoinConfigRepo().getCoinConfig(this.activity.getCoinType()), this.activity.coinUnitLiveData);
        }
    }

    @Override // app.base.BaseObserver
    public void onError(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "throwable");
        // After the base error handling, only the spinner is stopped; the balance fields keep
        // whatever they showed before.
        super.onError(th);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.activity.findCachedView(R.id.swipe_refresh_layout_parent);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "swipe_refresh_layout_parent");
        if (swipeRefreshLayout.isRefreshing()) {
            ((SwipeRefreshLayout) this.activity.findCachedView(R.id.swipe_refresh_layout_parent)).post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) AssetsCoinDetailSubscriber.this.activity.findCachedView(R.id.swipe_refresh_layout_parent);
                    Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout2, "swipe_refresh_layout_parent");
                    swipeRefreshLayout2.setRefreshing(false);
                }
            });
        }
    }
}
