/*
 * Adds a minimum-length rule of 6 characters to a vvalidator input-layout field and sets the
 * rule's error description. The description is a localized string, taken from the setup's
 * fragment, formatted with that same 6.
 */
package app.assets.ui;

import io.bithumb.android.assets.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 1 so it can be passed wherever a one-argument Kotlin function over the
 * field is expected.
 */
public final class FormLengthValidator extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final FormValidationSetup setup;

    public FormLengthValidator(FormValidationSetup formValidationSetup) {
        super(1);
        this.setup = formValidationSetup;
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        com.afollestad.vvalidator.field.input.InputLayoutField formBuilder2 = formBuilder;
        // A null receiver fails Kotlin's null check and throws instead of adding a rule.
        if (formBuilder2 != null) {
            com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion lengthAssertion = formBuilder2.length();
            // The minimum here and the number formatted into the message are separate literals, so
            // changing one without the other makes the message disagree with the rule.
            lengthAssertion.atLeast(6);
            String string = this.setup.fragment.getString(R.string.form_desc_length_at_least);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.form_desc_length_at_least)");
            // The 6 fills the format placeholder in form_desc_length_at_least.
            lengthAssertion.description(app.util.FormatUtils.formatArgs(new Object[]{6}, 1, string, "java.lang.String.format(format, *args)"));
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
