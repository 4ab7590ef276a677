/*
 * Withdraw button handler for the assets screen. After ensureLoggedIn passes, it chooses one of
 * two withdraw screens based on the user's security settings. It then starts that screen for the
 * spot asset type with a null third argument.
 */
package app.assets.fragment;

import android.content.Context;
import android.view.View;

import io.bithumb.android.assets.activity.BithWithdrawActivity;
import io.bithumb.android.assets.activity.WithdrawActivity;
import io.bithumb.android.model.AssetType;

import app.user.model.UserSecurity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WithdrawClickAction extends Lambda implements Function1 {
    public final AssetsFragment fragment;

    public WithdrawClickAction(AssetsFragment assetsFragment) {
        super(1);
        this.fragment = assetsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        if (AssetsFragment.ensureLoggedIn(this.fragment)) {
            UserSecurity security = this.fragment.getUserSettings().getUserSecurity();
            // Only a non-null UserSecurity with isBkUnbound true routes to BithWithdrawActivity.
            // Missing security data falls through to the regular WithdrawActivity launcher.
            if (security != null && security.isBkUnbound()) {
                BithWithdrawActivity.Companion companion = BithWithdrawActivity.Companion;
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                companion.start(requireContext, AssetType.SPOT.getValue(), null);
            } else {
                // Both launches pass the same context, asset type and null argument, so they
                // differ only in which screen is started.
                WithdrawActivity.Launcher launcher = WithdrawActivity.launcher;
                Context requireContext2 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                launcher.start(requireContext2, AssetType.SPOT.getValue(), null);
            }
        }
        return Unit.INSTANCE;
    }
}
