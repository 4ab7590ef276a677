package app.assets.ui2;

import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseObserver;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.TransferActivity;
import io.bithumb.android.model.remote.AssetCoinTransferCount;

/**
 * The coin's transferable amount on the transfer screen (the class was missing; written from
 * TransferActivity): what the "from" account holds is what can be sent, and it is shown under the
 * amount.
 */
public final class TransferCountObserver extends BaseObserver<AssetCoinTransferCount> {
    public final TransferActivity activity;

    public TransferCountObserver(TransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AssetCoinTransferCount count) {
        activity.availableAmount = count.getFromCount();
        activity.maxAmount = count.getFromCount();
        activity.amount = count.getFromCount();
        ((TextInputLayout) activity.findView(R.id.tilyt_amount)).setHelperText(
                count.getFromCount().stripTrailingZeros().toPlainString() + " " + activity.selectedCoinType);
    }
}
