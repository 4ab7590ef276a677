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
public final class EmailCodeFormInitializer extends Lambda<Unit> implements Function1<b, Unit> {
  public final androidx.fragment.app.FragmentActivity host;
  public final TextInputLayout emailInputLayout;

  public EmailCodeFormInitializer(androidx.fragment.app.FragmentActivity host, TextInputLayout textInputLayout) {
    super(1);
    this.host = host;
    emailInputLayout = textInputLayout;
  }

  @Override public Unit invoke(b dslBuilder) {
    // The 6 passed to b.d is kept exactly as it stands, alongside the null and false arguments.
    b.d(dslBuilder, this.emailInputLayout, null, false, FormErrorMessages.INSTANCE, 6);
    return Unit.INSTANCE;
  }
}
