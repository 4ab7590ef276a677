/*
 * Keeps the btn_binding_wechat_pay submit button in step with the form. Whenever a watched
 * compound button changes, it recomputes AddWechatPayActivity.isFormValid() and enables or
 * disables the button from that alone, ignoring the new checked state.
 */
package app.receipt.payment;

import android.widget.Button;
import android.widget.CompoundButton;

import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddWechatPayActivity;

public final class WechatCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AddWechatPayActivity activity;

    public WechatCheckedListener(AddWechatPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton s, boolean state) {
        Button submitButton = (Button) this.activity.findViewCached(R.id.btn_binding_wechat_pay);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(submitButton, "btn_binding_wechat_pay");
        submitButton.setEnabled(this.activity.isFormValid());
    }
}
