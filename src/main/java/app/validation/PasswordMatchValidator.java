/*
 * Validation rule for a confirm-password field: the checked layout is valid when its text equals
 * the text of the password layout given at construction.
 */
package app.validation;

import android.text.Editable;
import android.widget.EditText;

import app.validation.rule.ValidationRule;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordMatchValidator extends ValidationRule {
    public final TextInputLayout passwordLayout;

    @Override
    public boolean isValid(Object view) {
        String inputText;
        Editable text;
        Editable passwordEditable;
        String passwordText = null;
        // A view that is not a TextInputLayout fails this cast; a null one reaches the Kotlin null
        // check and throws.
        TextInputLayout textInputLayout = (TextInputLayout) view;
        if (textInputLayout != null) {
            EditText editText = textInputLayout.getEditText();
            if (editText == null || (text = editText.getText()) == null) {
                inputText = null;
            } else {
                inputText = text.toString();
            }
            EditText passwordEditText = this.passwordLayout.getEditText();
            if (!(passwordEditText == null || (passwordEditable = passwordEditText.getText()) == null)) {
                passwordText = passwordEditable.toString();
            }
            // The comparison is null-safe. "abc" against "abc" passes, "" against a layout without
            // an EditText (null) fails, and two layouts without EditTexts pass.
            return Intrinsics.areEqual(inputText, passwordText);
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    @Override
    public String getErrorMessage() {
        return "2次密码验证不一致";
    }

    public PasswordMatchValidator(TextInputLayout textInputLayout) {
        this.passwordLayout = textInputLayout;
    }
}
