/*
 * Checks a phone number field against a pattern chosen by the country the provider returns. "CHN"
 * gets the 11-digit mobile format; any other country, or no provider, gets digits only.
 */
package app.validation;

import android.text.Editable;
import android.widget.EditText;

import app.validation.rule.ValidationRule;

import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneValidator extends ValidationRule {
    /**
     * Exactly 11 digits, the first of which is 1.
     */
    public final Pattern chinaMobilePattern = Pattern.compile("^[1]\\d{10}$");
    public final Function0<String> countryProvider;
    /**
     * Any run of ASCII digits, including none, so an empty field passes.
     */
    public final Pattern digitsPattern = Pattern.compile("^[0-9]*$");

    @Override
    public boolean isValid(Object view) {
        String value;
        Editable text;
        Pattern pattern;
        TextInputLayout textInputLayout = (TextInputLayout) view;
        String input = "";
        if (textInputLayout != null) {
            Function0<String> provider = this.countryProvider;
            String country = provider != null ? provider.invoke() : null;
            if (country == null || !Intrinsics.areEqual(country, "CHN")) {
                pattern = this.digitsPattern;
                EditText editText = textInputLayout.getEditText();
                if (editText == null || (text = editText.getText()) == null) {
                    // A missing EditText or missing text counts as an empty input.
                    value = input;
                } else {
                    value = text.toString();
                }
                if (value != null) {
                    input = value;
                }
            } else {
                pattern = this.chinaMobilePattern;
                EditText editText = textInputLayout.getEditText();
                if (editText != null && (text = editText.getText()) != null) {
                    value = text.toString();
                    if (value != null) {
                        input = value;
                    }
                }
            }
            // Examples: "12345" passes for a non-CHN country but fails for CHN; an empty field
            // passes only outside CHN; "+12" fails for both.
            return pattern.matcher(input).matches();
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    @Override
    public String getErrorMessage() {
        return "must be a valid phone";
    }

    public PhoneValidator(Function0<String> provider) {
        this.countryProvider = provider;
    }
}
