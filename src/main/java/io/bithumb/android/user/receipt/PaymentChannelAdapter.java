/*
 * Binds PaymentChannel items into list rows. Each row gets a coloured type tag, a name, an account
 * line, and either a default marker or a set-as-default button. Taps on that button are reported
 * through the adapter's child-click mechanism.
 */
package io.bithumb.android.user.receipt;

import android.widget.TextView;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.model.remote.PaymentChannel;
import io.bithumb.android.user.R;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentChannelAdapter extends CommonAdapter<PaymentChannel> {
    public PaymentChannelAdapter() {
        super(R.layout.list_item_payment_channel, null, 2);
        // Registering this id is what lets the child-click listener receive taps on the
        // set-as-default button.
        addChildClickViewIds(R.id.btn_set_as_default);
    }

    @Override
    public void convert(CommonViewHolder commonViewHolder, PaymentChannel paymentChannel) {
        CommonViewHolder commonViewHolder2 = commonViewHolder;
        PaymentChannel paymentChannel2 = paymentChannel;
        // Both arguments are required, and a null one is rejected through the Kotlin null-check
        // helper.
        if (commonViewHolder2 == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonViewHolder2, "helper");
            throw null;
        }
        if (paymentChannel2 == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentChannel2, "item");
            throw null;
        }
        TextView textView = (TextView) commonViewHolder2.getView(R.id.tv_type_payment_channel);
        // Types 2 and 3 get their own label, background and colour. Every other value falls back
        // to the bank-card style; for example, type 7 shows c2c_pay_bank.
        int type = paymentChannel2.getType();
        if (type == 2) {
            textView.setText(R.string.c2c_pay_ali);
            textView.setBackgroundResource(R.drawable.payment_mark_bg_alipay);
            textView.setTextColor(ViewUtils.getColor(getContext(), R.color.colorMarkAlipay));
        } else if (type != 3) {
            textView.setText(R.string.c2c_pay_bank);
            textView.setBackgroundResource(R.drawable.payment_mark_bg_bank_card);
            textView.setTextColor(ViewUtils.getColor(getContext(), R.color.colorMarkBankCard));
        } else {
            textView.setText(R.string.c2c_pay_wechat);
            textView.setBackgroundResource(R.drawable.payment_mark_bg_wechat_pay);
            textView.setTextColor(ViewUtils.getColor(getContext(), R.color.colorMarkWechatPay));
        }
        int i = R.id.tv_name_payment_channel;
        String branchOrNickname = paymentChannel2.getBranchOrNickname();
        // A null branch or nickname falls back to a fixed bank-card label, and a null account
        // shows the loading placeholder string.
        if (branchOrNickname == null) {
            branchOrNickname = "银行卡";
        }
        commonViewHolder2.setText(i, branchOrNickname);
        commonViewHolder2.setText(R.id.tv_account_payment_channel, paymentChannel2.getAccount() != null ? paymentChannel2.getAccount() : getContext().getString(R.string.placeholder_text_loading));
        // The two buttons are mutually exclusive: the default marker shows for default items and
        // the set-as-default button for the rest.
        commonViewHolder2.setGone(R.id.btn_is_default, paymentChannel2.isDefault());
        commonViewHolder2.setGone(R.id.btn_set_as_default, !paymentChannel2.isDefault());
    }
}
