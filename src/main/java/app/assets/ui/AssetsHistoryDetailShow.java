/*
 * Opens the spot-asset history detail dialog for a tapped record. It is invoked with the record
 * and the coin's full name, builds an AssetHistoryDetailFragment typed as SPOT, and shows it in
 * the coin-detail fragment's child fragment manager.
 */
package app.assets.ui;

import io.bithumb.android.model.AssetType;
import io.bithumb.android.model.remote.AssetRecordBean;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AssetsHistoryDetailShow extends Lambda<Unit> implements Function2<AssetRecordBean, String, Unit> {
    public final AssetCoinDetailFragment fragment;

    public AssetsHistoryDetailShow(AssetCoinDetailFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(AssetRecordBean assetRecordBean, String coinAllName) {
        // A null record throws at once, before any dialog is built.
        if (assetRecordBean == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetRecordBean");
            throw null;
        }
        // The tag "assetsHistoryDetailDialogFragment" identifies the dialog in the child fragment
        // manager.
        AssetHistoryDetailFragment.newInstance(AssetType.SPOT.getValue(), assetRecordBean, coinAllName).show(this.fragment.getChildFragmentManager(), "assetsHistoryDetailDialogFragment");
        return Unit.INSTANCE;
    }
}
