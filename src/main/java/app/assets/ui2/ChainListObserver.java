/*
 * Observer for a request made by AddWithdrawAddressActivity. On success the confirm progress
 * button shows the address-added text, the result is set to OK and the activity finishes. On
 * failure the throwable goes to AddWithdrawAddressActivity.restoreInputs after the superclass has
 * handled it.
 */
package app.assets.ui2;

import app.base.BaseObserver;
import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.AddWithdrawAddressActivity;
import io.bithumb.android.common.widget.ProgressButtonLayout;
import kotlin.Unit;

public final class ChainListObserver extends BaseObserver {
    public final AddWithdrawAddressActivity activity;

    @Override
    public void a(Throwable throwable) {
        if (throwable != null) {
            super.a(throwable);
            AddWithdrawAddressActivity.restoreInputs(this.activity, throwable);
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }

    public ChainListObserver(AddWithdrawAddressActivity addWithdrawAddressActivity) {
        this.activity = addWithdrawAddressActivity;
    }

    @Override
    public void c(Object value) {
        // The value must be a non-null Unit; beyond that check it is not read.
        if ((Unit) value == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "value");
            throw null;
        }
        AddWithdrawAddressActivity addWithdrawAddressActivity = this.activity;
        int i = AddWithdrawAddressActivity.EMPTY_INDEX;
        ((ProgressButtonLayout) addWithdrawAddressActivity.getCachedView(R.id.pbtn_confirm_turn_off_google_auth)).showSuccess(addWithdrawAddressActivity.getString(R.string.toast_address_added));
        // -1 is Activity.RESULT_OK. It is set before finish so that it goes back with the closing
        // activity.
        addWithdrawAddressActivity.setResult(-1);
        addWithdrawAddressActivity.finish();
    }
}
