/*
 * Runs when the order detail screen's countdown ends. It first closes the activity's alertDialog
 * and secondaryDialog if either is showing. Then, if the countdown view is still visible and the
 * loaded orderDetail has both an order number and a status, it asks the activity's view model to
 * fetch the order status, passing the order number, the appeal flag and the current status. The
 * two dialogs and orderDetail are activity fields shared with this listener.
 */
package app.c2c.asksdetail;

import cn.iwgang.countdownview.CountdownView;

import app.c2c.order.C2cOrderViewModel;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;

public final class CountdownFinishListener implements CountdownView.OnCountdownEndListener {
    public final /* synthetic */ AsksOrderDetailActivity activity;

    public CountdownFinishListener(AsksOrderDetailActivity asksOrderDetailActivity) {
        this.activity = asksOrderDetailActivity;
    }

    @Override // cn.iwgang.countdownview.CountdownView.OnCountdownEndListener
    public final void onEnd(CountdownView countdownView) {
        AsksOrderDetailActivity asksOrderDetailActivity;
        C2COrderDetail c2COrderDetail;
        AlertDialog dialog = this.activity.alertDialog;
        // Dialogs are closed before the status fetch so no prompt stays open for an order whose
        // time ran out.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        AlertDialog secondDialog = this.activity.secondaryDialog;
        if (secondDialog != null && secondDialog.isShowing()) {
            secondDialog.dismiss();
        }
        CountdownView countdownView2 = (CountdownView) this.activity.findCachedView(R.id.countdownView);
        Intrinsics.checkNotNullExpressionValue(countdownView2, "countdownView");
        // Visibility 0 is View.VISIBLE. A hidden countdown, a missing order detail or a null order
        // number all end the method with no fetch.
        if (countdownView2.getVisibility() == 0 && (c2COrderDetail = (asksOrderDetailActivity = this.activity).orderDetail) != null && c2COrderDetail.getOrderNum() != null) {
            C2COrderDetail c2COrderDetail2 = asksOrderDetailActivity.orderDetail;
            if (c2COrderDetail2 == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (c2COrderDetail2.getStatus() != null) {
                C2cOrderViewModel viewModel = this.activity.getViewModel();
                String orderNum = c2COrderDetail2.getOrderNum();
                if (orderNum != null) {
                    boolean isAppeal = c2COrderDetail2.isAppeal();
                    Integer status = c2COrderDetail2.getStatus();
                    if (status != null) {
                        viewModel.fetchOrderStatus(orderNum, isAppeal, status);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
    }
}
