/*
 * Result callback for a send request on the fund password screen, built on ApiSubscriber with the
 * activity's fragment manager. Success shows a localized send-success toast, and failure shows a
 * toast whose text comes from the throwable. Both paths run the base class handling first.
 */
package app.security;

import app.util.BigDecimalUtils;
import android.app.Activity;

import app.base.ApiSubscriber;
import io.bithumb.android.user.R;
import io.bithumb.android.user.security.FundPasswordSettingActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FundPasswordSendCallback extends ApiSubscriber<Unit> {
    public final FundPasswordSettingActivity activity;

    public FundPasswordSendCallback(FundPasswordSettingActivity fundPasswordSettingActivity, androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager, null, 2);
        this.activity = fundPasswordSettingActivity;
    }

    @Override
    public void onError(Throwable th) {
        // A null throwable is rejected by the Kotlin null check and never reaches the base
        // handler.
        if (th == null) {
            Intrinsics.checkNotNullParameter(th, "throwable");
            throw null;
        }
        super.onError(th);
        FundPasswordSettingActivity fundPasswordSettingActivity = this.activity;
        // The text comes from BigDecimalUtils.errorMessage, with the activity passed as context.
        app.util.ViewUtils.showToast(fundPasswordSettingActivity, BigDecimalUtils.errorMessage(th, fundPasswordSettingActivity, null, 2));
    }

    @Override
    public void onSuccess(Unit unit) {
        if (unit == null) {
            Intrinsics.checkNotNullParameter(unit, "value");
            throw null;
        }
        // The base subscriber's success handling runs before the user sees the toast.
        super.onSuccess(unit);
        Activity activity = this.activity;
        String string = activity.getString(R.string.action_send_success);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_send_success)");
        app.util.ViewUtils.showToast(activity, string);
    }
}
