/*
 * Configures an input field's validation to require a length of at least 4. The error description
 * is built from a localized format string filled with the same 4.
 */
package app.assets.ui;

import io.bithumb.android.assets.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MinLengthFormInit extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final FormValidationSetup screenListener;

    @Override
    public Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField form) {
        com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion validation = form.length();
        // The minimum here and the number put into the description are separate literals and must
        // be changed together.
        validation.atLeast(4);
        String message = screenListener.fragment.getString(R.string.form_desc_length_at_least);
        validation.description(String.format(message, new Object[]{4}));
        return Unit.INSTANCE;
    }

    public MinLengthFormInit(FormValidationSetup screenListener) {
        super(1);
        this.screenListener = screenListener;
    }
}
