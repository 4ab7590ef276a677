/*
 * Validation rule for an input-layout field that requires at least 4 characters and attaches a
 * localized message carrying that same number.
 */
package app.assets.ui2;

import app.util.FormatUtils;

import io.bithumb.android.assets.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DescriptionLengthRule extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final AddressFormValidatorBinder this$0;

    public DescriptionLengthRule(AddressFormValidatorBinder addressFormValidatorBinder) {
        super(1);
        this.this$0 = addressFormValidatorBinder;
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField field) {
        com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion lengthRule = field.length();
        lengthRule.atLeast(4);
        // The message string comes from the binder's outer object and has the minimum, 4,
        // formatted into it; the atLeast value and this argument must be changed together to stay
        // equal.
        String string = this.this$0.this$0.getString(R.string.form_desc_length_at_least);
        lengthRule.description(FormatUtils.formatArgs(new Object[]{4}, 1, string, "java.lang.String.format(format, *args)"));
        return Unit.INSTANCE;
    }
}
