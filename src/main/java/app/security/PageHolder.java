package app.security;

import com.afollestad.vvalidator.form.Form;

import io.bithumb.android.user.security.TurnOffGoogleAuthActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The turn-off-authenticator form's builder: its submit reaches the screen through it.
 */
public abstract class PageHolder extends Lambda<Unit> implements Function1<Form, Unit> {
    public final TurnOffGoogleAuthActivity activity;

    public PageHolder(TurnOffGoogleAuthActivity activity) {
        super(1);
        this.activity = activity;
    }
}
