/*
 * Validation rule that requires at least 8 characters, with a localized error message formatted
 * with the same minimum. The activity used for the string lookup comes through the enclosing
 * GoogleAuthClickListener.
 */
package app.security;

import io.bithumb.android.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PasswordLengthRule8 extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final GoogleAuthClickListener this$0;

    public PasswordLengthRule8(GoogleAuthClickListener $outer) {
        super(1);
        this.this$0 = $outer;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField $receiver) {
        com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion $receiver$iv = $receiver.length();
        // Example: a 7-character entry fails with the "at least 8" message, and an 8-character
        // entry passes.
        $receiver$iv.atLeast(8);
        $receiver$iv.description(this.this$0.activity.getString(R.string.form_desc_length_at_least, new Object[]{Integer.valueOf(8)}));
        return Unit.INSTANCE;
    }
}
