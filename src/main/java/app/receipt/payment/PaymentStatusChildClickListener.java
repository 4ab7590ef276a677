package app.receipt.payment;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bithumb.android.model.remote.PaymentStatus;
import io.bithumb.android.user.receipt.PaymentsActivity;

import java.util.Objects;

import w0.x.c.Intrinsics;

/**
 * Child click on a payment type row: toggles the type when operation status is 1, otherwise opens
 * its channel list.
 */
public final class PaymentStatusChildClickListener implements OnItemChildClickListener {
    public final PaymentsActivity activity;

    public PaymentStatusChildClickListener(PaymentsActivity paymentsActivity) {
        this.activity = paymentsActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        if (baseQuickAdapter == null) {
            Intrinsics.i("<anonymous parameter 0>");
            throw null;
        } else if (view == null) {
            Intrinsics.i("<anonymous parameter 1>");
            throw null;
        } else {
            PaymentStatus paymentStatus = (PaymentStatus) this.activity.getListAdapter().getItem(i);
            if (paymentStatus != null) {
                // Only status 1 allows toggling; any other value falls through to navigation.
                if (paymentStatus.getOperationStatus() == 1) {
                    PaymentsActivity paymentsActivity = this.activity;
                    Objects.requireNonNull(paymentsActivity);
                    s0.i.a.c.l.b builder;
                    AlertController.b params;
                    String message;
                    // The dialog wording follows the current state: an open type is offered for
                    // closing, a closed one for opening.
                    if (paymentStatus.isOpen()) {
                        builder = new s0.i.a.c.l.b(paymentsActivity);
                        params = builder.a;
                        params.d = "关闭支付方式";
                        message = "是否关闭该支付方式？";
                    } else {
                        builder = new s0.i.a.c.l.b(paymentsActivity);
                        params = builder.a;
                        params.d = "开启支付方式";
                        message = "是否开启该支付方式？";
                    }
                    params.f = message;
                    s0.i.a.c.l.b withNegative = builder.f(android.R.string.no, null);
                    Intrinsics.c(withNegative, "if (paymentStatus.isOpen…ring.no, null)\n\n        }");
                    // The toggle request is sent only after the user confirms with "yes".
                    withNegative.h(android.R.string.yes, new TogglePaymentStatusListener(paymentsActivity, paymentStatus));
                    withNegative.d();
                } else {
                    this.activity.navigateToChannels(paymentStatus);
                }
            }
        }
    }
}
