package app.receipt.payment;

import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddWechatPayActivity;

import app.base.ApiSubscriber;

/**
 * Reports the result of sending a WeChat verification code: it shows a message on success and a
 * readable error on failure.
 */
public final class WechatSendObserver extends ApiSubscriber {
    public final AddWechatPayActivity activity;

    public WechatSendObserver(AddWechatPayActivity activity, p0.m.a.q fragmentManager) {
        super(fragmentManager, null, 2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object value) {
        w0.r v = (w0.r) value;
        if (v == null) {
            w0.x.c.i.i("value");
            throw null;
        } else {
            // Base handling runs before the success message is shown.
            super.onSuccess(v);
            String message = this.activity.getString(R.string.action_send_success);
            w0.x.c.i.c(message, "getString(R.string.action_send_success)");
            p0.w.v.m1(this.activity, message);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable == null) {
            w0.x.c.i.i("throwable");
            throw null;
        } else {
            super.onError(throwable);
            // The error message is built from the throwable by this helper.
            p0.w.v.m1(this.activity, s0.i.a.c.k.a0.C1(throwable, this.activity, null, 2));
        }
    }
}
