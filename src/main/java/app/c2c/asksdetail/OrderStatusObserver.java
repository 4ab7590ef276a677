/*
 * Handles the boolean result of an order request on the order detail screen. A true result reloads
 * the status; a false one starts a follow-up request chosen by the order's current status code.
 * Errors are shown as a toast built from the throwable.
 */
package app.c2c.asksdetail;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import app.base.ApiSubscriber;
import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusObserver extends ApiSubscriber<Boolean> {
    public final AsksOrderDetailActivity activity;

    /**
     * Only baseFragmentHost and baseContext reach the superclass; fragmentHost and context are
     * accepted but not used.
     */
    public OrderStatusObserver(FragmentManager fragmentHost, Context context, FragmentManager baseFragmentHost, Context baseContext, AsksOrderDetailActivity asksOrderDetailActivity) {
        super(baseFragmentHost, baseContext);
        this.activity = asksOrderDetailActivity;
    }

    @Override
    public void onStart(Function0<Unit> function0) {
        super.onStart(function0);
    }

    @Override
    public void onError(Throwable th) {
        if (th != null) {
            super.onError(th);
            // The superclass handles the error first, then the toast is shown from the same
            // throwable.
            app.util.ViewUtils.showToast(this.activity, app.util.BigDecimalUtils.errorMessage(th, null, 1));
            return;
        }
        Intrinsics.checkNotNullParameter(th, "throwable");
        throw null;
    }

    @Override
    public void onNext(Boolean z) {
        super.onNext(z);
        String str = null;
        Integer num = null;
        // A true result only refreshes through loadStatus with the activity's order number,
        // without consulting orderDetail.
        if (z) {
            this.activity.getViewModel().loadStatus(this.activity.getOrderNum());
            return;
        }
        C2COrderDetail orderDetail = this.activity.orderDetail;
        if (orderDetail != null) {
            num = orderDetail.getStatus();
        }
        // Status 1 leads to updateStatus(orderNum, 2, 1), and status 2 leads to
        // changeStatus(orderNum, 1). Any other code, or no order detail, ends without a call.
        if (num == null || num.intValue() != 1) {
            if (num != null && num.intValue() == 2) {
                C2COrderDetail orderDetail2 = this.activity.orderDetail;
                if (orderDetail2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                str = orderDetail2.getOrderNum();
                if (str != null) {
                    this.activity.getViewModel().changeStatus(str, 1);
                }
            }
        } else {
            C2COrderDetail orderDetail3 = this.activity.orderDetail;
            if (orderDetail3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            str = orderDetail3.getOrderNum();
            if (str != null) {
                this.activity.getViewModel().updateStatus(str, 2, 1);
            }
        }
    }
}
