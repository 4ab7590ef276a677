/*
 * A form submit action that marks the current order of a BidsMakeSurePaidActivity as paid. It
 * reaches the activity through its PaidButtonBinder and calls the view model's makePaid with the
 * order number, appeal flag and status. When the order number or status is null, nothing is sent,
 * yet Unit is still returned.
 */
package app.c2c.fastbuy;

import app.c2c.order.C2cOrderViewModel;

import io.bithumb.android.c2c.buy.BidsMakeSurePaidActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaidSubmitAction extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.FormResult, Unit> {
    public final /* synthetic */ PaidButtonBinder this$0;

    public PaidSubmitAction(PaidButtonBinder paidButtonBinder) {
        super(1);
        this.this$0 = paidButtonBinder;
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.form.FormResult it) {
        if (it != null) {
            BidsMakeSurePaidActivity bidsMakeSurePaidActivity = this.this$0.this$0;
            int i = BidsMakeSurePaidActivity.DEFAULT_VALUE;
            // makePaid needs both values, so the call is skipped unless getOrder supplies a number
            // and a status.
            if (bidsMakeSurePaidActivity.getOrder().getOrderNum() != null && bidsMakeSurePaidActivity.getOrder().getStatus() != null) {
                C2cOrderViewModel viewModel = bidsMakeSurePaidActivity.getViewModel();
                String orderNum = bidsMakeSurePaidActivity.getOrder().getOrderNum();
                // Each value is read through a fresh getOrder call and checked again; a null at
                // this point throws NullPointerException.
                if (orderNum == null) {
                    kotlin.jvm.internal.Intrinsics.throwJavaNpe();
                    throw null;
                }
                // The appeal flag is passed as it stands, with no null check, since it is a
                // primitive boolean.
                boolean appeal = bidsMakeSurePaidActivity.getOrder().isAppeal();
                Integer status = bidsMakeSurePaidActivity.getOrder().getStatus();
                if (status == null) {
                    kotlin.jvm.internal.Intrinsics.throwJavaNpe();
                    throw null;
                }
                viewModel.makePaid(orderNum, appeal, status);
            }
            return Unit.INSTANCE;
        }
        // A null FormResult throws before anything is read from the order.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
