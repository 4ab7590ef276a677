/*
 * Form-builder callback that registers the stored email input layout through b.d. It passes null,
 * false, FormErrorMessages.INSTANCE and 6, so the field gets that object's validation rules.
 */
package app.ui.form;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import s0.a.a.f.b;

public final class EmailCodeFormInitializer extends Lambda implements Function1<b, Unit> {
  public final p0.m.a.d_2 host;
  public final TextInputLayout emailInputLayout;

  public EmailCodeFormInitializer(p0.m.a.d_2 host, TextInputLayout textInputLayout) {
    super(1);
    this.host = host;
    emailInputLayout = textInputLayout;
  }

  @Override public Unit invoke(b dslBuilder) {
    b.d(dslBuilder, this.emailInputLayout, null, false, FormErrorMessages.INSTANCE, 6);
    return Unit.INSTANCE;
  }
}
