package app.security;

import com.afollestad.vvalidator.form.Form;

import io.bithumb.android.user.security.TurnOnGoogleAuthActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The turn-on-authenticator form's builder: its field rules and the bind action reach the screen
 * through it.
 */
public abstract class GoogleAuthClickListener extends Lambda<Unit> implements Function1<Form, Unit> {
    public final TurnOnGoogleAuthActivity activity;

    public GoogleAuthClickListener(TurnOnGoogleAuthActivity activity) {
        super(1);
        this.activity = activity;
    }
}
