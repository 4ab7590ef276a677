package app.shared.core.common.util;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Input set-up of the KYC form's document-number field (missing from the tree; written from its
 * one caller): a document number is one word, so whitespace typed or pasted into it is dropped.
 */
public final class EditTextUtils {
    private EditTextUtils() {
    }

    public static void configure(EditText editText) {
        InputFilter[] filters = editText.getFilters();
        InputFilter[] more = java.util.Arrays.copyOf(filters, filters.length + 1);
        more[filters.length] = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                if (!Character.isWhitespace(source.charAt(i))) {
                    kept.append(source.charAt(i));
                }
            }
            return kept.length() == end - start ? null : kept;
        };
        editText.setFilters(more);
    }

    /** The company KYC contact step's name for {@link #configure}. */
    public static void configureInput(EditText editText) {
        configure(editText);
    }

    /** Input modes of {@link #attachInputListener}. */
    public enum InputMode {
        AMOUNT
    }

    /** An amount field (the withdraw pages): decimal digits only, no sign. */
    public static void setupAmountInput(EditText editText) {
        editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /** Sets the field up for the given kind of input. */
    public static void attachInputListener(EditText editText, InputMode mode) {
        if (mode == InputMode.AMOUNT) {
            setupAmountInput(editText);
        }
    }
}
