/*
 * Click handler for the target side of a transfer. It shows the dialog from repaymentDialogLazy
 * with every transfer type except the current source, with toType marked as the current choice.
 * transferTypes and toType must both be set before a click, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.assets.ui2;

import android.view.View;

import app.assets.picker.AssetTypePickerDialog;
import io.bithumb.android.assets.activity.TransferActivity;
import io.bithumb.android.model.AssetType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TransferTypeFilterAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final TransferActivity transferActivity;

    public TransferTypeFilterAction(TransferActivity activity) {
        super(1);
        this.transferActivity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        AssetTypePickerDialog assetTypePickerDialog = (AssetTypePickerDialog) this.transferActivity.repaymentDialogLazy.getValue();
        List list = this.transferActivity.transferTypes;
        if (list != null) {
            List<AssetType> allTypes = list;
            // every type except the current source can be the target
            ArrayList<AssetType> targetTypes = new ArrayList<>();
            for (AssetType type : allTypes) {
                // Types are compared by getValue(), so a different instance with the same value as
                // fromType is also dropped. With three types where one shares fromType's value,
                // the picker lists two.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(type.getValue(), this.transferActivity.fromType.getValue())) {
                    targetTypes.add(type);
                }
            }
            AssetType toType = this.transferActivity.toType;
            // This exception names "toTypeBean", not the toType field read here.
            if (toType == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toTypeBean");
                throw null;
            }
            // A new filtered list is built on each click, so it follows the fromType that is
            // current at the moment of the click.
            assetTypePickerDialog.showAssetTypes(targetTypes, toType);
            return Unit.INSTANCE;
        }
        // Reached when transferTypes was never set. Nothing is shown.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("transferTypes");
        throw null;
    }
}
