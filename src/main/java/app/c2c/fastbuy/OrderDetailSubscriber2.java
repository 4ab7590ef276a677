/*
 * Reacts to a boolean answer about the order shown in BidsOrderDetailActivity. True reloads the
 * order detail. False moves the order on from its current status: status 1 goes through
 * updateOrderStatus and status 2 through confirmOrder. Errors are shown as a toast after the base
 * ApiSubscriber has handled them.
 */
package app.c2c.fastbuy;

import android.content.Context;

import app.base.ApiSubscriber;
import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailSubscriber2 extends ApiSubscriber {
    public final /* synthetic */ BidsOrderDetailActivity activity;

    public OrderDetailSubscriber2(androidx.fragment.app.FragmentManager fragmentManager,
            Context context, androidx.fragment.app.FragmentManager fragmentManagerCompat,
            Context context2, BidsOrderDetailActivity bidsOrderDetailActivity) {
        super(fragmentManagerCompat, context2);
        this.activity = bidsOrderDetailActivity;
    }

    @Override
    public void onError(Throwable th) {
        if (th == null) {
            Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(th);
        // The toast text comes from the error itself, passed through toErrorMessage.
        app.util.ViewUtils.showToast(this.activity, app.util.BigDecimalUtils.toErrorMessage(th, null));
    }

    @Override
    public void onSubscribe(Function0 function0) {
        super.onSubscribe(function0);
    }

    @Override
    public void onSuccess(Object obj) {
        Integer num = null;
        super.onSuccess((Boolean) obj);
        // A true answer only reloads the detail; no further request is sent.
        if (((Boolean) obj).booleanValue()) {
            BidsOrderDetailActivity bidsOrderDetailActivity = this.activity;
            bidsOrderDetailActivity.getViewModel().loadOrderDetail(this.activity.getOrderNum());
            return;
        }
        C2COrderDetail c2COrderDetail = this.activity.orderDetail;
        if (c2COrderDetail != null) {
            num = c2COrderDetail.getStatus();
        }
        // Branches on status. Status 1 calls updateOrderStatus with 2 and 1, status 2 calls
        // confirmOrder with 1, and any other or missing status does nothing. For example, false
        // with status 2 confirms the order.
        if (num == null || num.intValue() != 1) {
            if (num != null && num.intValue() == 2) {
                C2COrderDetail c2COrderDetail2 = this.activity.orderDetail;
                // The detail is read again here. If it has become null since the status check,
                // this throws; a null order number just skips the call.
                if (c2COrderDetail2 != null) {
                    String orderNum = c2COrderDetail2.getOrderNum();
                    if (orderNum != null) {
                        this.activity.getViewModel().confirmOrder(orderNum, 1);
                    }
                } else {
                    Intrinsics.throwJavaNpe();
                    throw null;
                }
            }
        } else {
            C2COrderDetail c2COrderDetail3 = this.activity.orderDetail;
            if (c2COrderDetail3 != null) {
                String orderNum2 = c2COrderDetail3.getOrderNum();
                if (orderNum2 != null) {
                    this.activity.getViewModel().updateOrderStatus(orderNum2, 2, 1);
                }
            } else {
                Intrinsics.throwJavaNpe();
                throw null;
            }
        }
    }
}
