/*
 * Takes a countdown string and shows it in tv_count_down, wrapped in the appeal phone-answer text,
 * but only while the activity's order detail is under appeal. Errors go to the base observer, and
 * retry actions are ignored.
 */
package app.c2c.asksdetail;

import android.widget.TextView;

import app.base.BaseObserver;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AppealCountdownObserver extends BaseObserver {
    public final AsksOrderDetailActivity activity;

    @Override // app.base.BaseObserver
    public void onError(Throwable th) {
        // A null throwable fails the non-null check and throws, so the base handler only ever sees
        // a real error.
        if (th != null) {
            super.onError(th);
        } else {
            Intrinsics.checkNotNullParameter(th, "throwable");
            throw null;
        }
    }

    public AppealCountdownObserver(AsksOrderDetailActivity asksOrderDetailActivity) {
        this.activity = asksOrderDetailActivity;
    }

    @Override // app.base.BaseObserver
    public void onResult(Object result) {
        String countdown = (String) result;
        C2COrderDetail orderDetail = this.activity.orderDetail;
        // If there is no order detail yet, or the order is not under appeal, the view is left
        // untouched and the tick is dropped.
        if (orderDetail != null && orderDetail.isAppeal()) {
            TextView tv_count_down = (TextView) this.activity.findCachedView(R.id.tv_count_down);
            Intrinsics.checkNotNullExpressionValue(tv_count_down, "tv_count_down");
            tv_count_down.setText(this.activity.getString(R.string.c2c_appealing_phone_answer, new Object[]{countdown}));
        }
    }

    /**
     * The body is empty, so any retry action handed in is discarded.
     */
    @Override // app.base.BaseObserver
    public void setRetryAction(Function0 function0) {
    }
}
