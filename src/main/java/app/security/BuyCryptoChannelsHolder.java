package app.security;

import com.afollestad.vvalidator.form.Form;

import io.bithumb.android.user.security.SetAntiFishingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The anti-phishing code form's builder: its rules and its submit reach the screen through it.
 */
public abstract class BuyCryptoChannelsHolder extends Lambda<Unit> implements Function1<Form, Unit> {
    public final SetAntiFishingActivity activity;

    public BuyCryptoChannelsHolder(SetAntiFishingActivity activity) {
        super(1);
        this.activity = activity;
    }
}
