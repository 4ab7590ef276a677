/*
 * Receives the chain name list for a withdrawal address. onSuccess stores the list on the activity
 * and resets the address type picker. onError clears the stored list and shows the error as a
 * toast.
 */
package app.assets.ui2;

import app.base.BaseObserver;
import app.util.BigDecimalUtils;
import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.EditWithdrawAddressActivity;
import io.bithumb.android.common.widget.SelectTextLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;

import java.util.List;

public final class AddressTypeSubscriber extends BaseObserver {
    public final EditWithdrawAddressActivity activity;

    public AddressTypeSubscriber(EditWithdrawAddressActivity editWithdrawAddressActivity) {
        this.activity = editWithdrawAddressActivity;
    }

    @Override // app.base.BaseObserver
    public void onStart(Function0 function0) {
    }

    @Override // app.base.BaseObserver
    public void onSuccess(Object o) {
        List list = (List) o;
        // The new list replaces any earlier one, even when it is null or empty. The picker text is
        // then cleared so that no label picked from an earlier list stays on screen.
        this.activity.chainNames = list;
        ((SelectTextLayout) this.activity.findCachedView(R.id.stlyt_address_type)).setText("");
        // The visibility set below uses 0 (View.VISIBLE) and 8 (View.GONE), so a null or empty
        // list also frees the picker's layout space.
        SelectTextLayout selectTextLayout = (SelectTextLayout) this.activity.findCachedView(R.id.stlyt_address_type);
        Intrinsics.checkExpressionValueIsNotNull(selectTextLayout, "stlyt_address_type");
        // Only show the address type picker when there are chains to choose from
        selectTextLayout.setVisibility(!(list == null || list.isEmpty()) ? 0 : 8);
    }

    @Override // app.base.BaseObserver
    public void onError(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "throwable");
        super.onError(th);
        // Set to null so that no list from an earlier load is left in place after a failure.
        this.activity.chainNames = null;
        ViewUtils.showToast(this.activity, BigDecimalUtils.getErrorMessage(th, null, null));
    }
}
