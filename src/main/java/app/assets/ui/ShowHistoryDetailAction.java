package app.assets.ui;

import io.bithumb.android.model.AssetType;
import io.bithumb.android.model.remote.AssetRecordBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** A tap on a spot record opens its details (AssetHistoryDetailFragment) as a sheet of the records page. */
public final class ShowHistoryDetailAction extends Lambda<Unit> implements Function2<AssetRecordBean, String, Unit> {
    public final AssetHistoryFragment fragment;

    public ShowHistoryDetailAction(AssetHistoryFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(AssetRecordBean record, String coinAllName) {
        AssetHistoryDetailFragment.newInstance(AssetType.SPOT.getValue(), record, coinAllName)
                .show(fragment.getChildFragmentManager(), "assetsHistoryDetailDialogFragment");
        return Unit.INSTANCE;
    }
}
