/*
 * Accepts the minimum single-trade limit when the field is blank or its value is at least 100. It
 * keeps no state, so the single INSTANCE is reused.
 */
package app.c2c.adedit;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MinLimitValidator extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<TextInputLayout, Boolean> {
    public static final MinLimitValidator INSTANCE = new MinLimitValidator();

    @Override
    public Boolean invoke(TextInputLayout textInputLayout) {
        Editable text;
        if (textInputLayout != null) {
            EditText textField = textInputLayout.getEditText();
            if (textField == null) {
                text = null;
            } else {
                text = textField.getText();
            }
            // A blank or missing field passes, so an empty field is not flagged.
            if (text == null || kotlin.text.StringsKt.isBlank(text)) {
                return true;
            }
            // Text that is not a number becomes zero and fails. The comparison ignores scale:
            // "100" and "100.00" pass, while "99.99" and "abc" fail.
            BigDecimal bigDecimal = kotlin.text.StringsKt.toBigDecimalOrNull(text.toString());
            if (bigDecimal == null) {
                bigDecimal = BigDecimal.ZERO;
            }
            if (bigDecimal.compareTo(new BigDecimal(100)) >= 0) {
                return true;
            }
            return false;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public MinLimitValidator() {
        super(1);
    }
}
