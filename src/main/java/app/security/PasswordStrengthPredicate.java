package app.security;

import com.google.android.material.textfield.TextInputLayout;

import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

/**
 * Passes when the strength meter is at level 2 or above. The argument itself is not read.
 */
public final class PasswordStrengthPredicate extends Lambda implements Function1<TextInputLayout, Boolean> {
    public final NewPasswordFormRules owner;

    public PasswordStrengthPredicate(NewPasswordFormRules newPasswordFormRules) {
        super(1);
        this.owner = newPasswordFormRules;
    }

    @Override
    public final Boolean invoke(TextInputLayout textInputLayout) {
        if (textInputLayout == null) {
            Intrinsics.i("it");
            throw null;
        }
        return this.owner.owner.passwordStrengthView.getLevel() >= 2;
    }
}
