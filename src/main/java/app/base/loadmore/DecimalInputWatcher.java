/*
 * Keeps an EditText holding a well-formed decimal amount by rewriting its text from onTextChanged.
 * Each change passes through these steps in order: with zero decimal places everything from the
 * point on is cut, a lone point becomes "0.", and zeros after a leading zero are removed. Finally,
 * fraction and integer digits are cut to decimalPlaces and maxIntegerDigits. lastText, first
 * captured in beforeTextChanged, lets the limit step skip text it has already seen, and every
 * rewrite moves the cursor to the end. getFormatter lazily builds a matching DecimalFormat, which
 * setDecimalPlaces discards.
 */
package app.base.loadmore;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DecimalInputWatcher implements TextWatcher {

    /**
     * Count of fraction digits allowed. Null turns off the fraction limit and the formatter; 0
     * makes the field integer-only.
     */
    public Integer decimalPlaces;

    /** Sets the number of decimal places typed amounts are cut to. */
    public void setPrecision(int decimalPlaces) {
        setDecimalPlaces(decimalPlaces);
    }
    public EditText editText;
    /**
     * Cache filled by getFormatter and reset to null whenever the places change.
     */
    public DecimalFormat formatter = null;

    /**
     * Field text after the last handled change. It stays null until beforeTextChanged runs with a
     * limit set.
     */
    public String lastText;
    /**
     * Largest count of integer digits; null means no integer limit.
     */
    public Integer maxIntegerDigits;

    public DecimalInputWatcher(EditText editText, Integer decimalPlaces) {
        this.editText = editText;
        this.decimalPlaces = decimalPlaces;
    }

    public DecimalFormat getFormatter() {
        // Returns null while no places are set; otherwise the format is built once and reused
        // until setDecimalPlaces clears it.
        if (this.decimalPlaces == null) {
            return null;
        }
        if (this.formatter == null) {
            DecimalFormat decimalFormat = new DecimalFormat();
            // FLOOR truncates toward negative infinity, so 1.239 with 2 places formats as 1.23 and
            // an amount is never rounded up. English symbols without grouping give a plain
            // '.'-separated number whatever the device locale.
            decimalFormat.setRoundingMode(RoundingMode.FLOOR);
            decimalFormat.setGroupingUsed(false);
            decimalFormat.setGroupingSize(0);
            decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            Integer places = this.decimalPlaces;
            decimalFormat.setMaximumFractionDigits(places.intValue());
            // Equal minimum and maximum pad short values, e.g. 5 with 2 places formats as 5.00.
            decimalFormat.setMinimumFractionDigits(places.intValue());
            this.formatter = decimalFormat;
        }
        return this.formatter;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int next;
        Integer places = this.decimalPlaces;
        boolean trimmed = true;
        int zeroIndex = 0;
        // Integer-only input: drop everything from the decimal point on
        if (places != null && places.intValue() == 0) {
            String typed = charSequence.toString();
            int indexOf = typed.indexOf(".");
            if (indexOf != -1) {
                // For example, "12.5" becomes "12"; returning here skips every later step,
                // including the lastText update.
                this.editText.setText(typed.substring(0, indexOf));
                EditText input = this.editText;
                input.setSelection(input.getText().length());
                return;
            }
        }

        String dot = ".";
        String zero = "0";
        String doubleZero = "00";
        // charSequence is the field's whole new text, so this matches only when the field holds
        // just "." after a one-character insert; it is rewritten as "0.".
        if (count == 1 && charSequence.toString()
                .equals(dot)
                && this.editText.getText()
                .length() == 1) {
            this.editText.setText(zero + dot);
            EditText input = this.editText;
            input.setSelection(input.getText()
                    .length());
            return;
        }
        if (count == 1 && charSequence.toString()
                .equals(zero)) {
            Editable text = this.editText.getText();
            if (text.length() == 2 && text.toString()
                    .equals(doubleZero)) {
                this.editText.setText(zero);
                EditText input = this.editText;
                input.setSelection(input.getText()
                        .length());
                return;
            }
        }
        // Remove repeated zeros after a leading zero
        Editable currentText = this.editText.getText();
        if (currentText.length() > 1 && currentText.charAt(0) == '0') {
            int position = 1;
            boolean didTrim = false;
            // Deletes the character at the current position while it is '0', then moves one place
            // on. For example, "007" becomes "07", while "0.5" is left alone because index 1 is
            // the point. next == 0 marks the stop, and didTrim records that at least one zero was
            // removed.
            while (true) {
                if (position >= currentText.length() || currentText.charAt(position) != '0') {
                    next = 0;
                } else {
                    next = position + 1;
                    currentText.delete(position, next);
                }
                if (next == 0) {
                    break;
                }
                didTrim = trimmed;
                position = next;
            }
            if (didTrim) {
                // currentText is the field's own Editable, so the deletes have already changed it.
                // This call re-applies the text so the cursor can be put at the end.
                this.editText.setText(currentText);
                EditText input = this.editText;
                input.setSelection(input.getText().length());
            }
        }

        // Limit the number of fraction and integer digits
        String limited = null;
        // Runs only when a limit is set and the text differs from lastText, so text that matches
        // the previous change is not cut again.
        if ((this.decimalPlaces != null || this.maxIntegerDigits != null) && this.lastText != null && !this.editText.getText()
                .toString()
                .equals(this.lastText)) {
            if (this.decimalPlaces != null) {
                String value = this.editText.getText()
                        .toString();
                int pointIndex = value.indexOf('.');
                // Keeps decimalPlaces digits after the point, e.g. "1.23456" with 2 places becomes
                // "1.23". A point at index 0, or 0 places, leaves the text unchanged.
                if (pointIndex > 0 && this.decimalPlaces.intValue() > 0 && value.substring(pointIndex)
                        .length() > this.decimalPlaces.intValue() + 1) {
                    limited = value.substring(0,
                            pointIndex + this.decimalPlaces.intValue() + 1);
                }
            }
            if (this.maxIntegerDigits != null) {
                if (limited == null) {
                    limited = this.editText.getText()
                            .toString();
                }
                int pointIndex = limited.indexOf('.');
                if (pointIndex > 0) {
                    // Keeps the first maxIntegerDigits integer digits plus the fraction, e.g.
                    // "123456.7" with 4 becomes "1234.7". Without a point the whole text is cut,
                    // so "123456" becomes "1234".
                    if (this.maxIntegerDigits.intValue() > 0 && limited.substring(zeroIndex,
                            pointIndex)
                            .length() > this.maxIntegerDigits.intValue()) {
                        limited = limited.substring(zeroIndex,
                                this.maxIntegerDigits.intValue()) + limited.substring(pointIndex);
                    }
                } else if (pointIndex < 0 && this.maxIntegerDigits.intValue() > 0 && limited.length() > this.maxIntegerDigits.intValue()) {
                    limited = limited.substring(zeroIndex, this.maxIntegerDigits.intValue());
                }
            }
            // The field is written only when the limited text actually differs.
            if (limited != null && !limited.equals(this.editText.getText().toString())) {
                this.editText.setText(limited);
                this.editText.setSelection(this.editText.getText()
                        .length());
            }
        }
        // Recorded after any rewrite, so the next change is compared with the field's final text.
        this.lastText = this.editText.getText()
                .toString();
    }

    public DecimalInputWatcher(EditText editText, Integer decimalPlaces, Integer maxIntegerDigits) {
        this.editText = editText;
        this.decimalPlaces = decimalPlaces;
        // An integer limit of 0 is replaced by 1; null stays null and means no integer limit.
        this.maxIntegerDigits = maxIntegerDigits == null || maxIntegerDigits.intValue() != 0 ? maxIntegerDigits : Integer.valueOf(1);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public void setDecimalPlaces(Integer decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
        // Clearing the cache makes the next getFormatter call rebuild the format with the new
        // places.
        this.formatter = null;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Seeds lastText with the text from before the first change, and only when some limit is
        // set; onTextChanged keeps it current after that.
        if ((this.decimalPlaces != null || this.maxIntegerDigits != null) && this.lastText == null) {
            this.lastText = this.editText.getText()
                    .toString();
        }
    }

    /**
     * No limits are set here, so only the point and leading-zero rules apply.
     */
    public DecimalInputWatcher(EditText editText) {
        this.editText = editText;
    }

    /** The format of the field's decimal places (null while none are set). */
    public DecimalFormat getDecimalFormat() {
        return getFormatter();
    }

    /** The spot form's name for {@link #setDecimalPlaces}. */
    public void setDecimals(Integer decimals) {
        setDecimalPlaces(decimals);
    }
}
