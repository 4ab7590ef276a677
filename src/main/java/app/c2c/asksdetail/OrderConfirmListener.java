/*
 * Confirms the shown order through the activity's view model, passing 1 and 0 after the order
 * number, whichever dialog button was clicked.
 */
package app.c2c.asksdetail;

import android.content.DialogInterface;

import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;

import kotlin.jvm.internal.Intrinsics;

public final class OrderConfirmListener implements DialogInterface.OnClickListener {
    public final AsksOrderDetailActivity activity;

    public OrderConfirmListener(AsksOrderDetailActivity asksOrderDetailActivity) {
        this.activity = asksOrderDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        C2COrderDetail orderDetail = this.activity.orderDetail;
        // Same null rules as the cancel listener: no order detail throws, and a null order number
        // returns without confirming.
        if (orderDetail != null) {
            String orderNum = orderDetail.getOrderNum();
            if (orderNum != null) {
                this.activity.getViewModel().confirmOrder(orderNum, 1, 0);
                return;
            }
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
