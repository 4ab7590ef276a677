/*
 * Stateless predicate, shared through one static instance, that accepts an input layout when its
 * text is missing, blank or exactly six characters long.
 */
package app.login.form;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SixCharValidator extends Lambda<Boolean> implements Function1<TextInputLayout, Boolean> {
  public static final SixCharValidator instance = new SixCharValidator();

  @Override
  public Boolean invoke(TextInputLayout it) {
    EditText editText = it.getEditText();
    Editable text = editText != null ? editText.getText() : null;
    // blank input passes, otherwise exactly six characters are required
    if (text == null || StringsKt.isBlank(text)) {
      return true;
    }
    // Length counts every character, so "12345" fails, "123456" passes, and "12 456" also passes.
    return text.toString().length() == 6;
  }

  public SixCharValidator() {
    super(1);
  }
}
