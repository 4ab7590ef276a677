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
public final class SellOrderActionHandler extends Lambda implements Function1<View, Unit> {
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
            if (status != null && status.intValue() == 1) {
                AsksOrderDetailActivity asksOrderDetailActivity = this.this$0;
                Objects.requireNonNull(asksOrderDetailActivity);
                s0.i.a.c.l.b builder = new s0.i.a.c.l.b(this.this$0);
                builder.a.d = asksOrderDetailActivity.getString(R.string.c2c_accept_trade);
                builder.a.f = asksOrderDetailActivity.getString(R.string.c2c_make_sure_accept_trade);
                builder.g(asksOrderDetailActivity.getString(R.string.action_cancel), null);
                builder.i(asksOrderDetailActivity.getString(R.string.c2c_accept), new OrderConfirmListener(this.this$0));
                builder.a.m = true;
                (asksOrderDetailActivity.alertDialog = builder.a()).show();
            } else if (status != null && status.intValue() == 3) {
                String orderNum = d.getOrderNum();
                if (orderNum != null) {
                    ConfirmReceivedDialog dialog = new ConfirmReceivedDialog();
                    Bundle bundle = new Bundle();
                    // The order number reaches the dialog through its arguments Bundle under
                    // "orderNum". The dialog is shown with the tag
                    // "asksConfirmReceivedDialogFragment".
                    bundle.putString("orderNum", orderNum);
                    dialog.setArguments(bundle);
                    dialog.z(this.this$0.getSupportFragmentManager(), "asksConfirmReceivedDialogFragment");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
