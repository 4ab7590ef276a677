/*
 * Click handler for the action button on the order detail screen, chosen by order status. Status 1
 * opens a cancelable accept-trade dialog and stores it in the activity's alertDialog. Status 2
 * reads which pay-way row is selected and opens the payment detail dialog fragment with the pay
 * way, retry count, order and remaining countdown time. A null order, a null status or any other
 * status does nothing.
 */
package app.c2c.fastbuy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cn.iwgang.countdownview.CountdownView;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;
import io.bithumb.android.model.PayType;
import io.bithumb.android.model.remote.C2COrderDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * 订单详情：操作按钮点击事件
 */
public final class OrderDetailButtonAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final BidsOrderDetailActivity detailActivity;

    public OrderDetailButtonAction(BidsOrderDetailActivity detailActivity) {
        super(1);
        this.detailActivity = detailActivity;
    }

    @Override
    public Unit invoke(View view) {
        C2COrderDetail orderDetail = detailActivity.orderDetail;
        if (orderDetail == null) {
            return Unit.INSTANCE;
        }
        final Integer status = orderDetail.getStatus();

        if (status != null && status == 1) {
            // 去交易
            BidsOrderDetailActivity activity = detailActivity;
            Objects.requireNonNull(activity);
            com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(detailActivity);
            alertDialogBuilder.setTitle(activity.getString(R.string.c2c_accept_trade));
            alertDialogBuilder.setMessage(activity.getString(R.string.c2c_make_sure_accept_trade));
            alertDialogBuilder.setNegativeButton(activity.getString(R.string.action_cancel), null);
            // The positive button hands control to OrderCancelDialogListener with the same
            // activity; the negative button only closes the dialog.
            alertDialogBuilder.setPositiveButton(
                    activity.getString(R.string.c2c_accept),
                    new OrderCancelDialogListener(detailActivity)
            );
            alertDialogBuilder.setCancelable(true);
            // Kept in the activity's field so OrderCountdownFinishListener can dismiss it if the
            // countdown ends while it is open.
            detailActivity.alertDialog = alertDialogBuilder.create();
            detailActivity.alertDialog.show();
        } else if (status != null && status == 2) {
            // 去支付
            String payType;
            Bundle bundle = new Bundle();
            LinearLayout llyt_wait_pay_way_bank = (LinearLayout) detailActivity.findViewCached(R.id.llyt_wait_pay_way_bank);
            Intrinsics.checkNotNullExpressionValue(llyt_wait_pay_way_bank, "llyt_wait_pay_way_bank");
            // Rows are checked in the order BANK, WECHATPAY, ALIPAY, and the first selected row
            // wins; if two were selected, the earlier one in that order is used.
            if (llyt_wait_pay_way_bank.isSelected()) {
                payType = PayType.BANK.getValue();
            } else {
                LinearLayout llyt_wait_pay_way_wechat = (LinearLayout) detailActivity.findViewCached(R.id.llyt_wait_pay_way_wechat);
                Intrinsics.checkNotNullExpressionValue(llyt_wait_pay_way_wechat, "llyt_wait_pay_way_wechat");
                if (llyt_wait_pay_way_wechat.isSelected()) {
                    payType = PayType.WECHATPAY.getValue();
                } else {
                    LinearLayout llyt_wait_pay_way_ali = (LinearLayout) detailActivity.findViewCached(R.id.llyt_wait_pay_way_ali);
                    Intrinsics.checkNotNullExpressionValue(llyt_wait_pay_way_ali, "llyt_wait_pay_way_ali");
                    if (llyt_wait_pay_way_ali.isSelected()) {
                        payType = PayType.ALIPAY.getValue();
                    } else {
                        // With no row selected, a toast asks for a pay way and no dialog opens.
                        Activity activity = detailActivity;
                        app.util.ViewUtils.showToast(activity, activity.getString(R.string.please_select_pay_way));
                        return Unit.INSTANCE;
                    }
                }
            }
            bundle.putString("c2cPayWay", payType);
            // The "c2cPayTime" argument is filled from the activity's retryCount.
            bundle.putInt("c2cPayTime", detailActivity.retryCount);
            bundle.putParcelable("c2cOrderDetailBean", orderDetail);
            CountdownView cdv_wait_pay = (CountdownView) detailActivity.findViewCached(R.id.countdownView);
            Intrinsics.checkNotNullExpressionValue(cdv_wait_pay, "countdownView");
            // The countdown's remaining time is read at the moment of the click and stored as
            // "remainTime".
            bundle.putLong("remainTime", cdv_wait_pay.getRemainTime());
            PaymentDetailFragment payDialogFragment = new PaymentDetailFragment();
            payDialogFragment.setArguments(new Bundle());
            // This call replaces the empty Bundle set just before, so only this bundle's keys
            // reach the fragment.
            payDialogFragment.setArguments(bundle);
            payDialogFragment.show(detailActivity.getSupportFragmentManager(), "payDialogFragment");
        }

        return Unit.INSTANCE;
    }
}
