/*
 * Takes a C2CTimeConfig and restarts the activity's countdownView for an order that is not under
 * appeal. For status 1 the remaining time is the examine time plus the configured deal minutes;
 * for status 2 it is the order's deal time plus the configured payment minutes. In both cases the
 * order's current time is subtracted, or the device clock if the order has none. Any other status,
 * or missing config or order time, returns early; in the status-1 path a missing examine time
 * returns after the view has already been stopped.
 */
package app.c2c.asksdetail;

import cn.iwgang.countdownview.CountdownView;

import app.base.BaseObserver;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;
import io.bithumb.android.model.remote.C2CTimeConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownTimeObserver extends BaseObserver {
    public final AsksOrderDetailActivity activity;

    @Override // app.base.BaseObserver
    public void onError(Throwable throwable) {
        if (throwable != null) {
            super.onError(throwable);
        } else {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            throw null;
        }
    }

    public CountdownTimeObserver(AsksOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override // app.base.BaseObserver
    public void onResult(Object result) {
        C2CTimeConfig c2CTimeConfig = (C2CTimeConfig) result;
        long targetTime;
        long offset;
        long now;
        C2COrderDetail c2COrderDetail = this.activity.orderDetail;
        // Appeal orders are left to the appeal text, and nothing happens when there is no order
        // detail.
        if (c2COrderDetail != null && !c2COrderDetail.isAppeal()) {
            Integer status = c2COrderDetail.getStatus();
            // The status-1 path needs the configured deal minutes; without them it returns before
            // touching the view.
            if (status != null && status.intValue() == 1) {
                Number dealTime = c2CTimeConfig.getDealTime();
                if (dealTime != null) {
                    int intValue = dealTime.intValue();
                    ((CountdownView) this.activity.findCachedView(R.id.countdownView)).stop();
                    Long currentTime = c2COrderDetail.getCurrentTime();
                    if (currentTime != null) {
                        now = currentTime.longValue();
                    } else {
                        now = System.currentTimeMillis();
                    }
                    // A null examine time returns here, after stop, so the countdown stays halted.
                    if (c2COrderDetail.getExamineTime() != null) {
                        // The minutes-to-ms product is computed in int before widening. Example:
                        // 15 minutes is 900000 ms; with now 1000000 and examine time 500000, the
                        // target is 500000 + 900000 - 1000000 = 400000 ms.
                        offset = (intValue * 60 * 1000) - now;
                        Long examineTime = c2COrderDetail.getExamineTime();
                        if (examineTime != null) {
                            targetTime = examineTime.longValue() + offset;
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                Integer status2 = c2COrderDetail.getStatus();
                // Status 2 needs both the configured payment minutes and the order's deal time;
                // otherwise nothing is stopped or started.
                if (status2 != null && status2.intValue() == 2 && c2CTimeConfig.getPaymentTime() != null && c2COrderDetail.getDealTime() != null) {
                    ((CountdownView) this.activity.findCachedView(R.id.countdownView)).stop();
                    Long currentTime2 = c2COrderDetail.getCurrentTime();
                    long currentMillis = currentTime2 != null ? currentTime2.longValue() : System.currentTimeMillis();
                    Integer paymentTime = c2CTimeConfig.getPaymentTime();
                    if (paymentTime != null) {
                        // Same formula as status 1. Payment minutes in ms minus now, added to the
                        // deal time, gives the remaining ms passed to start.
                        long paymentOffset = (paymentTime.intValue() * 60 * 1000) - currentMillis;
                        Long dealTime2 = c2COrderDetail.getDealTime();
                        if (dealTime2 != null) {
                            targetTime = dealTime2.longValue() + paymentOffset;
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    return;
                }
            }
            ((CountdownView) this.activity.findCachedView(R.id.countdownView)).start(targetTime);
        }
    }

    @Override // app.base.BaseObserver
    public void setRetryAction(Function0 function0) {
    }
}
