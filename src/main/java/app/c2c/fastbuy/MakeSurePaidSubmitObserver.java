/*
 * Tracks a submit request on the make-sure-paid screen. onStart locks the form and onError unlocks
 * it with the error. onSuccess shows success on the pbtn_paid button, toasts the submit-success
 * text and finishes the activity.
 */
package app.c2c.fastbuy;

import app.base.BaseObserver;
import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.BidsMakeSurePaidActivity;
import io.bithumb.android.common.widget.ProgressButtonLayout;

public final class MakeSurePaidSubmitObserver extends BaseObserver {
    public final BidsMakeSurePaidActivity activity;

    public MakeSurePaidSubmitObserver(BidsMakeSurePaidActivity bidsMakeSurePaidActivity) {
        this.activity = bidsMakeSurePaidActivity;
    }

    @Override
    public void onError(Throwable th) {
        if (th != null) {
            super.onError(th);
            // The throwable goes to unlockForm after the base handler has run.
            BidsMakeSurePaidActivity.unlockForm(this.activity, th);
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }

    @Override
    public void onSuccess(Object obj) {
        // Success never unlocks the form, because the screen finishes right afterwards.
        BidsMakeSurePaidActivity bidsMakeSurePaidActivity = this.activity;
        int i = BidsMakeSurePaidActivity.DEFAULT_INT;
        ((ProgressButtonLayout) bidsMakeSurePaidActivity.findCachedView(R.id.pbtn_paid)).showSuccess(null);
        // The toast text is the action_submit_success string, checked non-null before use.
        String string = bidsMakeSurePaidActivity.getString(R.string.action_submit_success);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_submit_success)");
        app.util.ViewUtils.showToast(bidsMakeSurePaidActivity, string);
        bidsMakeSurePaidActivity.finish();
    }

    @Override
    public void onStart(kotlin.jvm.functions.Function0 function0) {
        // super.onStart is not called; locking the form is the only start action.
        BidsMakeSurePaidActivity.lockForm(this.activity);
    }
}
