/*
 * Click handler for the withdraw screen: when the activity already holds a chain-name list, it
 * shows that list in the ChainNamePickerDialog taken from the activity's numberKeypad lazy value;
 * while the list is null, the click is ignored.
 */
package app.assets.ui2;

import android.view.View;

import app.assets.picker.ChainNamePickerDialog;
import io.bithumb.android.assets.activity.WithdrawActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AddressTypeClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final WithdrawActivity target;

    public AddressTypeClick(WithdrawActivity withdrawActivity) {
        // Arity 1 for the Kotlin function base class.
        super(1);
        this.target = withdrawActivity;
    }

    @Override
    public Unit invoke(View it) {
        if (this.target.chainNames != null) {
            ChainNamePickerDialog chainNamePickerDialog = (ChainNamePickerDialog) this.target.numberKeypad.getValue();
            List list = this.target.chainNames;
            chainNamePickerDialog.showChainNames(list);
        }
        return Unit.INSTANCE;
    }
}
