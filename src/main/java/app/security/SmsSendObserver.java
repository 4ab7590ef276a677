/*
 * Reports the outcome of a send request on the SMS verification screen as a toast. A failure shows
 * the message built by BigDecimalUtils.errorMessage. Success shows the action_send_success string.
 * Both paths run the ApiSubscriber base method before the toast, and the constructor gives the
 * base class the activity's fragment manager.
 */
package app.security;

import app.util.BigDecimalUtils;
import app.base.ApiSubscriber;
import io.bithumb.android.user.R;
import io.bithumb.android.user.security.TurnOnSMSVerificationActivity;

public final class SmsSendObserver extends ApiSubscriber {

    public final TurnOnSMSVerificationActivity activity;

    @Override
    public void onError(Throwable throwable) {
        if (throwable == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
            throw null;
        }
        super.onError(throwable);
        app.util.ViewUtils.showToast(activity, BigDecimalUtils.errorMessage(throwable, activity, null, 2));
    }

    @Override
    public void onSuccess(Object o) {
        kotlin.Unit value = (kotlin.Unit) o;
        // A null value fails the Kotlin null check before the base class or the toast runs.
        if (value == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            throw null;
        }
        super.onSuccess(value);
        TurnOnSMSVerificationActivity turnOnSMSVerificationActivity = activity;
        String string = turnOnSMSVerificationActivity.getString(R.string.action_send_success);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_send_success)");
        app.util.ViewUtils.showToast(turnOnSMSVerificationActivity, string);
    }

    public SmsSendObserver(TurnOnSMSVerificationActivity activity, androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager, null, 2);
        this.activity = activity;
    }
}
