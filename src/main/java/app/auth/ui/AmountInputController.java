package app.auth.ui;

import com.afollestad.vvalidator.form.Form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The Google-authenticator code form's builder: its length rule and its submit reach the
 * fragment through it.
 */
public abstract class AmountInputController extends Lambda<Unit> implements Function1<Form, Unit> {
    public final GoogleAuthenticationFragment fragment;

    public AmountInputController(GoogleAuthenticationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
