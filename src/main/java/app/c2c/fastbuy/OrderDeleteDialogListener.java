/*
 * Dialog click handler that asks the BidsOrderDetailActivity's view model to delete the order on
 * display.
 */
package app.c2c.fastbuy;

import android.content.DialogInterface;

import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDeleteDialogListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ BidsOrderDetailActivity activity;

    public OrderDeleteDialogListener(BidsOrderDetailActivity bidsOrderDetailActivity) {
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
                this.activity.getViewModel().deleteOrder(orderNum);
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
