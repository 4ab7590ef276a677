/*
 * Cancels the shown order through the activity's view model when the dialog is clicked, whatever
 * button index is reported.
 */
package app.c2c.asksdetail;

import android.content.DialogInterface;

import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;

import kotlin.jvm.internal.Intrinsics;

public final class OrderCancelListener implements DialogInterface.OnClickListener {
    public final AsksOrderDetailActivity activity;

    public OrderCancelListener(AsksOrderDetailActivity asksOrderDetailActivity) {
        this.activity = asksOrderDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        C2COrderDetail orderDetail = this.activity.orderDetail;
        // A missing order detail throws a NullPointerException. A detail with no order number
        // returns without cancelling.
        if (orderDetail != null) {
            String orderNum = orderDetail.getOrderNum();
            if (orderNum != null) {
                this.activity.getViewModel().cancelOrder(orderNum);
                return;
            }
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
