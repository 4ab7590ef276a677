/*
 * Drives the pbtn_binding_alipay progress button of AddAlipayActivity through the states of a
 * binding request. On retry it restarts the button. On error it lets BaseObserver handle the
 * throwable and then shows it on the button. On success it marks the button done, shows a fixed
 * toast, publishes to the shared unitSignal and closes the activity.
 */
package app.receipt.payment;

import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddAlipayActivity;

import app.base.BaseObserver;

public final class AlipayBindingObserver extends BaseObserver {
    public final AddAlipayActivity activity;

    public AlipayBindingObserver(AddAlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object v) {
        kotlin.Unit result = (kotlin.Unit) v;
        ((ProgressButtonLayout) this.activity.findViewCached(R.id.pbtn_binding_alipay)).showSuccess();
        app.util.ViewUtils.showToast(this.activity, "\u7ed1\u5b9a\u652f\u4ed8\u5b9d\u6210\u529f");
        // unitSignal is a static field, so the Unit set here reaches any observer of it, not only
        // this activity, which finishes on the next line.
        AddAlipayActivity.unitSignal.setValue(kotlin.Unit.INSTANCE);
        this.activity.finish();
    }

    @Override
    public void onRetry(kotlin.jvm.functions.Function0 action) {
        ((ProgressButtonLayout) this.activity.findViewCached(R.id.pbtn_binding_alipay)).start();
    }

    @Override
    public void onError(Throwable throwable) {
        // A null throwable is rejected by Kotlin's null-check helper, which throws before the base
        // handling or the button update can run.
        if (throwable == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
            throw null;
        } else {
            super.onError(throwable);
            ((ProgressButtonLayout) this.activity.findViewCached(R.id.pbtn_binding_alipay)).error(throwable);
        }
    }
}
