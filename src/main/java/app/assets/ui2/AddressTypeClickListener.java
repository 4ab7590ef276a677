/*
 * Click callback for the address type field: once the activity has loaded its chain names, it
 * opens the chain name picker listing them; before that the click does nothing.
 */
package app.assets.ui2;

import android.view.View;

import io.bithumb.android.assets.activity.AddWithdrawAddressActivity;
import io.bithumb.android.model.remote.ChainNameBean;

import app.assets.picker.ChainNamePickerDialog;

import java.util.List;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AddressTypeClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddWithdrawAddressActivity activity;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        AddWithdrawAddressActivity addWithdrawAddressActivity = this.activity;
        if (addWithdrawAddressActivity.chainNames != null) {
            // The picker comes from the activity's chainSelector holder and is fetched only after
            // chain names exist.
            ChainNamePickerDialog chainSelector = (ChainNamePickerDialog) addWithdrawAddressActivity.chainSelector.getValue();
            List<ChainNameBean> chainNames = this.activity.chainNames;
            // The field is read a second time here; the throw fires only if it became null between
            // the two reads.
            if (chainNames == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            chainSelector.showChainNames(chainNames);
        }
        return kotlin.Unit.INSTANCE;
    }

    public AddressTypeClickListener(AddWithdrawAddressActivity activity) {
        super(1);
        this.activity = activity;
    }
}
