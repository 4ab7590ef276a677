/*
 * Observes submission of an edited withdraw address for EditWithdrawAddressActivity. An error goes
 * first to BaseObserver and then to the activity's onSubmitError. A non-null Unit result finishes
 * the confirm button's loading with the success text, sets RESULT_OK (-1) and closes the activity.
 */
package app.assets.ui2;

import app.base.BaseObserver;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.EditWithdrawAddressActivity;
import io.bithumb.android.common.widget.ProgressButtonLayout;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EditWithdrawAddressObserver extends BaseObserver {
    public final EditWithdrawAddressActivity activity;

    public EditWithdrawAddressObserver(EditWithdrawAddressActivity editWithdrawAddressActivity) {
        this.activity = editWithdrawAddressActivity;
    }

    @Override
    public void onError(Throwable th) {
        if (th == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(th);
        EditWithdrawAddressActivity.onSubmitError(this.activity, th);
    }

    @Override
    public void onSuccess(Object obj) {
        // A null result throws instead of finishing, so the activity stays open and no success
        // text is shown.
        if (((Unit) obj) != null) {
            EditWithdrawAddressActivity editWithdrawAddressActivity = this.activity;
            ((ProgressButtonLayout) editWithdrawAddressActivity.findCachedView(R.id.pbtn_confirm_turn_off_google_auth))
                    .finishLoading(editWithdrawAddressActivity.getString(R.string.toast_address_edit_success));
            editWithdrawAddressActivity.setResult(-1);
            editWithdrawAddressActivity.finish();
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "value");
        throw null;
    }
}
