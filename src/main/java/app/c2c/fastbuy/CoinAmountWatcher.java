package app.c2c.fastbuy;

import android.widget.EditText;

import java.math.BigDecimal;

/**
 * Keeps the et_coin_amount field to its decimal places and, while the user types in it, fills the other
 * amount of the buy dialog.
 */
public final class CoinAmountWatcher extends BuyDialogAmountWatcher {
    public CoinAmountWatcher(BuyDialogFragment owner, EditText editText, Integer decimalPlaces) {
        super(owner, editText, decimalPlaces);
    }

    @Override
    void onAmountInput(BigDecimal value) {
        BuyDialogFragment.access$getFormWrapper$p(this.owner).onQuantityInput(value);
    }
}
