/*
 * Predicate for the fund-password field. It reads the field's text and accepts it only when the
 * text exists, is not blank and matches a letters-and-digits pattern.
 */
package app.security;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class FundPasswordValidator extends Lambda<Boolean> implements Function1<TextInputLayout, Boolean> {
    public final FundPasswordFormInitializer this$0;

    public FundPasswordValidator(FundPasswordFormInitializer fundPasswordFormInitializer) {
        super(1);
        this.this$0 = fundPasswordFormInitializer;
    }

    @Override
    public final Boolean invoke(TextInputLayout textInputLayout) {
        // textString stays null when the EditText or its text is missing, and the check then
        // returns false. Traced through the final test: "ab12" passes, "abc" fails on length,
        // "ab_12" fails the pattern, and a 19-character alphanumeric string fails the {4,18}
        // bound.
        String textString = null;
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                textString = text.toString();
            }
        }
        // 4 to 18 letters or digits
        return Boolean.valueOf(textString != null && !StringsKt.isBlank(textString) && textString.length() >= 4
                && Pattern.compile("^[a-zA-Z0-9]{4,18}$").matcher(textString).matches());
    }
}
