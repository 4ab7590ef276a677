/*
 * Subscriber for a send request on the fund password screen, built on ApiSubscriber with the
 * activity's fragment manager. Once the base class has handled the event, an error shows a toast
 * derived from the throwable, and success shows the localized send-success text.
 */
package app.security;

import app.util.BigDecimalUtils;
import android.app.Activity;

import app.base.ApiSubscriber;
import io.bithumb.android.user.R;
import io.bithumb.android.user.security.FundPasswordSettingActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FundPasswordSendObserver extends ApiSubscriber<Unit> {
    public final FundPasswordSettingActivity activity;

    public FundPasswordSendObserver(FundPasswordSettingActivity fundPasswordSettingActivity, androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager, null, 2);
        this.activity = fundPasswordSettingActivity;
    }

    @Override
    public void onError(Throwable th) {
        if (th == null) {
            Intrinsics.checkNotNullParameter(th, "throwable");
            throw null;
        }
        // Base error handling runs before the toast, so it is not skipped if building the message
        // throws.
        super.onError(th);
        FundPasswordSettingActivity fundPasswordSettingActivity = this.activity;
        app.util.ViewUtils.showToast(fundPasswordSettingActivity, BigDecimalUtils.errorMessage(th, fundPasswordSettingActivity, null, 2));
    }

    @Override
    public void onSuccess(Unit unit) {
        if (unit == null) {
            Intrinsics.checkNotNullParameter(unit, "value");
            throw null;
        }
        // A null value is rejected above, so the success toast only follows a real emission.
        super.onSuccess(unit);
        Activity activity = this.activity;
        String string = activity.getString(R.string.action_send_success);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_send_success)");
        // The text is read through the activity, so it matches the activity's current resources.
        app.util.ViewUtils.showToast(activity, string);
    }
}
