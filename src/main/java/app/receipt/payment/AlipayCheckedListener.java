/*
 * Keeps the btn_binding_alipay submit button in step with the form. Whenever a watched compound
 * button changes, it recomputes AddAlipayActivity.isFormValid() and enables or disables the button
 * from that alone, ignoring the new checked state it is given.
 */
package app.receipt.payment;

import android.widget.Button;
import android.widget.CompoundButton;

import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddAlipayActivity;

public final class AlipayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AddAlipayActivity activity;

    public AlipayCheckedListener(AddAlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton s, boolean state) {
        Button submitButton = (Button) this.activity.findViewCached(R.id.btn_binding_alipay);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(submitButton, "btn_binding_alipay");
        submitButton.setEnabled(this.activity.isFormValid());
    }
}
