package app.security;

import com.afollestad.vvalidator.form.Form;

import io.bithumb.android.user.security.TurnOnSMSVerificationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The turn-on-SMS form (phone, SMS code, password, submit) builder: its field rules and its submit reach the screen through it.
 */
public abstract class TurnOnSmsFormInitializer extends Lambda<Unit> implements Function1<Form, Unit> {
    /** The screen (not this$0: the screen's inner subclass has its own synthetic this$0). */
    public final TurnOnSMSVerificationActivity activity;

    public TurnOnSmsFormInitializer(TurnOnSMSVerificationActivity activity) {
        super(1);
        this.activity = activity;
    }
}
