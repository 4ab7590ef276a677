/*
 * Adds an email-format rule to the sign-in form's field: invoke takes the field and attaches the
 * library's email check, with an error text read through the owning form builder's screen.
 */
package app.login.form;

import io.bithumb.android.login.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.afollestad.vvalidator.field.input.InputLayoutField;

/**
 * The sign-in email field must hold an email address.
 */
public final class InvalidEmailLambda extends Lambda<Unit> implements Function1<InputLayoutField, Unit> {
  public final ChainSelectOwner owner;

  public InvalidEmailLambda(ChainSelectOwner owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Unit invoke(InputLayoutField field) {
    // The error text is resolved once, when the rule is attached.
    field.isEmail().description(this.owner.activity.getString(R.string.form_invalid_email_address));
    return Unit.INSTANCE;
  }
}
