/*
 * Shows the withdrawal quota on the withdraw screen. On success, tv_limit_amount is filled with
 * the surplus quantity, the coin type, a slash and the total quantity. The two amounts are also
 * stored on the fragment.
 */
package app.assets.ui;

import android.widget.TextView;

import app.base.BaseObserver;
import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.AssetWithdrawQuota;

public final class WithdrawQuotaObserver extends BaseObserver {
    public final WithdrawFragment fragment;

    public WithdrawQuotaObserver(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        // A failure goes only to the base handling; the limit text and the fragment fields keep
        // their previous values.
        super.onError(throwable);
    }

    @Override
    public void onSuccess(Object t) {
        AssetWithdrawQuota quota = (AssetWithdrawQuota) t;
        TextView tv_limit_amount = (TextView) fragment.findCachedView(R.id.tv_limit_amount);
        TextView textView = tv_limit_amount;
        // For a surplus of 1.5, a total of 10 and coin type BTC, the builder holds "1.5 BTC/10 "
        // before it is handed to appendToView with the coin type.
        app.util.FormatUtils.appendToView(app.util.FormatUtils.newEmptyBuilder(textView, "tv_limit_amount").append(quota.getSurplusQuantity()).append(' ').append(fragment.coinType).append('/').append(quota.getTotalQuantity()).append(' '), fragment.coinType, textView);
        WithdrawFragment withdrawFragment = fragment;
        withdrawFragment.balance = quota.getSurplusQuantity();
        withdrawFragment.withdrawFee = quota.getTotalQuantity();
    }

    @Override
    public void onStart(kotlin.jvm.functions.Function0 block) {
    }
}
