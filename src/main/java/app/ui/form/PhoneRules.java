package app.ui.form;

import com.afollestad.vvalidator.field.input.InputLayoutField;
import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.R;

import kotlin.jvm.functions.Function0;

/**
 * R8's {@code a0.m3}: the phone-number rule of a phone field. Once a country is chosen (its code
 * from {@code countryCode}), the number must be 5 to 15 digits.
 */
public final class PhoneRules {
    private PhoneRules() {
    }

    public static void phoneNumber(InputLayoutField field, Function0<?> countryCode) {
        TextInputLayout layout = field.getView();
        field.check(layout.getContext().getString(R.string.form_desc_phone_number), l -> {
            Object code = countryCode.invoke();
            if (code == null) return true;
            String phone = l.getEditText() == null ? "" : l.getEditText().getText().toString().trim();
            return phone.matches("[0-9]{5,15}");
        });
    }
}
