/*
 * ApiSubscriber tied to the activity that gives feedback on a request. Each outcome first runs the
 * superclass handling and then shows a toast: on failure, text derived from the Throwable; on
 * success, the send-success string.
 */
package app.security;

import app.util.BigDecimalUtils;
import android.app.Activity;

import app.base.ApiSubscriber;

import io.bithumb.android.user.R;
import io.bithumb.android.user.security.TurnOffSMSVerificationActivity;

public final class SendCodeObserver extends ApiSubscriber {
    public final TurnOffSMSVerificationActivity activity;

    public SendCodeObserver(TurnOffSMSVerificationActivity turnOffSMSVerificationActivity, androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager, null, 2);
        this.activity = turnOffSMSVerificationActivity;
    }

    @Override
    public void onError(Throwable th) {
        // The superclass error handling runs before the toast is built.
        super.onError(th);
        TurnOffSMSVerificationActivity activity = this.activity;
        // The message comes from BigDecimalUtils.errorMessage, which is given the Throwable and
        // the activity.
        app.util.ViewUtils.showToast(activity, BigDecimalUtils.errorMessage(th, activity, null, 2));
    }

    @Override
    public void onSuccess(Object value) {
        // The superclass success handling runs before the success toast.
        super.onSuccess(value);
        Activity f = this.activity;
        String string = f.getString(R.string.action_send_success);
        app.util.ViewUtils.showToast(f, string);
    }
}
