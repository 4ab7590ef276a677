/*
 * Handles a submit of the AddWechatPayActivity form. It reads the account, nickname and
 * verification-code fields into an AddPaymentChannelBody. If the activity's qrCodeFile is set, it
 * passes body and file to the PaymentChannelViewModel taken from the channelViewModelLazy;
 * otherwise it shows a fixed toast and sends nothing.
 */
package app.receipt.payment;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.model.remote.body.AddPaymentChannelBody;
import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddWechatPayActivity;

import app.user.account.PaymentChannelViewModel;

import java.io.File;

public final class WechatSubmitClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WechatFormInit formInit;

    public WechatSubmitClick(WechatFormInit formInit) {
        super(1);
        this.formInit = formInit;
    }

    @Override
    public Object invoke(Object value) {
        if ((com.afollestad.vvalidator.form.FormResult) value == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            AddWechatPayActivity activity = this.formInit.activity;
            MutableLiveData signal = AddWechatPayActivity.resultSignal;
            // The body is built before the file check, so the three fields are read on every
            // submit even when nothing is sent. The remaining constructor arguments (null, 3 and
            // the trailing 1) are passed as given; AlipaySubmitClick passes 2 where this passes 3.
            AddPaymentChannelBody body = new AddPaymentChannelBody(
                    com.shared.util.outline.Outlines.textOf((TextInputEditText) activity.findViewCached(R.id.et_wechat_account), "et_wechat_account"),
                    com.shared.util.outline.Outlines.textOf((TextInputEditText) activity.findViewCached(R.id.et_wechat_nickname), "et_wechat_nickname"), null, 3,
                    com.shared.util.outline.Outlines.textOf((TextInputEditText) activity.findViewCached(R.id.et_phone_verify_code), "et_phone_verify_code"), 1);
            // qrCodeFile is read from the activity at click time, so a file chosen after the form
            // was set up is still picked up.
            File imageFile = activity.qrCodeFile;
            // An image file must be chosen before submitting
            if (imageFile != null) {
                ((PaymentChannelViewModel) activity.channelViewModelLazy.getValue()).addPaymentChannel(body, imageFile);
            } else {
                app.util.ViewUtils.showToast(activity, "\u8bf7\u5148\u9009\u62e9\u56fe\u7247\u6587\u4ef6");
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
