/*
 * Recomputes whether the fund password screen's save button is enabled whenever it is called with
 * a string, such as new text from a field. The string itself is never read; every field is checked
 * again on each call.
 */
package app.security;

import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.user.R;
import io.bithumb.android.user.security.FundPasswordSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveButtonEnabler extends Lambda<Unit> implements Function1<String, Unit> {
    public final FundPasswordSettingActivity this$0;

    public SaveButtonEnabler(FundPasswordSettingActivity $outer) {
        super(1);
        this.this$0 = $outer;
    }

    // Save is enabled once both passwords, a phone or e-mail code and the authenticator code are entered.
    @Override
    public final Unit invoke(String it) {
        Button btn_save_fund_password = (Button) this.this$0.findViewCached(R.id.btn_save_fund_password);
        // Only emptiness is tested here, and lengths are left to the form rules. Example: both
        // passwords filled, e-mail code filled, phone code empty and authenticator filled gives
        // enabled; clearing the authenticator disables the button again.
        btn_save_fund_password.setEnabled(((TextInputEditText) this.this$0.findViewCached(R.id.et_fund_password)).length() > 0 && ((TextInputEditText) this.this$0.findViewCached(R.id.et_confirm_password)).length() > 0 && (((TextInputEditText) this.this$0.findViewCached(R.id.et_phone_verify_code)).length() > 0 || ((TextInputEditText) this.this$0.findViewCached(R.id.et_email_verify_code)).length() > 0) && ((TextInputEditText) this.this$0.findViewCached(R.id.et_google_authenticator)).length() > 0);
        return Unit.INSTANCE;
    }
}
