/*
 * An observer for the appeal submission of an AppealActivity. onLoading calls onSubmitStarted. c
 * shows the submit-success string on the pbtn_paid progress button and then finishes the activity.
 * A non-null Throwable goes through the base handling and then onSubmitFailed.
 */
package app.c2c.fastbuy;

import app.base.BaseObserver;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.AppealActivity;
import io.bithumb.android.common.widget.ProgressButtonLayout;

import kotlin.Unit;

public final class AppealSubmitSubscriber extends BaseObserver {
    public final /* synthetic */ AppealActivity this$0;

    public AppealSubmitSubscriber(AppealActivity appealActivity) {
        this.this$0 = appealActivity;
    }

    @Override
    public void onLoading(kotlin.jvm.functions.Function0 action) {
        AppealActivity.onSubmitStarted(this.this$0);
    }

    @Override
    public void c(Object obj) {
        // The value must be Unit or null, and any other type fails this cast before the button
        // changes.
        Unit unit = (Unit) obj;
        AppealActivity appealActivity = this.this$0;
        int i = AppealActivity.DEFAULT_INT;
        ((ProgressButtonLayout) appealActivity._$_findCachedViewById(R.id.pbtn_paid)).showSuccess(appealActivity.getString(R.string.action_submit_success));
        // finish comes after showSuccess, so the success text is set before the activity closes,
        // without waiting for any user action.
        appealActivity.finish();
    }

    @Override
    public void a(Throwable th) {
        if (th != null) {
            super.a(th);
            AppealActivity.onSubmitFailed(this.this$0, th);
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }
}
