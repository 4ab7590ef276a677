/*
 * Applies a rule to the phone verify code input layout that requires at least six characters. The
 * description text is taken from the fragment held by FormConfigurer.
 */
package app.auth.ui;

import app.util.FormatUtils;
import io.bithumb.android.basic.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FormHintSetter extends Lambda implements Function1 {
    public final PhoneAuthenticationFragment.FormConfigurer configurer;

    @Override
    public Object invoke(Object o) {
        com.afollestad.vvalidator.field.input.InputLayoutField formBuilder = (com.afollestad.vvalidator.field.input.InputLayoutField) o;
        if (formBuilder == null) {
            Intrinsics.checkNotNullParameter(formBuilder, "$receiver");
            throw null;
        }
        com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion validation = formBuilder.length();
        // The limit of 6 appears again in the format arguments below; both must change together so
        // the message matches the rule.
        validation.atLeast(6);
        String description = this.configurer.fragment.getString(R.string.form_desc_length_at_least);
        Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.form_desc_length_at_least)");
        // Builds the description by passing the array {6}, its count 1 and the resource string to
        // FormatUtils.formatArgs.
        validation.description(FormatUtils.formatArgs(new Object[]{6}, 1, description, "java.lang.String.format(format, *args)"));
        return Unit.INSTANCE;
    }

    public FormHintSetter(PhoneAuthenticationFragment.FormConfigurer configurer) {
        super(1);
        this.configurer = configurer;
    }
}
