/*
 * Responds to a click on the sell-side order detail screen by choosing an action from the order
 * detail the activity holds at that moment. An order under appeal gets a dialog that asks the user
 * to confirm cancelling the appeal. Otherwise, status 1 gets a dialog to confirm refusing the
 * trade, and that dialog is kept on the activity. Status 3 opens the appeal screen for the order
 * number. Any other status, or no loaded detail, leaves the click without effect.
 */
package app.c2c.asksdetail;

import android.view.View;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.AppealActivity;
import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;

import java.util.Objects;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AsksDetailActionHandler extends Lambda implements Function1 {
    public final AsksOrderDetailActivity this$0;

    public AsksDetailActionHandler(AsksOrderDetailActivity asksOrderDetailActivity) {
        super(1);
        this.this$0 = asksOrderDetailActivity;
    }

    @Override
    public Object invoke(Object p1) {
        View it = (View) p1;
        // The detail is read at click time, so the choice follows the last loaded order. Null
        // means nothing has loaded yet, and the click is ignored.
        C2COrderDetail d = this.this$0.orderDetail;
        if (d != null) {
            // The appeal test runs before the status test, so an order under appeal never reaches
            // the refuse or appeal-screen branches, whatever its status.
            if (d.isAppeal()) {
                AsksOrderDetailActivity asksOrderDetailActivity = this.this$0;
                Objects.requireNonNull(asksOrderDetailActivity);
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this.this$0);
                builder.setTitle(asksOrderDetailActivity.getString(R.string.c2c_cancel_appeal));
                builder.setMessage(asksOrderDetailActivity.getString(R.string.c2c_make_sure_cancel_appeal));
                // A null listener on the negative button makes Cancel only close the dialog.
                builder.setNegativeButton(asksOrderDetailActivity.getString(R.string.action_cancel), null);
                builder.setPositiveButton(asksOrderDetailActivity.getString(R.string.c2c_cancel_appeal), new OrderCancelListener(this.this$0));
                builder.setCancelable(true);
                builder.create().show();
            } else {
                Integer status = d.getStatus();
                // Status is boxed and may be null, and a null status matches neither branch. For
                // example, status 2 also does nothing.
                if (status != null && status.intValue() == 1) {
                    AsksOrderDetailActivity asksOrderDetailActivity2 = this.this$0;
                    Objects.requireNonNull(asksOrderDetailActivity2);
                    // Unlike the appeal dialog, this one is stored in the activity's
                    // secondaryDialog field when it is created, so the activity keeps a reference
                    // to it.
                    com.google.android.material.dialog.MaterialAlertDialogBuilder builder2 = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this.this$0);
                    builder2.setTitle(asksOrderDetailActivity2.getString(R.string.c2c_refuse_trade));
                    builder2.setMessage(asksOrderDetailActivity2.getString(R.string.c2c_make_sure_refuse_trade));
                    builder2.setNegativeButton(asksOrderDetailActivity2.getString(R.string.action_cancel), null);
                    builder2.setPositiveButton(asksOrderDetailActivity2.getString(R.string.c2c_refuse), new OrderConfirmAltListener(this.this$0));
                    builder2.setCancelable(true);
                    (asksOrderDetailActivity2.secondaryDialog = builder2.create()).show();
                } else if (status != null && status.intValue() == 3) {
                    String orderNum = d.getOrderNum();
                    // Without an order number the appeal screen is not opened.
                    if (orderNum != null) {
                        AppealActivity.launch(this.this$0, orderNum);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
