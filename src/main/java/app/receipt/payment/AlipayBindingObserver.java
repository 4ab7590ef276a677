package app.receipt.payment;

import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddAlipayActivity;

import app.base.BaseObserver;

/**
 * Handles the result of binding an Alipay channel, driving the progress button through its
 * success, retry and error states.
 */
public final class AlipayBindingObserver extends BaseObserver {
    public final AddAlipayActivity activity;

    public AlipayBindingObserver(AddAlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object v) {
        w0.r result = (w0.r) v;
        ProgressButtonLayout.f((ProgressButtonLayout) this.activity.findViewCached(R.id.pbtn_binding_alipay), null, 1);
        p0.w.v.m1(this.activity, "\u7ed1\u5b9a\u652f\u4ed8\u5b9d\u6210\u529f");
        // Other screens are signalled to refresh before this screen closes.
        AddAlipayActivity.unitSignal.setValue(w0.r.a);
        this.activity.finish();
    }

    @Override
    public void onRetry(w0.x.b.a action) {
        ((ProgressButtonLayout) this.activity.findViewCached(R.id.pbtn_binding_alipay)).d();
    }

    @Override
    public void onError(Throwable throwable) {
        // A null throwable is rejected; otherwise base error handling runs first, then the button
        // shows the error.
        if (throwable == null) {
            w0.x.c.i.i("throwable");
            throw null;
        } else {
            super.onError(throwable);
            ((ProgressButtonLayout) this.activity.findViewCached(R.id.pbtn_binding_alipay)).c(throwable);
        }
    }
}
