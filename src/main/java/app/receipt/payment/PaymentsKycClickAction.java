package app.receipt.payment;

import android.content.Intent;
import android.view.View;

import io.bithumb.android.user.kyc.KycSettingActivity;
import io.bithumb.android.user.receipt.PaymentsActivity;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PaymentsKycClickAction extends w0.x.c.j implements w0.x.b.l<View, w0.r> {
    public final PaymentsActivity activity;

    public PaymentsKycClickAction(PaymentsActivity paymentsActivity) {
        super(1);
        this.activity = paymentsActivity;
    }

    @Override
    public w0.r invoke(View view) {
        PaymentsActivity paymentsActivity = this.activity;
        Intent intent = new Intent(paymentsActivity, KycSettingActivity.class);
        w0.r unit = w0.r.a;
        paymentsActivity.startActivity(intent);
        // Set after launching the KYC screen so the payments screen knows to refresh when the user
        // comes back.
        this.activity.pendingRefresh = true;
        return unit;
    }
}
