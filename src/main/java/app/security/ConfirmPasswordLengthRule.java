/*
 * Validation rule for an input layout field that requires at least 6 characters, with a localized
 * error message built from the same number and looked up through the activity of the enclosing
 * GoogleAuthClickListener.
 */
package app.security;

import io.bithumb.android.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmPasswordLengthRule extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final GoogleAuthClickListener this$0;

    public ConfirmPasswordLengthRule(GoogleAuthClickListener $outer) {
        super(1);
        this.this$0 = $outer;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField $receiver) {
        com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion $receiver$iv = $receiver.length();
        // Change this 6 and the 6 formatted into the message together, or the shown hint will no
        // longer match the rule.
        $receiver$iv.atLeast(6);
        $receiver$iv.description(this.this$0.activity.getString(R.string.form_desc_length_at_least, new Object[]{Integer.valueOf(6)}));
        return Unit.INSTANCE;
    }
}
