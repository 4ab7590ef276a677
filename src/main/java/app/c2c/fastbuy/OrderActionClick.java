package app.c2c.fastbuy;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.AppealActivity;
import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The order detail's first action button, whose text the renderer sets by state: on one's own
 * appeal it withdraws the appeal (after a confirmation), on an order waiting for the ad owner's
 * acceptance it refuses it, on an accepted order it cancels the trade (the time limits are read
 * first, the confirmation names the freeze time), on a paid order it opens the appeal screen.
 */
public final class OrderActionClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final BidsOrderDetailActivity activity;

    public OrderActionClick(BidsOrderDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        C2COrderDetail detail = this.activity.orderDetail;
        if (detail == null || detail.getOrderNum() == null) {
            return Unit.INSTANCE;
        }
        String orderNum = detail.getOrderNum();
        Integer status = detail.getStatus();
        if (detail.isAppeal()) {
            this.activity.confirmDialog = new MaterialAlertDialogBuilder(this.activity)
                    .setTitle(this.activity.getString(R.string.c2c_cancel_appeal))
                    .setMessage(this.activity.getString(R.string.c2c_make_sure_cancel_appeal))
                    .setNegativeButton(this.activity.getString(R.string.action_cancel), null)
                    .setPositiveButton(this.activity.getString(R.string.c2c_cancel_appeal),
                            (dialog, which) -> this.activity.getViewModel().cancelOrder(orderNum))
                    .setCancelable(true)
                    .create();
            this.activity.confirmDialog.show();
        } else if (status != null && status == 1) {
            this.activity.confirmDialog = new MaterialAlertDialogBuilder(this.activity)
                    .setTitle(this.activity.getString(R.string.c2c_refuse_trade))
                    .setMessage(this.activity.getString(R.string.c2c_make_sure_refuse_trade))
                    .setNegativeButton(this.activity.getString(R.string.action_cancel), null)
                    .setPositiveButton(this.activity.getString(R.string.c2c_refuse), new CancelOrderClickListener(this.activity))
                    .setCancelable(true)
                    .create();
            this.activity.confirmDialog.show();
        } else if (status != null && status == 2) {
            this.activity.getViewModel().fetchCancelTimeConfig();
        } else if (status != null && status == 3) {
            AppealActivity.launch(this.activity, orderNum);
        }
        return Unit.INSTANCE;
    }
}
