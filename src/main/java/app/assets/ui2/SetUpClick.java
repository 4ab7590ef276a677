/*
 * Click handler on the withdraw screen that picks a route by the activity's googleAuthRequired
 * flag. When the flag is set, it opens the lazily created AssetCoinConfigProvider; otherwise it
 * opens the WithdrawAddressProvider. Both are opened with the activity as argument.
 */
package app.assets.ui2;

import android.view.View;

import app.client.core.provider.route.AssetCoinConfigProvider;
import app.client.core.provider.route.WithdrawAddressProvider;
import io.bithumb.android.assets.activity.WithdrawActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetUpClick extends Lambda implements Function1<View, Unit> {
    public final WithdrawActivity target;

    public SetUpClick(WithdrawActivity withdrawActivity) {
        super(1);
        this.target = withdrawActivity;
    }

    @Override
    public Unit invoke(View it) {
        if (this.target.googleAuthRequired) {
            ((AssetCoinConfigProvider) this.target.assetCoinConfigProvider.getValue()).open(this.target);
        } else {
            ((WithdrawAddressProvider) this.target.withdrawAddressProvider.getValue()).open(this.target);
        }
        return Unit.INSTANCE;
    }
}
