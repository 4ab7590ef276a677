/*
 * Click handler for the source side of a transfer. It shows the dialog from transferDialogLazy
 * with every transfer type, marking the activity's fromType as the current choice. transferTypes
 * must already be set when the click happens.
 */
package app.assets.ui2;

import android.view.View;

import app.assets.picker.AssetTypePickerDialog;
import io.bithumb.android.assets.activity.TransferActivity;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TransferTypeClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final TransferActivity transferActivity;

    public TransferTypeClickAction(TransferActivity activity) {
        super(1);
        this.transferActivity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        // The dialog comes from a lazy holder, so it is created on first use and the same instance
        // is reused on later clicks.
        AssetTypePickerDialog assetTypePickerDialog = (AssetTypePickerDialog) this.transferActivity.transferDialogLazy.getValue();
        List transferTypes = this.transferActivity.transferTypes;
        // A null list throws UninitializedPropertyAccessException naming transferTypes, before the
        // dialog is touched.
        if (transferTypes == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("transferTypes");
            throw null;
        }
        // The full list is passed, so fromType can be picked again.
        assetTypePickerDialog.showAssetTypes(transferTypes, this.transferActivity.fromType);
        return Unit.INSTANCE;
    }
}
