/*
 * Handles taps on a child view of a payment-method row on the payments screen. When the method's
 * operation status is 1, the tap asks whether to close or open the method, depending on whether it
 * is open now, and confirming runs TogglePaymentStatusListener. For any other operation status the
 * tap opens the channel list for that method, as a row tap does.
 */
package app.receipt.payment;

import android.view.View;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bithumb.android.model.remote.PaymentStatus;
import io.bithumb.android.user.receipt.PaymentsActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentStatusChildClickListener implements OnItemChildClickListener {
    public final PaymentsActivity activity;

    public PaymentStatusChildClickListener(PaymentsActivity paymentsActivity) {
        this.activity = paymentsActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // The adapter and the view must be non-null; a null one is rejected by the null-parameter
        // check, which throws.
        if (baseQuickAdapter == null) {
            Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
            throw null;
        } else if (view == null) {
            Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
            throw null;
        } else {
            PaymentStatus paymentStatus = (PaymentStatus) this.activity.getListAdapter().getItem(i);
            if (paymentStatus != null) {
                // Operation status 1 is the only value that offers the toggle; any other value,
                // for example 0, navigates to the channels instead.
                if (paymentStatus.getOperationStatus() == 1) {
                    PaymentsActivity paymentsActivity = this.activity;
                    Objects.requireNonNull(paymentsActivity);
                    com.google.android.material.dialog.MaterialAlertDialogBuilder builder;
                    String message;
                    // An open method gets the close wording and a closed one the open wording;
                    // both dialogs then share the message step and the buttons.
                    if (paymentStatus.isOpen()) {
                        builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(paymentsActivity);
                        builder.setTitle("关闭支付方式");
                        message = "是否关闭该支付方式？";
                    } else {
                        builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(paymentsActivity);
                        builder.setTitle("开启支付方式");
                        message = "是否开启该支付方式？";
                    }
                    builder.setMessage(message);
                    com.google.android.material.dialog.MaterialAlertDialogBuilder withNegative = builder.setNegativeButton(android.R.string.no, null);
                    Intrinsics.checkNotNullExpressionValue(withNegative, "if (paymentStatus.isOpen…ring.no, null)\n\n        }");
                    // One listener serves both directions because it sends only the method's type,
                    // not the wanted state.
                    withNegative.setPositiveButton(android.R.string.yes, new TogglePaymentStatusListener(paymentsActivity, paymentStatus));
                    withNegative.show();
                } else {
                    this.activity.navigateToChannels(paymentStatus);
                }
            }
        }
    }
}
