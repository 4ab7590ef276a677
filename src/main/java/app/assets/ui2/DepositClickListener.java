/*
 * Click handler on the coin detail screen that calls DepositActivity.start with the activity and
 * its current asset type and coin type.
 */
package app.assets.ui2;

import android.view.View;

import io.bithumb.android.assets.activity.AssetsCoinDetailOldActivity;
import io.bithumb.android.assets.activity.DepositActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepositClickListener extends Lambda implements Function1<View, Unit> {
    public final AssetsCoinDetailOldActivity target;

    public DepositClickListener(AssetsCoinDetailOldActivity assetsCoinDetailOldActivity) {
        // Arity 1, which each of these Function1 handlers passes to the Lambda base.
        super(1);
        this.target = assetsCoinDetailOldActivity;
    }

    @Override
    public Unit invoke(View it) {
        AssetsCoinDetailOldActivity assetsCoinDetailOldActivity = this.target;
        int defaultIndex = AssetsCoinDetailOldActivity.DEFAULT_INDEX;
        DepositActivity.start(assetsCoinDetailOldActivity, assetsCoinDetailOldActivity.getAssetType(), this.target.getCoinType());
        return Unit.INSTANCE;
    }
}
