package app.c2c.fastbuy;

import android.text.Editable;
import android.widget.EditText;

import app.base.loadmore.DecimalInputWatcher;

import java.math.BigDecimal;

/**
 * Keeps the et_coin_amount field to its decimal places and, while the user types in it, fills the other
 * amount of the buy dialog.
 */
public final class CoinAmountWatcher extends DecimalInputWatcher {
    public final BuyDialogFragment owner;

    public CoinAmountWatcher(BuyDialogFragment owner, EditText editText, Integer decimalPlaces) {
        super(editText, decimalPlaces);
        this.owner = owner;
    }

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
        BuyDialogFragment.access$getFormWrapper$p(this.owner).onQuantityInput(value);
    }
}
