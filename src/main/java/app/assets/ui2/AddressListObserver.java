/*
 * Puts the chain names loaded for the add-withdraw-address screen onto the activity. Success
 * stores the list in chainNames, clears the address-type selector's text, and shows the selector
 * only for a non-empty list. Failure resets chainNames to null and shows the error message as a
 * toast.
 */
package app.assets.ui2;

import android.view.View;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.AddWithdrawAddressActivity;
import io.bithumb.android.common.widget.SelectTextLayout;

import java.util.List;

import app.base.BaseObserver;
import app.util.BigDecimalUtils;

public final class AddressListObserver extends BaseObserver {
    public final AddWithdrawAddressActivity activity;

    public AddressListObserver(AddWithdrawAddressActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // Clearing chainNames means later code that checks the field sees no chains instead of a
        // stale list.
        this.activity.chainNames = null;
        app.util.ViewUtils.showToast(this.activity, BigDecimalUtils.getErrorMessage(throwable, null, 1));
    }

    @Override
    public void onStart(kotlin.jvm.functions.Function0 disposable) {
    }

    @Override
    public void onSuccess(Object t) {
        // The result is cast to List without a check; a null list is accepted and hides the
        // selector.
        List chainNameList = (List) t;
        this.activity.chainNames = chainNameList;
        ((SelectTextLayout) this.activity.findCachedView(R.id.stlyt_address_type)).setText("");
        View stlyt_address_type = (SelectTextLayout) this.activity.findCachedView(R.id.stlyt_address_type);
        // the chain selector is only shown when there are chains to pick from
        stlyt_address_type.setVisibility(chainNameList == null || chainNameList.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
