package app.client.android.assets.ui;

import android.view.View;

import app.assets.picker.DepositAddressDialogHolder;

import io.bithumb.android.assets.activity.DepositActivity;
import io.bithumb.android.model.remote.DepositAddressBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The deposit screen's address-type field (the class was missing; written from DepositActivity):
 * when the coin's deposit address comes in several types (chains), a tap offers them to pick one.
 */
public final class AddressTypeClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final DepositActivity activity;

    public AddressTypeClickAction(DepositActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        DepositAddressBean address = activity.depositAddress;
        if (address != null && address.getList() != null && address.getList().size() >= 2) {
            ((DepositAddressDialogHolder) activity.adapterHolder.getValue()).show(address.getList());
        }
        return Unit.INSTANCE;
    }
}
