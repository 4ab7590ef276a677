/*
 * Adds a minimum-length rule of 6 to a field of the bind-email form, using the shared
 * length-at-least hint formatted to name 6.
 */
package app.security;

import io.bithumb.android.user.security.BindEmailActivity;
import java.util.Arrays;

import io.bithumb.android.user.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SixCharMinLengthRule extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final BindEmailActivity.FormSetup owner;

    public SixCharMinLengthRule(BindEmailActivity.FormSetup chainSelectOwner) {
        super(1);
        this.owner = chainSelectOwner;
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
        // This 6 must match the 6 passed to String.format below, since the two are independent
        // literals.
        validation.atLeast(6);
        String str = "java.lang.String.format(format, *args)";
        String string = this.owner.host.getString(R.string.form_desc_length_at_least);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.form_desc_length_at_least)");
        Object[] objArr = new Object[]{Integer.valueOf(6)};
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        // The template gets one argument, so its placeholder shows 6, the same value the rule
        // enforces.
        format = String.format(string, Arrays.copyOf(copyOf, copyOf.length));
        Intrinsics.checkNotNullExpressionValue(format, str);
        validation.description(format);
        return Unit.INSTANCE;
    }
}
