/*
 * Adds only a minimum-length rule of 8 to a field of the form built by NewPasswordFormInitializer,
 * with a localized hint that names the length.
 */
package app.security;

import java.util.Arrays;

import io.bithumb.android.user.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewPasswordMinLengthRule extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final NewPasswordFormInitializer owner;

    public NewPasswordMinLengthRule(NewPasswordFormInitializer newPasswordFormInitializer) {
        super(1);
        this.owner = newPasswordFormInitializer;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion validation;
        String format;
        if (formBuilder == null) {
            Intrinsics.checkNotNullParameter(formBuilder, "$receiver");
            throw null;
        }
        validation = formBuilder.length();
        // The limit here and the 8 formatted into the hint below are independent literals, so keep
        // them equal.
        validation.atLeast(8);
        String str = "java.lang.String.format(format, *args)";
        String string = this.owner.activity.getString(R.string.form_desc_length_at_least);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.form_desc_length_at_least)");
        Object[] objArr = new Object[]{Integer.valueOf(8)};
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        // The template receives exactly one argument. A template with a second placeholder would
        // throw MissingFormatArgumentException while the form is being set up.
        format = String.format(string, Arrays.copyOf(copyOf, copyOf.length));
        Intrinsics.checkNotNullExpressionValue(format, str);
        validation.description(format);
        return Unit.INSTANCE;
    }
}
