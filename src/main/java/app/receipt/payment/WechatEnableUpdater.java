/*
 * Acts as a one-argument callback that takes a String and checks only that it is not null. It then
 * enables or disables the btn_binding_wechat_pay button from AddWechatPayActivity.isFormValid()
 * and returns Unit. The String's content never affects the outcome.
 */
package app.receipt.payment;

import android.widget.Button;

import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddWechatPayActivity;

public final class WechatEnableUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddWechatPayActivity activity;

    public WechatEnableUpdater(AddWechatPayActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // A null String makes the Kotlin null check throw, so the button state is left as it was.
        if ((String) value == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
            throw null;
        } else {
            Button submitButton = (Button) this.activity.findViewCached(R.id.btn_binding_wechat_pay);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(submitButton, "btn_binding_wechat_pay");
            submitButton.setEnabled(this.activity.isFormValid());
            return kotlin.Unit.INSTANCE;
        }
    }
}
