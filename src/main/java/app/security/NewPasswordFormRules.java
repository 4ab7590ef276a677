/*
 * Configures the new-password field of the form built by NewPasswordFormInitializer with three
 * assertions in order. First comes a minimum length of 8, then a check that the confirm field
 * differs from the old password, then a strength check. Each failure message is a localized string
 * from the owner's activity. The two custom checks, ConfirmDiffersFromOldPredicate and
 * PasswordStrengthPredicate, receive this object so they can reach the activity and the strength
 * view.
 */
package app.security;

import java.util.Arrays;

import io.bithumb.android.user.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewPasswordFormRules extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final NewPasswordFormInitializer owner;

    public NewPasswordFormRules(NewPasswordFormInitializer newPasswordFormInitializer) {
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
        // The 8 here and the 8 formatted into the message are separate literals. Change both
        // together, or the hint will name a different length than the rule enforces.
        validation.atLeast(8);
        String str = "java.lang.String.format(format, *args)";
        String string = this.owner.activity.getString(R.string.form_desc_length_at_least);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.form_desc_length_at_least)");
        Object[] objArr = new Object[]{Integer.valueOf(8)};
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        // The template's single placeholder is filled with 8.
        format = String.format(string, Arrays.copyOf(copyOf, copyOf.length));
        Intrinsics.checkNotNullExpressionValue(format, str);
        validation.description(format);
        String string2 = this.owner.activity.getString(R.string.error_new_password_cannot_equel_old_password);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.error\u2026annot_equel_old_password)");
        // Although this check is attached to the new-password field, the predicate compares the
        // confirm field with the old password field.
        formBuilder.check(string2, new ConfirmDiffersFromOldPredicate(this));
        str = "getString(R.string.error\u2026ssword_atlast_three_char)";
        String string3 = this.owner.activity.getString(R.string.error_new_password_atlast_three_char);
        Intrinsics.checkNotNullExpressionValue(string3, str);
        // This check passes only when the strength view reports level 2 or higher.
        formBuilder.check(string3, new PasswordStrengthPredicate(this));
        return Unit.INSTANCE;
    }
}
