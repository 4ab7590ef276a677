/*
 * Responds to a click on the sell order detail screen according to the status of the activity's
 * loaded order detail. Status 1 shows a dialog to confirm accepting the trade, and that dialog is
 * kept in the activity's alertDialog field. Status 3 opens a ConfirmReceivedDialog fragment for
 * the order number. Any other status, a null status or no loaded detail leaves the click without
 * effect.
 */
package app.c2c.asksdetail;

import android.os.Bundle;
import android.view.View;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;

import java.util.Objects;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SellOrderActionHandler extends Lambda implements Function1 {
    public final AsksOrderDetailActivity this$0;

    public SellOrderActionHandler(AsksOrderDetailActivity asksOrderDetailActivity) {
        super(1);
        this.this$0 = asksOrderDetailActivity;
    }

    @Override
    public Object invoke(Object p1) {
        View it = (View) p1;
        C2COrderDetail d = this.this$0.orderDetail;
        if (d != null) {
            Integer status = d.getStatus();
            // Status is a boxed Integer, so the null test comes first, and a null status falls
            // through both branches.
            if (status != null && status.intValue() == 1) {
                AsksOrderDetailActivity asksOrderDetailActivity = this.this$0;
                Objects.requireNonNull(asksOrderDetailActivity);
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this.this$0);
                builder.setTitle(asksOrderDetailActivity.getString(R.string.c2c_accept_trade));
                builder.setMessage(asksOrderDetailActivity.getString(R.string.c2c_make_sure_accept_trade));
                // A null listener makes the Cancel button only close the dialog, while confirming
                // hands off to OrderConfirmListener built with the activity.
                builder.setNegativeButton(asksOrderDetailActivity.getString(R.string.action_cancel), null);
                builder.setPositiveButton(asksOrderDetailActivity.getString(R.string.c2c_accept), new OrderConfirmListener(this.this$0));
                builder.setCancelable(true);
                (asksOrderDetailActivity.alertDialog = builder.create()).show();
            } else if (status != null && status.intValue() == 3) {
                String orderNum = d.getOrderNum();
                // Without an order number no dialog is shown.
                if (orderNum != null) {
                    ConfirmReceivedDialog dialog = new ConfirmReceivedDialog();
                    Bundle bundle = new Bundle();
                    // The order number reaches the dialog through its arguments Bundle under the
                    // key orderNum, which the fragment framework restores if the dialog fragment
                    // is recreated.
                    bundle.putString("orderNum", orderNum);
                    dialog.setArguments(bundle);
                    // The tag lets the fragment manager find this dialog instance again by name.
                    dialog.show(this.this$0.getSupportFragmentManager(), "asksConfirmReceivedDialogFragment");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
