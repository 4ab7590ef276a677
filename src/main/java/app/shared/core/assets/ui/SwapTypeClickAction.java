package app.shared.core.assets.ui;

import android.view.View;
import android.widget.TextView;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.TransferActivity;
import io.bithumb.android.model.AssetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The transfer screen's swap arrow (the class was missing; written from TransferActivity): the
 * "from" and "to" accounts change places, and the coin's transferable amount is loaded again.
 */
public final class SwapTypeClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final TransferActivity activity;

    public SwapTypeClickAction(TransferActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        AssetType from = activity.fromType;
        activity.setFromType(TransferActivity.getToType(activity));
        activity.toType = from;
        ((TextView) activity.findView(R.id.tv_select_from)).setText(activity.getString(activity.fromType.getLanguage()));
        ((TextView) activity.findView(R.id.tv_select_to)).setText(activity.getString(activity.toType.getLanguage()));
        if (activity.selectedCoinType != null) {
            activity.getViewModel().loadTransferInfo(activity.selectedCoinType, activity.fromType.getValue(), activity.toType.getValue());
        }
        return Unit.INSTANCE;
    }
}
