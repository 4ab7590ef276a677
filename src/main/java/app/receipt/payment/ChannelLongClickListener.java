/*
 * Long-pressing a payment channel row offers to delete it, with the deletion run by
 * PaymentChannelDeleteListener after confirmation. A channel that is the default while the
 * screen's payment type is 1 cannot be deleted, and a toast says so instead. The method returns
 * true whenever an item exists, so the long press is consumed, and false otherwise.
 */
package app.receipt.payment;

import android.view.View;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bithumb.android.model.remote.PaymentChannel;
import io.bithumb.android.user.receipt.PaymentChannelsActivity;

import java.util.Objects;

public final class ChannelLongClickListener implements OnItemLongClickListener {
    public final PaymentChannelsActivity activity;

    public ChannelLongClickListener(PaymentChannelsActivity paymentChannelsActivity) {
        this.activity = paymentChannelsActivity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        PaymentChannel paymentChannel = (PaymentChannel) this.activity.getChannelAdapter().getItem(i);
        // With no item the long press is left unconsumed for other handlers.
        if (paymentChannel == null) {
            return false;
        }
        // Deletion is allowed unless both conditions hold, the channel is default and the type is
        // 1; a default channel under type 3, for example, can still be deleted.
        if (!paymentChannel.isDefault() || this.activity.getPaymentType() != 1) {
            PaymentChannelsActivity paymentChannelsActivity = this.activity;
            Objects.requireNonNull(paymentChannelsActivity);
            com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(paymentChannelsActivity);
            builder.setTitle("删除收款账号");
            builder.setMessage("是否删除该收款账号？");
            builder.setNegativeButton(android.R.string.no, null).setPositiveButton(android.R.string.yes, new PaymentChannelDeleteListener(paymentChannelsActivity, paymentChannel)).show();
        } else {
            app.util.ViewUtils.showToast(this.activity, "默认收款账号不能删除");
        }
        return true;
    }
}
