/*
 * Click handler on the transfer screen that swaps the source and target account types, relabels
 * both selectors, clears the amount and reloads the transferable count for the selected coin in
 * the new direction.
 */
package app.assets.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.TransferActivity;
import io.bithumb.android.model.AssetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransferAssetRefreshHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final TransferActivity this$0;

    public TransferAssetRefreshHandler(TransferActivity transferActivity) {
        super(1);
        this.this$0 = transferActivity;
    }

    @Override
    public Unit invoke(View view) {
        TransferActivity transferActivity = this.this$0;
        // Swap the source and target asset types
        AssetType assetType = transferActivity.fromType;
        // The old source is saved before setFromType overwrites it; the new source goes through
        // the setter while the target is assigned to the field directly.
        transferActivity.setFromType(TransferActivity.getToType(transferActivity));
        this.this$0.toType = assetType;
        TextView textView = (AppCompatTextView) this.this$0.findCachedView(R.id.tv_select_from);
        TransferActivity transferActivity2 = this.this$0;
        textView.setText(transferActivity2.getString(transferActivity2.fromType.getLanguage()));
        TextView textView2 = (AppCompatTextView) this.this$0.findCachedView(R.id.tv_select_to);
        TransferActivity transferActivity3 = this.this$0;
        textView2.setText(transferActivity3.getString(TransferActivity.getToType(transferActivity3).getLanguage()));
        ((TextInputEditText) this.this$0.findCachedView(R.id.et_amount)).setText("");
        TransferActivity transferActivity4 = this.this$0;
        String str = transferActivity4.selectedCoinType;
        // With no coin selected nothing is reloaded; otherwise the view model gets the coin and
        // the value of each type in the swapped order.
        if (str != null) {
            transferActivity4.getViewModel().loadCoinTransferCount(str, this.this$0.fromType.getValue(), TransferActivity.getToType(this.this$0).getValue());
        }
        return Unit.INSTANCE;
    }
}
