/*
 * Configures a password field of the form built by NewPasswordFormInitializer. It sets a minimum
 * length of 8 with a localized hint naming that length, then adds a notEqualTo assertion against
 * the new-password layout, reported with the cannot-equal-old-password message. Both messages come
 * from the owner's activity.
 */
package app.security;

import java.util.Arrays;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.user.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewPasswordLengthRule extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final NewPasswordFormInitializer owner;

    public NewPasswordLengthRule(NewPasswordFormInitializer newPasswordFormInitializer) {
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
        // This is the same literal 8 as the format argument below, and the two must stay equal for
        // the hint to match the rule.
        validation.atLeast(8);
        String str = "java.lang.String.format(format, *args)";
        String string = this.owner.activity.getString(R.string.form_desc_length_at_least);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.form_desc_length_at_least)");
        Object[] objArr = new Object[]{Integer.valueOf(8)};
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        // Arrays.copyOf duplicates the one-element argument array, so String.format sees a single
        // value, 8.
        format = String.format(string, Arrays.copyOf(copyOf, copyOf.length));
        Intrinsics.checkNotNullExpressionValue(format, str);
        validation.description(format);
        // The new-password layout must be in the activity's view cache; a null lookup throws
        // before the rule is added.
        TextInputLayout textInputLayout = (TextInputLayout) this.owner.activity.findCachedView(R.id.text_input_new_password);
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "text_input_new_password");
        // notEqualTo receives both this field and the new-password layout, and the description is
        // set on the assertion it returns.
        app.util.BigDecimalUtils.notEqualTo(formBuilder, textInputLayout).description(this.owner.activity.getString(R.string.error_new_password_cannot_equel_old_password));
        return Unit.INSTANCE;
    }
}
