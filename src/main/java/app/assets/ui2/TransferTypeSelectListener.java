/*
 * Asset-type picker callback for the transfer source on TransferActivity. It shows the picked
 * type's name in tv_select_from and updates repayment visibility for it. It then resets the target
 * to the first transferTypes entry whose value differs from the activity's fromType and shows that
 * entry in tv_select_to.
 */
package app.assets.ui2;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.TransferActivity;
import io.bithumb.android.model.AssetType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransferTypeSelectListener extends Lambda<Unit> implements Function1<AssetType, Unit> {
    public final SelectFromClickListener owner;

    public TransferTypeSelectListener(SelectFromClickListener selectFromClickListener) {
        super(1);
        this.owner = selectFromClickListener;
    }

    @Override
    public final Unit invoke(AssetType assetType) {
        if (assetType != null) {
            TextView textView = (AppCompatTextView) this.owner.activity.findView(R.id.tv_select_from);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "tv_select_from");
            textView.setText(this.owner.activity.getString(assetType.getLanguage()));
            this.owner.activity.updateRepaymentVisibility(assetType);
            TransferActivity transferActivity = this.owner.activity;
            Iterable iterable = transferActivity.transferTypes;
            // A null transferTypes means the lateinit property was never set, so Kotlin's
            // uninitialized-property exception is thrown.
            if (iterable != null) {
                // the target becomes the first type that differs from the source
                ArrayList arrayList = new ArrayList();
                // The filter compares against the activity's fromType, not against the assetType
                // argument. equals with true ignores case, so usdt and USDT count as the same.
                for (Object next : iterable) {
                    if (!kotlin.text.StringsKt.equals(((AssetType) next).getValue(), this.owner.activity.fromType.getValue(), true)) {
                        arrayList.add(next);
                    }
                }
                // If every type equals fromType, the filtered list is empty and get(0) throws
                // IndexOutOfBoundsException.
                transferActivity.toType = (AssetType) arrayList.get(0);
                TextView textView2 = (AppCompatTextView) this.owner.activity.findView(R.id.tv_select_to);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "tv_select_to");
                textView2.setText(this.owner.activity.getString(TransferActivity.getToType(this.owner.activity).getLanguage()));
                return Unit.INSTANCE;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("transferTypes");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
