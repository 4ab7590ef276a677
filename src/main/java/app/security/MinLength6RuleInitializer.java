/*
 * Adds vvalidator's built-in length assertion, at least 6 characters, to a field. The assertion's
 * description is the activity's at-least-length string, reached through the
 * TurnOffSmsFormInitializer this object holds.
 */
package app.security;

import java.util.Arrays;

import io.bithumb.android.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MinLength6RuleInitializer extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final TurnOffSmsFormInitializer this$0;

    public MinLength6RuleInitializer(TurnOffSmsFormInitializer turnOffSmsFormInitializer) {
        super(1);
        this.this$0 = turnOffSmsFormInitializer;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion fieldValidation = formBuilder.length();
        // The enforced bound and the number in the description are set separately, so both 6s must
        // change together.
        fieldValidation.atLeast(6);
        String string = this.this$0.activity.getString(R.string.form_desc_length_at_least);
        // String.format puts 6 into the resource's first format specifier, so a %d in the string
        // shows as 6. The resource must therefore take one argument.
        String format = String.format(string, Arrays.copyOf(new Object[]{6}, 1));
        fieldValidation.description(format);
        return Unit.INSTANCE;
    }
}
