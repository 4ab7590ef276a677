/*
 * Singleton callback applied to an input-layout field. Each invocation adds two validators, each
 * with its own string resource for the error text, and keeps no state.
 */
package app.ui.form;

import io.bithumb.android.common.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.afollestad.vvalidator.field.input.InputLayoutField;

/**
 * Adds the not-empty and e-mail address checks to an input field
 */
public final class FormErrorMessages extends Lambda<Unit> implements Function1<InputLayoutField, Unit> {

  /**
   * Single instance variable
   */
  public static final FormErrorMessages INSTANCE = new FormErrorMessages();

  /**
   * Arity 1 given to Lambda matches the single field argument of invoke.
   */
  public FormErrorMessages() {
    super(1);
  }

  @Override public Unit invoke(InputLayoutField formBuilder) {
    formBuilder.isNotEmpty().description(R.string.form_is_not_empty);
    formBuilder.isEmail().description(R.string.form_invalid_email_address);
    return Unit.INSTANCE;
  }
}
