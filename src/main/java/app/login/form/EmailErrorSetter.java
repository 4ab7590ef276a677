/*
 * Field configuration callback that adds an email-format assertion to an input layout field and
 * gives it the host activity's localized invalid-email message.
 */
package app.login.form;

import io.bithumb.android.login.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.afollestad.vvalidator.field.input.InputLayoutField;

public final class EmailErrorSetter extends Lambda<Unit> implements Function1<InputLayoutField, Unit> {
  public final PointCardPageHost owner;

  public EmailErrorSetter(PointCardPageHost owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Unit invoke(InputLayoutField field) {
    // description() sets the failure text for the assertion that isEmail() just created.
    field.isEmail().description(this.owner.activity.getString(R.string.form_invalid_email_address));
    return Unit.INSTANCE;
  }
}
