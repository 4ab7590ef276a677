package app.login.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import lib.forms.validator.assertion.checkable.CheckedAssertion;
import lib.forms.validator.field.checkable.CheckField;

/**
 * Stateless initializer that requires a checkbox field to be checked. It is shared as a singleton.
 */
public final class ValidationInitializer extends Lambda<Unit> implements Function1<CheckField, Unit> {
  public static final ValidationInitializer instance = new ValidationInitializer();

  @Override
  public Unit invoke(CheckField field) {
    // CheckedAssertion(true) makes the form fail validation until the box is ticked.
    field.addAssertion(new CheckedAssertion(true));
    return Unit.INSTANCE;
  }

  public ValidationInitializer() {
    super(1);
  }
}
