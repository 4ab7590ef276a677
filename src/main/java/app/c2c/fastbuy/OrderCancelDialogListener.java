/*
 * Dialog click handler that asks the BidsOrderDetailActivity's view model to cancel the order on
 * display.
 */
package app.c2c.fastbuy;

import android.content.DialogInterface;

import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;
import kotlin.jvm.internal.Intrinsics;

public final class OrderCancelDialogListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ BidsOrderDetailActivity activity;

    public OrderCancelDialogListener(BidsOrderDetailActivity bidsOrderDetailActivity) {
        this.activity = bidsOrderDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        C2COrderDetail c2COrderDetail = this.activity.orderDetail;
        // A missing order detail throws, while a detail without an order number leaves the click
        // with no effect.
        if (c2COrderDetail != null) {
            String orderNum = c2COrderDetail.getOrderNum();
            if (orderNum != null) {
                this.activity.getViewModel().cancelOrder(orderNum, 1, 0);
            }
        } else {
            Intrinsics.throwJavaNpe();
            throw null;
        }
    }
}
