/*
 * Reports the result of a send request for AddWechatPayActivity as a toast. It extends
 * ApiSubscriber, built with the activity's FragmentManager, and lets the base class handle each
 * outcome first. It then shows the action_send_success text on success, or a message derived from
 * the throwable on error.
 */
package app.receipt.payment;

import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddWechatPayActivity;

import app.base.ApiSubscriber;

public final class WechatSendObserver extends ApiSubscriber {
    public final AddWechatPayActivity activity;

    public WechatSendObserver(AddWechatPayActivity activity, androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager, null, 2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object value) {
        kotlin.Unit v = (kotlin.Unit) value;
        // A null value fails the Kotlin null check, so neither the base handling nor the toast
        // runs.
        if (v == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "value");
            throw null;
        } else {
            super.onSuccess(v);
            String message = this.activity.getString(R.string.action_send_success);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.action_send_success)");
            app.util.ViewUtils.showToast(this.activity, message);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        } else {
            super.onError(throwable);
            // The branch above throws on null, so getErrorMessage always receives a real throwable
            // together with the activity as context.
            app.util.ViewUtils.showToast(this.activity, app.util.BigDecimalUtils.getErrorMessage(throwable, this.activity, null, 2));
        }
    }
}
