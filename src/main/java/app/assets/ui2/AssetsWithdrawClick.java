/*
 * Starts a spot-asset withdrawal for the activity's current coin when the withdraw view is tapped.
 * It picks one of two withdrawal screens based on the signed-in user's security info.
 */
package app.assets.ui2;

import android.view.View;

import io.bithumb.android.assets.activity.AssetsCoinDetailOldActivity;
import io.bithumb.android.assets.activity.BithWithdrawActivity;
import io.bithumb.android.assets.activity.WithdrawActivity;
import io.bithumb.android.model.AssetType;

import app.session.SessionManager;
import app.user.model.UserSecurity;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0})
public final class AssetsWithdrawClick extends Lambda implements Function1<View, Unit> {
    public final AssetsCoinDetailOldActivity activity;

    public AssetsWithdrawClick(AssetsCoinDetailOldActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        // The session manager is read through the preferenceStore holder on each invoke, so every
        // tap uses the security info held at that moment.
        UserSecurity userSecurity = ((SessionManager) this.activity.preferenceStore.getValue()).getSecurityInfo();
        // Only a present security record whose isBkUnbound is true routes to BithWithdrawActivity.
        // A null record or a false flag both go to WithdrawActivity, with the same asset type and
        // coin arguments.
        if (userSecurity != null && userSecurity.isBkUnbound()) {
            BithWithdrawActivity.Companion.start(this.activity, AssetType.SPOT.getValue(), this.activity.getCoinType());
        } else {
            WithdrawActivity.Companion.start(this.activity, AssetType.SPOT.getValue(), this.activity.getCoinType());
        }
        return Unit.INSTANCE;
    }
}
