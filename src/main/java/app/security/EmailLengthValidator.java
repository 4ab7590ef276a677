/*
 * Predicate for a code field that only applies while verifying by e-mail. It passes unless the
 * verify type on the enclosing form object is EMAIL and the typed text is shorter than 6
 * characters.
 */
package app.security;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.model.FunVeriftyType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmailLengthValidator extends Lambda<Boolean> implements Function1<TextInputLayout, Boolean> {
    public final EmailFormRuleInitializer this$0;

    public EmailLengthValidator(EmailFormRuleInitializer emailFormRuleInitializer) {
        super(1);
        this.this$0 = emailFormRuleInitializer;
    }

    @Override
    public final Boolean invoke(TextInputLayout textInputLayout) {
        Editable editable = null;
        // The verify type is read through three this$0 hops each time the check runs, so a later
        // change of type takes effect on the next validation.
        FunVeriftyType verifyType = this.this$0.this$0.this$0.verifyType;
        boolean z = true;
        // only checked while verifying by e-mail
        if (verifyType == FunVeriftyType.EMAIL) {
            EditText editText = textInputLayout.getEditText();
            if (editText != null) {
                editable = editText.getText();
            }
            // A missing EditText or text leaves z true, so the check passes. Under EMAIL, "12345"
            // (5 chars) fails and "123456" passes.
            if (editable != null && editable.toString().length() < 6) {
                z = false;
            }
        }
        return Boolean.valueOf(z);
    }
}
