/*
 * Handles taps on a child view of a payment channel row by asking the user to confirm making that
 * channel the default collection account. The channel is looked up by adapter position. Confirming
 * passes the activity and the channel to SetDefaultChannelListener, which sends the request;
 * declining only closes the dialog.
 */
package app.receipt.payment;

import android.view.View;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bithumb.android.model.remote.PaymentChannel;
import io.bithumb.android.user.receipt.PaymentChannelsActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelChildClickListener implements OnItemChildClickListener {
    public final PaymentChannelsActivity activity;

    public ChannelChildClickListener(PaymentChannelsActivity paymentChannelsActivity) {
        this.activity = paymentChannelsActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Both the adapter and the view must be non-null even though only the position is used; a
        // null one is rejected by the null-parameter check, which throws.
        if (baseQuickAdapter == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
            throw null;
        } else if (view == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
            throw null;
        } else {
            PaymentChannel paymentChannel = (PaymentChannel) this.activity.getChannelAdapter().getItem(i);
            // A null item shows no dialog.
            if (paymentChannel != null) {
                PaymentChannelsActivity paymentChannelsActivity = this.activity;
                Objects.requireNonNull(paymentChannelsActivity);
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(paymentChannelsActivity);
                builder.setTitle("更换默认收款账号");
                builder.setMessage("是否将该账号设置为默认收款账号？");
                // The negative button has no listener, so it only dismisses the dialog.
                builder.setNegativeButton(android.R.string.no, null).setPositiveButton(android.R.string.yes, new SetDefaultChannelListener(paymentChannelsActivity, paymentChannel)).show();
            }
        }
    }
}
