/*
 * Adds a minimum length of six characters to a vvalidator input-layout field. The error
 * description is built from the form_desc_length_at_least string, which is loaded through the
 * controller's fragment.
 */
package app.auth.ui;

import app.util.FormatUtils;
import io.bithumb.android.basic.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FormDescriptionSetter extends Lambda implements Function1 {
    public final AmountInputController controller;

    @Override
    public Object invoke(Object o) {
        com.afollestad.vvalidator.field.input.InputLayoutField formBuilder = (com.afollestad.vvalidator.field.input.InputLayoutField) o;
        if (formBuilder == null) {
            Intrinsics.checkNotNullParameter(formBuilder, "$receiver");
            throw null;
        }
        com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion validation = formBuilder.length();
        // This length and the 6 in the format arguments below must change together, or the message
        // will state a different limit than the one enforced.
        validation.atLeast(6);
        String description = this.controller.fragment.getString(R.string.form_desc_length_at_least);
        Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.form_desc_length_at_least)");
        // Passes the one-element array {6}, its length 1 and the resource text to
        // FormatUtils.formatArgs to build the description.
        validation.description(FormatUtils.formatArgs(new Object[]{6}, 1, description, "java.lang.String.format(format, *args)"));
        return Unit.INSTANCE;
    }

    public FormDescriptionSetter(AmountInputController controller) {
        super(1);
        this.controller = controller;
    }
}
