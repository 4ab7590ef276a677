/*
 * Receives the withdraw quota result for the wallet withdraw screen. On success it writes the
 * remaining and total quantities, each followed by the coin type, into the limit text view. It
 * then stores them in the fragment as maxAmount and balance.
 */
package app.assets.ui;

import android.widget.TextView;

import app.base.BaseObserver;
import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.AssetWithdrawQuota;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawQuotaCallback extends BaseObserver<AssetWithdrawQuota> {
    /**
     * Fragment whose limit view, maxAmount and balance are overwritten on each success.
     */
    public final WithdrawToWalletFragment this$0;

    @Override
    public void onRetry(Function0 function0) {
    }

    public WithdrawQuotaCallback(WithdrawToWalletFragment withdrawToWalletFragment) {
        this.this$0 = withdrawToWalletFragment;
    }

    @Override
    public void onSuccess(AssetWithdrawQuota assetWithdrawQuota) {
        TextView textView = (TextView) this.this$0.getChildViewById(R.id.tv_limit_amount);
        StringBuilder newEmptyBuilder = app.util.FormatUtils.newEmptyBuilder(textView, "tv_limit_amount");
        // For surplus 2, total 5 and coin type X, the builder holds "2 X/5 " before appendToView
        // gets the coin type and the view.
        newEmptyBuilder.append(assetWithdrawQuota.getSurplusQuantity());
        newEmptyBuilder.append(' ');
        newEmptyBuilder.append(this.this$0.coinType);
        newEmptyBuilder.append('/');
        newEmptyBuilder.append(assetWithdrawQuota.getTotalQuantity());
        newEmptyBuilder.append(' ');
        app.util.FormatUtils.appendToView(newEmptyBuilder, this.this$0.coinType, textView);
        // maxAmount takes the remaining quantity and balance takes the total, the same two values
        // just shown.
        this.this$0.maxAmount = assetWithdrawQuota.getSurplusQuantity();
        this.this$0.balance = assetWithdrawQuota.getTotalQuantity();
    }

    @Override
    public void onError(Throwable throwable) {
        // A null throwable makes checkNotNullParameter throw instead of reaching the base handler.
        if (throwable != null) {
            super.onError(throwable);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
    }
}
