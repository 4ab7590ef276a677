/*
 * Click handler for the paid action of the payment dialog. It refreshes the payment fragment
 * first, then opens the paid-confirmation activity with the pay time and the order detail as
 * extras.
 */
package app.c2c.fastbuy;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.bithumb.android.c2c.buy.BidsMakeSurePaidActivity;
import io.bithumb.android.model.remote.C2COrderDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 订单支付对话框：点击：“我已付款”。
 */
public final class MakeSurePaidAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final PaymentDetailFragment paymentDetail;

    public MakeSurePaidAction(PaymentDetailFragment paymentDetail) {
        super(1);
        this.paymentDetail = paymentDetail;
    }

    @Override
    public Unit invoke(View view) {
        paymentDetail.refreshPayment();
        Context context = paymentDetail.requireContext();
        // payTimeLazy yields a Number, and its int value becomes the "paymentTime" extra.
        int payTime = ((Number) paymentDetail.payTimeLazy.getValue()).intValue();
        C2COrderDetail c2COrderDetail = paymentDetail.getOrderDetail();
        Intent intent = new Intent(context, BidsMakeSurePaidActivity.class);
        // The keys "paymentTime" and "c2cOrderDetailBean" are the ones the confirmation activity
        // must read them back under.
        intent.putExtra("paymentTime", payTime);
        intent.putExtra("c2cOrderDetailBean", c2COrderDetail);
        context.startActivity(intent);

        return Unit.INSTANCE;
    }
}
