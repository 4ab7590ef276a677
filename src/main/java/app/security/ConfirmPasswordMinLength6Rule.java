/*
 * Adds a minimum-length rule of 6 characters to an input-layout field. Its error text is the host
 * activity's form_desc_length_at_least string, formatted with 6.
 */
package app.security;

import io.bithumb.android.user.R;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ConfirmPasswordMinLength6Rule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TurnOnSmsFormInitializer host;

    @Override
    public Object invoke(Object t) {
        com.afollestad.vvalidator.field.input.InputLayoutField formBuilder = (com.afollestad.vvalidator.field.input.InputLayoutField) t;
        if (formBuilder == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formBuilder, "$receiver");
            throw null;
        }
        com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion validation = formBuilder.length();
        // The limit 6 appears twice, here and in the message argument below. Change both together,
        // or the text will name a different limit than the one checked.
        validation.atLeast(6);
        validation.description(this.host.activity.getString(R.string.form_desc_length_at_least, Integer.valueOf(6)));
        return kotlin.Unit.INSTANCE;
    }

    public ConfirmPasswordMinLength6Rule(TurnOnSmsFormInitializer host) {
        super(1);
        this.host = host;
    }
}
