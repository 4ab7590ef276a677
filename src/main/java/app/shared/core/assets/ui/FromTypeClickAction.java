package app.shared.core.assets.ui;

import android.view.View;

import app.assets.picker.AssetTypePickerDialog;

import io.bithumb.android.assets.activity.TransferActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The transfer screen's "from" account (the class was missing; written from TransferActivity):
 * offers the account types in the from-sheet, with the current one highlighted.
 */
public final class FromTypeClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final TransferActivity activity;

    public FromTypeClickAction(TransferActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        ((AssetTypePickerDialog) activity.transferDialogLazy.getValue()).showAssetTypes(activity.transferTypes, activity.fromType);
        return Unit.INSTANCE;
    }
}
