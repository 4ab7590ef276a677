package app.receipt.payment;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bithumb.android.model.remote.PaymentChannel;
import io.bithumb.android.user.receipt.PaymentChannelsActivity;

import java.util.Objects;

/**
 * Long press offers to delete a channel.
 */
public final class ChannelLongClickListener implements OnItemLongClickListener {
    public final PaymentChannelsActivity activity;

    public ChannelLongClickListener(PaymentChannelsActivity paymentChannelsActivity) {
        this.activity = paymentChannelsActivity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        PaymentChannel paymentChannel = (PaymentChannel) this.activity.getChannelAdapter().getItem(i);
        if (paymentChannel == null) {
            // Returning false when no item exists leaves the long press unconsumed.
            return false;
        }
        // Deletion is refused only for the default channel of payment type 1; other types may
        // delete their default.
        if (!paymentChannel.isDefault() || this.activity.getPaymentType() != 1) {
            PaymentChannelsActivity paymentChannelsActivity = this.activity;
            Objects.requireNonNull(paymentChannelsActivity);
            s0.i.a.c.l.b builder = new s0.i.a.c.l.b(paymentChannelsActivity);
            AlertController.b params = builder.a;
            params.d = "删除收款账号";
            params.f = "是否删除该收款账号？";
            builder.f(android.R.string.no, null).h(android.R.string.yes, new PaymentChannelDeleteListener(paymentChannelsActivity, paymentChannel)).d();
        } else {
            p0.w.v.m1(this.activity, "默认收款账号不能删除");
        }
        // The press is consumed whether a dialog or a refusal message was shown.
        return true;
    }
}
