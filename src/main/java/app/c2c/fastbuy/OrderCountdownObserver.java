/*
 * Applies the C2C time configuration to the order detail screen and restarts its countdown.
 * onSuccess stores the frozen time and payment time on the activity. Then, for a non-appeal order,
 * it picks the deadline by status. Status 1 counts from examineTime plus the config's dealTime
 * minutes, and status 2 from the order's dealTime plus paymentTime minutes. Both use the order's
 * currentTime when present, else the device clock. Any other status or a missing time leaves the
 * countdown as it is.
 */
package app.c2c.fastbuy;

import cn.iwgang.countdownview.CountdownView;

import app.base.BaseObserver;
import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;
import io.bithumb.android.model.remote.C2CTimeConfig;

public final class OrderCountdownObserver extends BaseObserver {
    public final BidsOrderDetailActivity activity;

    public OrderCountdownObserver(BidsOrderDetailActivity bidsOrderDetailActivity) {
        this.activity = bidsOrderDetailActivity;
    }

    @Override
    public void onError(Throwable th) {
        if (th != null) {
            // Errors only reach the base handler; the countdown keeps whatever state it had.
            super.onError(th);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
    }

    @Override
    public void onStart(kotlin.jvm.functions.Function0 function0) {
    }

    @Override
    public void onSuccess(Object obj) {
        C2CTimeConfig c2CTimeConfig = (C2CTimeConfig) obj;
        // timeoutHours is assigned whatever getFrozenTime returns, while retryCount changes only
        // when paymentTime is present.
        this.activity.timeoutHours = c2CTimeConfig.getFrozenTime();
        Number paymentTime = c2CTimeConfig.getPaymentTime();
        if (paymentTime != null) {
            this.activity.retryCount = paymentTime.intValue();
        }
        C2COrderDetail c2COrderDetail = this.activity.orderDetail;
        // Appeal orders are skipped here; their tv_count_down text is set by OrderDetailObserver.
        if (c2COrderDetail != null && !c2COrderDetail.isAppeal()) {
            Integer status = c2COrderDetail.getStatus();
            int i = R.id.countdownView;
            if (status == null || status.intValue() != 1) {
                // Waiting for payment: count down from the deal time
                Integer status2 = c2COrderDetail.getStatus();
                // Status 2, a payment time and a deal time are all required; otherwise the
                // countdown is left as it was.
                if (status2 == null || status2.intValue() != 2 || c2CTimeConfig.getPaymentTime() == null || c2COrderDetail.getDealTime() == null) {
                    return;
                }
                ((CountdownView) this.activity.findViewCached(i)).stop();
                Long currentTime = c2COrderDetail.getCurrentTime();
                long longValue = currentTime != null ? currentTime.longValue() : System.currentTimeMillis();
                Integer paymentTime2 = c2CTimeConfig.getPaymentTime();
                if (paymentTime2 != null) {
                    // Example: paymentTime 15, currentTime 1000000 and dealTime 400000 give 900000
                    // - 1000000 = -100000. Adding the deal time gives 400000 - 100000 = 300000 ms,
                    // five minutes left.
                    long intValue = paymentTime2.intValue() * 60 * 1000 - longValue;
                    Long dealTime = c2COrderDetail.getDealTime();
                    if (dealTime != null) {
                        ((CountdownView) this.activity.findViewCached(i)).start(dealTime.longValue() + intValue);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwJavaNpe();
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwJavaNpe();
                    throw null;
                }
            } else {
                // Under examination: count down from the examine time
                Number dealTime2 = c2CTimeConfig.getDealTime();
                // Without the config's dealTime the status-1 countdown is not touched, not even
                // stopped.
                if (dealTime2 == null) {
                    return;
                }
                int intValue2 = dealTime2.intValue();
                ((CountdownView) this.activity.findViewCached(i)).stop();
                Long currentTime2 = c2COrderDetail.getCurrentTime();
                long longValue2 = currentTime2 != null ? currentTime2.longValue() : System.currentTimeMillis();
                // With no examineTime the countdown has already been stopped and stays stopped.
                if (c2COrderDetail.getExamineTime() != null) {
                    // Same formula as status 2, with examineTime as the start and the config's
                    // dealTime as the window in minutes.
                    long intValue3 = intValue2 * 60 * 1000 - longValue2;
                    Long examineTime = c2COrderDetail.getExamineTime();
                    if (examineTime != null) {
                        ((CountdownView) this.activity.findViewCached(i)).start(examineTime.longValue() + intValue3);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwJavaNpe();
                        throw null;
                    }
                }
            }
        }
    }
}
