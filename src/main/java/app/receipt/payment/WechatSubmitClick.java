package app.receipt.payment;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.model.remote.body.AddPaymentChannelBody;
import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddWechatPayActivity;

import app.user.account.PaymentChannelViewModel;

import java.io.File;

/**
 * Handles the WeChat submit click: it builds a request body from the account, nickname and
 * verification code fields, then submits it together with the chosen image.
 */
public final class WechatSubmitClick extends w0.x.c.j implements w0.x.b.l<com.afollestad.vvalidator.form.FormResult, w0.r> {
    public final WechatFormInit formInit;

    public WechatSubmitClick(WechatFormInit formInit) {
        super(1);
        this.formInit = formInit;
    }

    @Override
    public Object invoke(Object value) {
        if ((com.afollestad.vvalidator.form.FormResult) value == null) {
            w0.x.c.i.i("it");
            throw null;
        } else {
            AddWechatPayActivity activity = this.formInit.activity;
            MutableLiveData signal = AddWechatPayActivity.resultSignal;
            // The 3 here marks this as a WeChat channel; the Alipay form passes 2 in the same
            // position.
            AddPaymentChannelBody body = new AddPaymentChannelBody(
                    s0.b.a.a.a.k((TextInputEditText) activity.findViewCached(R.id.et_wechat_account), "et_wechat_account"),
                    s0.b.a.a.a.k((TextInputEditText) activity.findViewCached(R.id.et_wechat_nickname), "et_wechat_nickname"), null, 3,
                    s0.b.a.a.a.k((TextInputEditText) activity.findViewCached(R.id.et_phone_verify_code), "et_phone_verify_code"), 1);
            File imageFile = activity.imageFile;
            // An image file must be chosen before submitting
            if (imageFile != null) {
                ((PaymentChannelViewModel) activity.channelViewModelLazy.getValue()).addPaymentChannel(body, imageFile);
            } else {
                // Nothing is sent without an image; the user only gets a message.
                p0.w.v.m1(activity, "\u8bf7\u5148\u9009\u62e9\u56fe\u7247\u6587\u4ef6");
            }
            return w0.r.a;
        }
    }
}
