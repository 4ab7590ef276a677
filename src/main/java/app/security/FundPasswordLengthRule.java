/*
 * Validation rule that requires at least 6 characters and shows a localized message naming that
 * minimum. The form initializer applies it to the authenticator code field and supplies the
 * activity used for the string lookup.
 */
package app.security;

import io.bithumb.android.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FundPasswordLengthRule extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final FundPasswordFormInit this$0;

    public FundPasswordLengthRule(FundPasswordFormInit $outer) {
        super(1);
        this.this$0 = $outer;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField $receiver) {
        com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion $receiver$iv = $receiver.length();
        // Keep this minimum equal to the number formatted into the message below.
        $receiver$iv.atLeast(6);
        $receiver$iv.description(this.this$0.this$0.getString(R.string.form_desc_length_at_least, new Object[]{Integer.valueOf(6)}));
        return Unit.INSTANCE;
    }
}
