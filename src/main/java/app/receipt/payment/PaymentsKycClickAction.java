/*
 * Click handler for a view in PaymentsActivity that opens KycSettingActivity and records on the
 * activity that a refresh is pending.
 */
package app.receipt.payment;

import android.content.Intent;
import android.view.View;

import io.bithumb.android.user.kyc.KycSettingActivity;
import io.bithumb.android.user.receipt.PaymentsActivity;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PaymentsKycClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final PaymentsActivity activity;

    public PaymentsKycClickAction(PaymentsActivity paymentsActivity) {
        // Arity 1 matches Function1, whose single argument is the clicked View; the view itself is
        // not used.
        super(1);
        this.activity = paymentsActivity;
    }

    @Override
    public kotlin.Unit invoke(View view) {
        PaymentsActivity paymentsActivity = this.activity;
        Intent intent = new Intent(paymentsActivity, KycSettingActivity.class);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        paymentsActivity.startActivity(intent);
        // The flag is set on every click, even when it is already true.
        this.activity.pendingRefresh = true;
        return unit;
    }
}
