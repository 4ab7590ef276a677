package app.security;

import com.afollestad.vvalidator.form.Form;

import io.bithumb.android.user.security.TurnOffSMSVerificationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The turn-off-SMS form (password, SMS code, submit) builder: its field rules and its submit reach the screen through it.
 */
public abstract class TurnOffSmsFormInitializer extends Lambda<Unit> implements Function1<Form, Unit> {
    public final TurnOffSMSVerificationActivity activity;

    public TurnOffSmsFormInitializer(TurnOffSMSVerificationActivity activity) {
        super(1);
        this.activity = activity;
    }
}
