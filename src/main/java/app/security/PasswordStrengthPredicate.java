/*
 * Strength check for the new-password rules. It passes when the strength view held by the form
 * initializer reports level 2 or above, whatever layout is passed in.
 */
package app.security;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordStrengthPredicate extends Lambda<Boolean> implements Function1<TextInputLayout, Boolean> {
    public final NewPasswordFormRules owner;

    public PasswordStrengthPredicate(NewPasswordFormRules newPasswordFormRules) {
        super(1);
        this.owner = newPasswordFormRules;
    }

    @Override
    public final Boolean invoke(TextInputLayout textInputLayout) {
        if (textInputLayout == null) {
            Intrinsics.checkNotNullParameter(textInputLayout, "it");
            throw null;
        }
        // The level is read at validation time, so the latest strength is used. For example, level
        // 1 fails, while levels 2 and 3 pass.
        return this.owner.owner.passwordStrengthView.getLevel() >= 2;
    }
}
