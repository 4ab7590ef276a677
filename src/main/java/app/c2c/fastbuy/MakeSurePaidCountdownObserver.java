/*
 * Starts the payment countdown on the make-sure-paid screen once a time value arrives. onSuccess
 * treats the result as the current time in milliseconds. It starts the countdown with the time
 * left until the order's deal time plus paymentTimeArg minutes. onError does the same with the
 * device clock. Both leave the countdown untouched when the order has no deal time.
 */
package app.c2c.fastbuy;

import android.content.Context;

import cn.iwgang.countdownview.CountdownView;

import app.base.ApiSubscriber;
import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.BidsMakeSurePaidActivity;

public final class MakeSurePaidCountdownObserver extends ApiSubscriber {
    public final BidsMakeSurePaidActivity activity;

    public MakeSurePaidCountdownObserver(androidx.fragment.app.FragmentManager fragmentManager, Context context, androidx.fragment.app.FragmentManager fragmentManager2, Context context2, BidsMakeSurePaidActivity bidsMakeSurePaidActivity) {
        super(fragmentManager2, context2);
        this.activity = bidsMakeSurePaidActivity;
    }

    @Override
    public void onError(Throwable th) {
        if (th != null) {
            super.onError(th);
            BidsMakeSurePaidActivity bidsMakeSurePaidActivity = this.activity;
            int i = BidsMakeSurePaidActivity.DEFAULT_INT;
            // Example: paymentTimeArg 15 and a deal time 300000 ms before the device clock give
            // 15*60*1000 - 300000 = 600000 ms, ten minutes left.
            Number dealTime = bidsMakeSurePaidActivity.getOrderDetail().getDealTime();
            if (dealTime != null) {
                long longValue = dealTime.longValue();
                // Falls back to the device clock when the server time is unavailable
                ((CountdownView) this.activity.findCachedView(R.id.countdownView))
                        .start(((Number) this.activity.paymentTimeArg.getValue()).intValue() * 60 * 1000 - System.currentTimeMillis() + longValue);
                return;
            }
            // Without a deal time only the base error handling runs.
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }

    @Override
    public void onStart(kotlin.jvm.functions.Function0 function0) {
        super.onStart(function0);
    }

    @Override
    public void onSuccess(Object obj) {
        super.onSuccess(obj);
        // The success value plays the role of "now", so the remaining window is measured against
        // it rather than the device clock.
        long longValue = ((Number) obj).longValue();
        BidsMakeSurePaidActivity bidsMakeSurePaidActivity = this.activity;
        int i = BidsMakeSurePaidActivity.DEFAULT_INT;
        Number dealTime = bidsMakeSurePaidActivity.getOrderDetail().getDealTime();
        // Without a deal time the countdown is not started.
        if (dealTime != null) {
            long longValue2 = dealTime.longValue();
            ((CountdownView) this.activity.findCachedView(R.id.countdownView))
                    .start(((Number) this.activity.paymentTimeArg.getValue()).intValue() * 60 * 1000 - longValue + longValue2);
        }
    }
}
