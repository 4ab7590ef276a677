/*
 * Predicate for a code field that only applies while verifying by phone. It passes unless the
 * verify type on the enclosing form object is PHONE and the typed text is shorter than 6
 * characters.
 */
package app.security;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.model.FunVeriftyType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneLengthValidator extends Lambda<Boolean> implements Function1<TextInputLayout, Boolean> {
    public final PhoneFormRuleInitializer this$0;

    public PhoneLengthValidator(PhoneFormRuleInitializer phoneFormRuleInitializer) {
        super(1);
        this.this$0 = phoneFormRuleInitializer;
    }

    @Override
    public final Boolean invoke(TextInputLayout textInputLayout) {
        Editable editable = null;
        // The verify type is read through three this$0 hops each time the check runs, so a later
        // change of type takes effect on the next validation.
        FunVeriftyType verifyType = this.this$0.this$0.this$0.verifyType;
        boolean z = true;
        // only checked while verifying by phone
        if (verifyType == FunVeriftyType.PHONE) {
            EditText editText = textInputLayout.getEditText();
            if (editText != null) {
                editable = editText.getText();
            }
            // A missing EditText or text leaves z true, so the check passes. Under PHONE, "12345"
            // fails and "123456" passes, while under EMAIL both pass.
            if (editable != null && editable.toString().length() < 6) {
                z = false;
            }
        }
        return Boolean.valueOf(z);
    }
}
