/*
 * Click handler that opens the chain-name picker with the activity's loaded chain names; while
 * chainNames is null, the click does nothing. The picker is taken from the activity's presenter
 * value on each click.
 */
package app.assets.ui2;

import android.view.View;

import io.bithumb.android.assets.activity.EditWithdrawAddressActivity;
import io.bithumb.android.model.remote.ChainNameBean;

import java.util.List;

import app.assets.picker.ChainNamePickerDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditWithdrawSaveClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final EditWithdrawAddressActivity activity;

    public EditWithdrawSaveClickHandler(EditWithdrawAddressActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View it) {
        if (this.activity.chainNames != null) {
            ChainNamePickerDialog value = (ChainNamePickerDialog) this.activity.presenter.getValue();
            List<ChainNameBean> chainNames = this.activity.chainNames;
            // This check reads the field again and only throws if chainNames became null after the
            // outer check.
            if (chainNames == null) {
                throw null;
            } else {
                value.showChainNames(chainNames);
            }
        }

        return Unit.INSTANCE;
    }
}
