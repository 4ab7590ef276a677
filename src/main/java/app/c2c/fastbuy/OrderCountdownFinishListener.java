/*
 * Runs when the pay countdown on the order detail screen ends. It dismisses whichever of the
 * activity's progress, alert and confirm dialogs is showing. Then, if the countdown view is still
 * visible and the order has a number and a status, it asks the view model to fetch the order's
 * current status.
 */
package app.c2c.fastbuy;

import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * 订单详情：待付款倒计时结束
 */
public final class OrderCountdownFinishListener implements CountdownView.OnCountdownEndListener {
    public final BidsOrderDetailActivity activity;

    public OrderCountdownFinishListener(BidsOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEnd(CountdownView view) {
        // Each dialog field may be null if it was never created; only a dialog that is showing is
        // dismissed.
        AlertDialog progressDialog = activity.progressDialog;
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        AlertDialog alertDialog = activity.alertDialog;
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }

        AlertDialog confirmDialog = activity.confirmDialog;
        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
        }

        CountdownView cdv_wait_pay = (CountdownView) activity.findViewCached(R.id.countdownView);
        Intrinsics.checkNotNullExpressionValue(cdv_wait_pay, "countdownView");
        // A hidden countdown view means no status fetch, even though the timer fired.
        if (cdv_wait_pay.getVisibility() == View.VISIBLE) {
            C2COrderDetail orderDetail = activity.orderDetail;
            // A missing order, order number or status each skip the fetch without any message.
            if (orderDetail != null) {
                String orderNum = orderDetail.getOrderNum();
                if (orderNum != null) {
                    boolean isAppeal = orderDetail.isAppeal();
                    Integer status = orderDetail.getStatus();
                    if (status != null) {
                        activity.getViewModel().fetchOrderStatus(
                                orderNum,
                                isAppeal,
                                status
                        );
                    }
                }
            }
        }
    }
}
