/*
 * Dialog button handler on the bid order detail screen. It passes the current order number to the
 * view model's placeOrder with the arguments 2 and 0. The clicked button index is not used.
 */
package app.c2c.fastbuy;

import android.content.DialogInterface;

import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;

import kotlin.jvm.internal.Intrinsics;

public final class CancelOrderClickListener implements DialogInterface.OnClickListener {
    public final BidsOrderDetailActivity activity;

    public CancelOrderClickListener(BidsOrderDetailActivity bidsOrderDetailActivity) {
        this.activity = bidsOrderDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        C2COrderDetail c2COrderDetail = this.activity.orderDetail;
        // The order detail must be loaded before this runs, since a null detail throws. A null
        // order number does nothing.
        if (c2COrderDetail == null) {
            Intrinsics.throwJavaNpe();
            throw null;
        }
        String orderNum = c2COrderDetail.getOrderNum();
        if (orderNum != null) {
            this.activity.getViewModel().placeOrder(orderNum, 2, 0);
        }
    }
}
