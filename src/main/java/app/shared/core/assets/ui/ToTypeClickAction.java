package app.shared.core.assets.ui;

import android.view.View;

import app.assets.picker.AssetTypePickerDialog;

import io.bithumb.android.assets.activity.TransferActivity;
import io.bithumb.android.model.AssetType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The transfer screen's "to" account (the class was missing; written from TransferActivity):
 * offers the account types other than the "from" one, with the current one highlighted.
 */
public final class ToTypeClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final TransferActivity activity;

    public ToTypeClickAction(TransferActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        List<AssetType> others = new ArrayList<>();
        for (AssetType type : activity.transferTypes) {
            if (type != activity.fromType) {
                others.add(type);
            }
        }
        ((AssetTypePickerDialog) activity.repaymentDialogLazy.getValue()).showAssetTypes(others, activity.toType);
        return Unit.INSTANCE;
    }
}
