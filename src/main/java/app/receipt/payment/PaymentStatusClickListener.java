/*
 * Opens the channel list for a payment method when its row is tapped, looking the method up by
 * adapter position and passing it to PaymentsActivity.navigateToChannels. A null item leads
 * nowhere. A null adapter or view is rejected by the null-parameter check, which throws.
 */
package app.receipt.payment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.bithumb.android.model.remote.PaymentStatus;
import io.bithumb.android.user.receipt.PaymentsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentStatusClickListener implements OnItemClickListener {
    public final PaymentsActivity activity;

    public PaymentStatusClickListener(PaymentsActivity paymentsActivity) {
        this.activity = paymentsActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        if (baseQuickAdapter == null) {
            Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
            throw null;
        } else if (view == null) {
            Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
            throw null;
        } else {
            PaymentStatus paymentStatus = (PaymentStatus) this.activity.getListAdapter().getItem(i);
            if (paymentStatus != null) {
                this.activity.navigateToChannels(paymentStatus);
            }
        }
    }
}
