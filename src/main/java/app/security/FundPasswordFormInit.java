/*
 * Sets up the fund password form on its activity. Each of the five text input layouts gets its own
 * rule builder, and the save button is tied to the submit action. The builders and the submit
 * action keep a reference back to this object and reach the activity through it. Views are fetched
 * through the activity's view cache, so the layout must already be inflated when the form is
 * built.
 */
package app.security;

import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.user.R;
import io.bithumb.android.user.security.FundPasswordSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FundPasswordFormInit extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.Form, Unit> {
    public final FundPasswordSettingActivity this$0;

    public FundPasswordFormInit(FundPasswordSettingActivity $outer) {
        super(1);
        this.this$0 = $outer;
    }

    // Binds every input field's rules and submits the form from the save button.
    @Override
    public final Unit invoke(com.afollestad.vvalidator.form.Form $receiver) {
        // Fields are revalidated while the user types, debounced by 350 ms, instead of only when
        // the form is submitted.
        $receiver.useRealTimeValidation(350, false);
        TextInputLayout text_input_fund_password = (TextInputLayout) this.this$0.findViewCached(R.id.text_input_fund_password);
        $receiver.inputLayout(text_input_fund_password, null, false, new FundPasswordFormInitializer(this));
        TextInputLayout text_input_confirm_password = (TextInputLayout) this.this$0.findViewCached(R.id.text_input_confirm_password);
        $receiver.inputLayout(text_input_confirm_password, null, false, new OldPasswordErrorRule(this));
        TextInputLayout text_input_phone_verify_code = (TextInputLayout) this.this$0.findViewCached(R.id.text_input_phone_verify_code);
        $receiver.inputLayout(text_input_phone_verify_code, null, false, new PhoneFormRuleInitializer(this));
        TextInputLayout text_input_email_verify_code = (TextInputLayout) this.this$0.findViewCached(R.id.text_input_email_verify_code);
        $receiver.inputLayout(text_input_email_verify_code, null, false, new EmailFormRuleInitializer(this));
        TextInputLayout text_input_google_authenticator = (TextInputLayout) this.this$0.findViewCached(R.id.text_input_google_authenticator);
        // The authenticator code field uses the 6-character minimum from FundPasswordLengthRule.
        $receiver.inputLayout(text_input_google_authenticator, null, false, new FundPasswordLengthRule(this));
        Button btn_save_fund_password = (Button) this.this$0.findViewCached(R.id.btn_save_fund_password);
        // Pressing the save button hands the form result to SubmitFundPasswordAction, which sends
        // the add or edit request.
        $receiver.submitWith(btn_save_fund_password, new SubmitFundPasswordAction(this));
        return Unit.INSTANCE;
    }
}
