/*
 * Stateless configuration callback, shared through one static instance, that adds an assertion
 * requiring a checkable field to be in the checked state.
 */
package app.login.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.afollestad.vvalidator.assertion.checkable.CompoundButtonAssertions.CheckedStateAssertion;
import com.afollestad.vvalidator.field.checkable.CheckableField;

public final class ValidationInitializer extends Lambda<Unit> implements Function1<CheckableField, Unit> {
  public static final ValidationInitializer instance = new ValidationInitializer();

  @Override
  public Unit invoke(CheckableField field) {
    // The true argument means the field passes only when it is checked.
    field.addAssertion(new CheckedStateAssertion(true));
    return Unit.INSTANCE;
  }

  public ValidationInitializer() {
    super(1);
  }
}
