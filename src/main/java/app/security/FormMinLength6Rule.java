/*
 * Adds a length rule of at least 6 characters for the new-password form. The error text is built
 * in two steps. First the raw form_desc_length_at_least string is fetched from the listener's
 * activity. Then FormatUtils.formatArgs fills it, using an argument array that holds 6, a count of
 * 1 and a label naming String.format.
 */
package app.security;

import app.util.FormatUtils;
import io.bithumb.android.user.R;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class FormMinLength6Rule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NewPasswordFormInitializer listener;

    @Override
    public Object invoke(Object t) {
        com.afollestad.vvalidator.field.input.InputLayoutField formBuilder = (com.afollestad.vvalidator.field.input.InputLayoutField) t;
        if (formBuilder == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formBuilder, "$receiver");
            throw null;
        }
        com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion validation = formBuilder.length();
        // The 6 here must match the 6 in the argument array below, or the message will describe a
        // different rule.
        validation.atLeast(6);
        validation.description(FormatUtils.formatArgs(new Object[]{Integer.valueOf(6)}, 1, this.listener.activity.getString(R.string.form_desc_length_at_least), "java.lang.String.format(format, *args)"));
        return kotlin.Unit.INSTANCE;
    }

    public FormMinLength6Rule(NewPasswordFormInitializer listener) {
        super(1);
        this.listener = listener;
    }
}
