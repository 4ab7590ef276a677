/*
 * Handles a tap on an asset record in the coin detail screen by opening a history detail dialog
 * for that record. The dialog gets the activity's asset type, the record, and the string passed in
 * by the caller.
 */
package app.assets.ui2;

import io.bithumb.android.assets.activity.AssetsCoinDetailOldActivity;
import io.bithumb.android.model.remote.AssetRecordBean;

import app.assets.ui.AssetHistoryDetailFragment;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0})
public final class AssetRecordDetailClick extends Lambda implements Function2<AssetRecordBean, String, Unit> {
    public final AssetsCoinDetailOldActivity activity;

    public AssetRecordDetailClick(AssetsCoinDetailOldActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(AssetRecordBean assetRecordBean, String str) {
        // A null record never reaches the dialog, because the else branch ends in a throw instead
        // of returning.
        if (assetRecordBean != null) {
            AssetsCoinDetailOldActivity assetsCoinDetailOldActivity = this.activity;
            int i = AssetsCoinDetailOldActivity.DEFAULT_INDEX;
            // The dialog is shown through the activity's support fragment manager under a fixed
            // tag, and that tag identifies it there.
            AssetHistoryDetailFragment.newInstance(assetsCoinDetailOldActivity.getAssetType(), assetRecordBean, str).show(this.activity.getSupportFragmentManager(), "assetsHistoryDetailDialogFragment");
        } else {
            Intrinsics.i("assetRecordBean");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
