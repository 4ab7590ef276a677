package app.c2c.fastbuy;

import android.text.Editable;
import android.widget.EditText;

import app.base.loadmore.DecimalInputWatcher;

import java.math.BigDecimal;

/**
 * Keeps one amount field of the buy dialog to its decimal places and, while the user types in it
 * and the ad's price is known, hands the typed amount (null when blank or unparsable) on so the
 * other amount is filled.
 */
abstract class BuyDialogAmountWatcher extends DecimalInputWatcher {
    public final BuyDialogFragment owner;

    BuyDialogAmountWatcher(BuyDialogFragment owner, EditText editText, Integer decimalPlaces) {
        super(editText, decimalPlaces);
        this.owner = owner;
    }

    abstract void onAmountInput(BigDecimal value);

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        if (!this.editText.isFocused() || this.owner.price == null) {
            return;
        }
        String text = s != null ? s.toString() : "";
        BigDecimal value;
        try {
            value = text.isEmpty() ? null : new BigDecimal(text);
        } catch (NumberFormatException e) {
            value = null;
        }
        onAmountInput(value);
    }
}
