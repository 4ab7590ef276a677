package app.ui.form;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import s0.a.a.f.b;

/**
 * Click handler that runs {@code validateSuccess} when no form is given
 * or the form validates without errors.
 */
public final class FormValidationClickListener extends Lambda implements Function1<View, Unit> {

  public final b form;
  public final Function0<Unit> validateSuccess;

  public FormValidationClickListener(b form, Function0<Unit> validateSuccess) {
    super(1);
    this.form = form;
    this.validateSuccess = validateSuccess;
  }

  @Override public Unit invoke(View view) {
    // j(false) returns the validation result, and an empty a means no errors. A null form always
    // runs the success action.
    if (form == null || form.j(false).a.isEmpty()) {
      validateSuccess.invoke();
    }
    return Unit.INSTANCE;
  }
}
