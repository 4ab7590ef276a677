package app.security;

import com.afollestad.vvalidator.form.Form;

import app.base.loadmore.PasswordStrengthView;
import io.bithumb.android.user.security.ChangePasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The change-login-password form's builder: its field rules, the strength check and the submit
 * reach the screen and its password strength meter through it.
 */
public abstract class NewPasswordFormInitializer extends Lambda<Unit> implements Function1<Form, Unit> {
    public final ChangePasswordActivity activity;
    public final PasswordStrengthView passwordStrengthView;

    public NewPasswordFormInitializer(ChangePasswordActivity activity, PasswordStrengthView passwordStrengthView) {
        super(1);
        this.activity = activity;
        this.passwordStrengthView = passwordStrengthView;
    }
}
