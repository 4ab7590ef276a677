/*
 * Form-builder callback that registers the stored phone input layout through the builder's b
 * method. Inside the nested configuration callback it adds a not-empty rule with its error string.
 * It then hands the field and the stored alpha3CodeBlock to a0.m3.
 */
package app.ui.form;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.common.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import s0.a.a.e.h.a;
import s0.a.a.f.b;
import s0.i.a.c.k.a0;

public final class PhoneCodeFormInitializer extends Lambda implements Function1<b, Unit> {
  public final p0.m.a.d_2 host;
  public final TextInputLayout phoneInputLayout;
  public final Function0<Unit> alpha3CodeBlock;

  public PhoneCodeFormInitializer(p0.m.a.d_2 host, TextInputLayout phoneInputLayout, Function0<Unit> function0) {
    super(1);
    this.host = host;
    this.phoneInputLayout = phoneInputLayout;
    alpha3CodeBlock = function0;
  }

  @Override public Unit invoke(b dslBuilder) {
    // The nested Function1 captures alpha3CodeBlock from this object, so the block in use is the
    // one given to the constructor.
    dslBuilder.b(this.phoneInputLayout, null, false, new Function1<a, Unit>() {
      @Override public Unit invoke(a formBuilder) {
        formBuilder.h().b(R.string.form_is_not_empty);
        a0.m3(formBuilder, alpha3CodeBlock);
        return Unit.INSTANCE;
      }
    });
    return Unit.INSTANCE;
  }
}
