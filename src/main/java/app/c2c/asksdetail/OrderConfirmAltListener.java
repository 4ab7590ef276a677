/*
 * Confirms the shown order through the activity's view model when the dialog is clicked. After the
 * order number it passes 2 and 0, where OrderConfirmListener passes 1 and 0.
 */
package app.c2c.asksdetail;

import android.content.DialogInterface;

import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;

import kotlin.jvm.internal.Intrinsics;

public final class OrderConfirmAltListener implements DialogInterface.OnClickListener {
    public final AsksOrderDetailActivity activity;

    public OrderConfirmAltListener(AsksOrderDetailActivity asksOrderDetailActivity) {
        this.activity = asksOrderDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        C2COrderDetail orderDetail = this.activity.orderDetail;
        // Without an order detail, a NullPointerException is thrown; a detail lacking an order
        // number returns without any call.
        if (orderDetail != null) {
            String orderNum = orderDetail.getOrderNum();
            if (orderNum != null) {
                this.activity.getViewModel().confirmOrder(orderNum, 2, 0);
                return;
            }
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
