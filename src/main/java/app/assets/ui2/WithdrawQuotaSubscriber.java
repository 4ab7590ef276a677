/*
 * Handles the withdrawal quota response. It writes the remaining and total amounts with the
 * activity's unit into tv_limit_amount and stores both amounts on the activity. Errors go to the
 * BaseObserver handler, and onStart does nothing.
 */
package app.assets.ui2;

import android.widget.TextView;

import app.base.BaseObserver;
import app.util.FormatUtils;
import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.WithdrawActivity;
import io.bithumb.android.model.remote.AssetWithdrawQuota;

public final class WithdrawQuotaSubscriber extends BaseObserver {
    public final WithdrawActivity activity;

    public WithdrawQuotaSubscriber(WithdrawActivity withdrawActivity) {
        this.activity = withdrawActivity;
    }

    @Override // app.base.BaseObserver
    public void onError(Throwable throwable) {
        if (throwable != null) {
            super.onError(throwable);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
    }

    @Override // app.base.BaseObserver
    public void onStart(kotlin.jvm.functions.Function0 action) {
    }

    @Override // app.base.BaseObserver
    public void onSuccess(Object result) {
        AssetWithdrawQuota assetWithdrawQuota = (AssetWithdrawQuota) result;
        TextView limitView = (TextView) this.activity.findCachedView(R.id.tv_limit_amount);
        // For surplus 2.5, total 10 and unit "BTC", the builder holds "2.5 BTC/10 ". The unit is
        // passed separately to appendToView together with the same view.
        FormatUtils.appendToView(FormatUtils.newEmptyBuilder(limitView, "tv_limit_amount").append(assetWithdrawQuota.getSurplusQuantity()).append(' ').append(this.activity.unit).append('/').append(assetWithdrawQuota.getTotalQuantity()).append(' '), this.activity.unit, limitView);
        // Both amounts are stored after the text is written, keeping the activity's values in step
        // with what is displayed.
        this.activity.surplusQuantity = assetWithdrawQuota.getSurplusQuantity();
        this.activity.totalQuantity = assetWithdrawQuota.getTotalQuantity();
    }
}
