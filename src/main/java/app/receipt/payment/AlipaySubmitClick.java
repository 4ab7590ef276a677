/*
 * Handles a submit of the AddAlipayActivity form. It reads the account, nickname and
 * verification-code fields into an AddPaymentChannelBody. If the activity's qrCodeFile is set, it
 * passes body and file to the PaymentChannelViewModel taken from the qrCodeViewModel lazy;
 * otherwise it shows a fixed toast and sends nothing.
 */
package app.receipt.payment;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.model.remote.body.AddPaymentChannelBody;
import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddAlipayActivity;

import app.user.account.PaymentChannelViewModel;

import java.io.File;

public final class AlipaySubmitClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AlipayFormInit formInit;

    public AlipaySubmitClick(AlipayFormInit formInit) {
        super(1);
        this.formInit = formInit;
    }

    @Override
    public Object invoke(Object value) {
        if ((com.afollestad.vvalidator.form.FormResult) value == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            AddAlipayActivity activity = this.formInit.activity;
            MutableLiveData signal = AddAlipayActivity.unitSignal;
            // The body is built before the file check, so the three fields are read on every
            // submit even when nothing is sent. The remaining constructor arguments (null, 2 and
            // the trailing 1) are passed as given; WechatSubmitClick passes 3 where this passes 2.
            AddPaymentChannelBody body = new AddPaymentChannelBody(
                    com.shared.util.outline.Outlines.textOf((TextInputEditText) activity.findViewCached(R.id.et_alipay_account), "et_alipay_account"),
                    com.shared.util.outline.Outlines.textOf((TextInputEditText) activity.findViewCached(R.id.et_alipay_nickname), "et_alipay_nickname"), null, 2,
                    com.shared.util.outline.Outlines.textOf((TextInputEditText) activity.findViewCached(R.id.et_phone_verify_code), "et_phone_verify_code"), 1);
            // qrCodeFile is read from the activity at click time, so a file chosen after the form
            // was set up is still picked up.
            File imageFile = activity.qrCodeFile;
            // An image file must be chosen before submitting
            if (imageFile != null) {
                ((PaymentChannelViewModel) activity.qrCodeViewModel.getValue()).addPaymentChannel(body, imageFile);
            } else {
                app.util.ViewUtils.showToast(activity, "\u8bf7\u5148\u9009\u62e9\u56fe\u7247\u6587\u4ef6");
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
