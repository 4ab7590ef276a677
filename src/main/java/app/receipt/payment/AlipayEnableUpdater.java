/*
 * Acts as a one-argument callback that takes a String and checks only that it is not null. It then
 * enables or disables the btn_binding_alipay button from AddAlipayActivity.isFormValid() and
 * returns Unit. The String's content never affects the result.
 */
package app.receipt.payment;

import android.widget.Button;

import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddAlipayActivity;

public final class AlipayEnableUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddAlipayActivity activity;

    public AlipayEnableUpdater(AddAlipayActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // A null String makes the Kotlin null check throw, so the button state is left untouched.
        if ((String) value == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
            throw null;
        } else {
            Button submitButton = (Button) this.activity.findViewCached(R.id.btn_binding_alipay);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(submitButton, "btn_binding_alipay");
            submitButton.setEnabled(this.activity.isFormValid());
            return kotlin.Unit.INSTANCE;
        }
    }
}
