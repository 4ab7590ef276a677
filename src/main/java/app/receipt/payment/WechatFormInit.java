/*
 * Sets up the validation form of AddWechatPayActivity when invoked with a vvalidator Form as
 * receiver. It registers the phone verification-code input layout with the length rule from
 * WechatLengthRule. It then binds the btn_binding_wechat_pay button as the submit trigger, with
 * WechatSubmitClick as the handler. Both helpers keep a reference to this object to reach the
 * activity.
 */
package app.receipt.payment;

import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddWechatPayActivity;

public final class WechatFormInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddWechatPayActivity activity;

    public WechatFormInit(AddWechatPayActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        com.afollestad.vvalidator.form.Form form = (com.afollestad.vvalidator.form.Form) value;
        // A null form is rejected by the Kotlin null check before any view is looked up.
        if (form == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else {
            TextInputLayout codeLayout = (TextInputLayout) this.activity.findViewCached(R.id.text_input_phone_verify_code);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(codeLayout, "text_input_phone_verify_code");
            form.inputLayout(codeLayout, null, false, new WechatLengthRule(this));
            Button submitButton = (Button) this.activity.findViewCached(R.id.btn_binding_wechat_pay);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(submitButton, "btn_binding_wechat_pay");
            form.submitWith(submitButton, new WechatSubmitClick(this));
            return kotlin.Unit.INSTANCE;
        }
    }
}
