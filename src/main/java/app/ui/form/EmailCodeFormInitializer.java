package app.ui.form;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.afollestad.vvalidator.form.Form;

/**
 * Sets up the e-mail field in the form with the not-empty and e-mail checks. host is kept but not
 * used.
 */
public final class EmailCodeFormInitializer extends Lambda implements Function1<Form, Unit> {
  public final p0.m.a.d_2 host;
  public final TextInputLayout emailInputLayout;

  public EmailCodeFormInitializer(p0.m.a.d_2 host, TextInputLayout textInputLayout) {
    super(1);
    this.host = host;
    emailInputLayout = textInputLayout;
  }

  @Override public Unit invoke(Form dslBuilder) {
    // The 6 passed to b.d is kept exactly as it stands, alongside the null and false arguments.
    dslBuilder.inputLayout(this.emailInputLayout, null, false, FormErrorMessages.INSTANCE);
    return Unit.INSTANCE;
  }
}
