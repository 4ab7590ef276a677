/*
 * Click handler on the coin detail screen that passes the TransferActivity companion, the
 * activity, its asset type and its coin type, followed by null, 8 and null, to a static helper.
 */
package app.assets.ui2;

import android.view.View;

import io.bithumb.android.assets.activity.AssetsCoinDetailOldActivity;
import io.bithumb.android.assets.activity.TransferActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransferClickListener extends Lambda implements Function1<View, Unit> {
    public final AssetsCoinDetailOldActivity target;

    public TransferClickListener(AssetsCoinDetailOldActivity assetsCoinDetailOldActivity) {
        super(1);
        this.target = assetsCoinDetailOldActivity;
    }

    @Override
    public Unit invoke(View it) {
        TransferActivity.Companion companion = TransferActivity.Companion;
        AssetsCoinDetailOldActivity assetsCoinDetailOldActivity = this.target;
        int defaultIndex = AssetsCoinDetailOldActivity.DEFAULT_INDEX;
        // The activity, asset type and coin type here are the same values DepositClickListener
        // passes.
        s0.i.a.c.k.a0.i5(companion, assetsCoinDetailOldActivity, assetsCoinDetailOldActivity.getAssetType(), this.target.getCoinType(), null, 8, null);
        return Unit.INSTANCE;
    }
}
