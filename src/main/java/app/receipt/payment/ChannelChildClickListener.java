package app.receipt.payment;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bithumb.android.model.remote.PaymentChannel;
import io.bithumb.android.user.receipt.PaymentChannelsActivity;

import java.util.Objects;

import w0.x.c.Intrinsics;

/**
 * Row child click on a channel asks for confirmation before making it the default collection
 * account.
 */
public final class ChannelChildClickListener implements OnItemChildClickListener {
    public final PaymentChannelsActivity activity;

    public ChannelChildClickListener(PaymentChannelsActivity paymentChannelsActivity) {
        this.activity = paymentChannelsActivity;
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
            PaymentChannel paymentChannel = (PaymentChannel) this.activity.getChannelAdapter().getItem(i);
            // A position with no item, such as a stale click, does nothing.
            if (paymentChannel != null) {
                PaymentChannelsActivity paymentChannelsActivity = this.activity;
                Objects.requireNonNull(paymentChannelsActivity);
                s0.i.a.c.l.b builder = new s0.i.a.c.l.b(paymentChannelsActivity);
                AlertController.b params = builder.a;
                params.d = "更换默认收款账号";
                params.f = "是否将该账号设置为默认收款账号？";
                // Only the positive button acts; "no" just dismisses the dialog.
                builder.f(android.R.string.no, null).h(android.R.string.yes, new SetDefaultChannelListener(paymentChannelsActivity, paymentChannel)).d();
            }
        }
    }
}
