/*
 * Sets up one custom vvalidator check on an input field. The check's message is the
 * at-least-length string filled with 6. Its predicate is a PhoneLengthValidator that reaches back
 * through this object for the current verify type.
 */
package app.security;

import io.bithumb.android.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneFormRuleInitializer extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final FundPasswordFormInit this$0;

    public PhoneFormRuleInitializer(FundPasswordFormInit fundPasswordFormInit) {
        super(1);
        this.this$0 = fundPasswordFormInit;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        String string;
        // The 6 here only fills in the message text. The limit that is actually enforced is the 6
        // inside PhoneLengthValidator, so change both numbers together.
        string = this.this$0.this$0.getString(R.string.form_desc_length_at_least, Integer.valueOf(6));
        formBuilder.check(string, new PhoneLengthValidator(this));
        return Unit.INSTANCE;
    }
}
