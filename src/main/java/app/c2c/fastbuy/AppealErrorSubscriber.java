/*
 * An observer tied to one AppealActivity that reports request progress back to it. onLoading calls
 * the activity's onSubmitStarted. A non-null Throwable passed to a runs the base handling and then
 * onSubmitFailed. c only casts its value to FileUploadResult.
 */
package app.c2c.fastbuy;

import app.base.BaseObserver;
import app.c2c.order.FileUploadResult;

import io.bithumb.android.c2c.buy.AppealActivity;

public final class AppealErrorSubscriber extends BaseObserver {
    public final /* synthetic */ AppealActivity this$0;

    public AppealErrorSubscriber(AppealActivity appealActivity) {
        this.this$0 = appealActivity;
    }

    @Override
    public void onLoading(kotlin.jvm.functions.Function0 action) {
        AppealActivity.onSubmitStarted(this.this$0);
    }

    @Override
    public void c(Object obj) {
        // A value of any other non-null type makes this cast throw ClassCastException.
        FileUploadResult fileUploadResult = (FileUploadResult) obj;
    }

    @Override
    public void a(Throwable th) {
        if (th != null) {
            super.a(th);
            // The base handling runs first, so onSubmitFailed sees the same throwable afterwards.
            AppealActivity.onSubmitFailed(this.this$0, th);
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }
}
