/*
 * Takes the list of coin configurations and fills tv_deposit_coin_warn_hint with an HTML-formatted
 * deposit warning for the activity's currentCoinType. The hint is written only when a coin is
 * selected, a config for it exists, depositAddress is already set, and its address list has
 * exactly one entry. If any of these fails, the view is left unchanged, so an earlier hint stays
 * visible. The text is built from the config's coin name together with the address bean's minimum
 * deposit count and confirmation value.
 */
package app.assets.ui2;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import app.base.BaseObserver;
import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.DepositActivity;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.DepositAddressBean;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DepositWarnSubscriber extends BaseObserver {
    public final DepositActivity activity;

    public DepositWarnSubscriber(DepositActivity depositActivity) {
        this.activity = depositActivity;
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
        Object found;
        List<AssetCoinConfig> configs = (List) result;
        // With no coin selected nothing is looked up and the view is left as it was.
        if (this.activity.currentCoinType != null) {
            Iterator<AssetCoinConfig> it = configs.iterator();
            // Linear search for the first config whose getCoinType() equals currentCoinType.
            // Intrinsics.areEqual also treats two nulls as equal.
            while (true) {
                if (it.hasNext()) {
                    found = it.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((AssetCoinConfig) found).getCoinType(), this.activity.currentCoinType)) {
                        break;
                    }
                } else {
                    // No matching config leaves found as null, and the hint is skipped.
                    found = null;
                    break;
                }
            }
            AssetCoinConfig coinConfig = (AssetCoinConfig) found;
            if (coinConfig != null) {
                DepositAddressBean depositAddressBean = this.activity.depositAddress;
                if (depositAddressBean != null) {
                    Collection addresses = depositAddressBean.getList();
                    // the hint is shown only for a coin with exactly one deposit address
                    if (addresses != null && !addresses.isEmpty() && depositAddressBean.getList().size() < 2) {
                        CharSequence coinName = coinConfig.getCoinName();
                        String coinLabel;
                        // A null or empty coin name gives just the coin type, for example "BTC".
                        // Otherwise the name is added in parentheses, for example "BTC (Bitcoin)".
                        if (coinName == null || coinName.length() == 0) {
                            coinLabel = String.valueOf(this.activity.currentCoinType);
                        } else {
                            coinLabel = this.activity.currentCoinType + " (" + coinConfig.getCoinName() + ")";
                        }
                        // Seven positional arguments: label, coin, minimum, coin, minimum, coin,
                        // confirmations. Their order must match the placeholders in
                        // assets_deposit_coin_warn_hint.
                        String hint = this.activity.getString(R.string.assets_deposit_coin_warn_hint, coinLabel, this.activity.currentCoinType, depositAddressBean.getMinDepositCount(), this.activity.currentCoinType, depositAddressBean.getMinDepositCount(), this.activity.currentCoinType, depositAddressBean.getConfirmation());
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hint, "getString(\n             \u2026                        )");
                        // From API 24 the two-argument Html.fromHtml is used with flag 0. The
                        // return keeps the older single-argument call below from running as well.
                        if (Build.VERSION.SDK_INT >= 24) {
                            TextView textView = (TextView) this.activity.findCachedView(R.id.tv_deposit_coin_warn_hint);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "tv_deposit_coin_warn_hint");
                            textView.setText(Html.fromHtml(hint, 0));
                            return;
                        }
                        TextView legacyTextView = (TextView) this.activity.findCachedView(R.id.tv_deposit_coin_warn_hint);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(legacyTextView, "tv_deposit_coin_warn_hint");
                        legacyTextView.setText(Html.fromHtml(hint));
                    }
                }
            }
        }
    }
}
