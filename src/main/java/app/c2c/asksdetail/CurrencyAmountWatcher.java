package app.c2c.asksdetail;

import android.text.Editable;
import android.widget.EditText;

import app.base.loadmore.DecimalInputWatcher;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.c2c.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the fiat-amount field and the derived coin amount in step while the user types.
 */
public final class CurrencyAmountWatcher extends DecimalInputWatcher {

    public final SellDialogFragment owner;

    public CurrencyAmountWatcher(SellDialogFragment owner, EditText editText, Integer maxDecimalLength) {
        super(editText, maxDecimalLength);
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        AmountInputState sellCalculator = SellDialogFragment.getSellCalculator(owner);
        boolean isFocused = ((TextInputEditText) owner._$_findCachedViewById(R.id.et_currency_amount)).isFocused();
        String text = s != null ? s.toString() : null;
        // Only focused user edits that differ from the last stored text are handled, so values set
        // by code do not trigger this watcher.
        if (sellCalculator.getInitialized() && isFocused && !Intrinsics.areEqual(sellCalculator.getAmountText(), text)) {
            sellCalculator.setAmountText(text);
            final BigDecimal amount = text != null ? w0.b0.t.b.w0.m.o1.c.Y0(text) : null;
            if (amount == null) {
                sellCalculator.setPrice(false, null);
                sellCalculator.setAmount(isFocused, null);
            } else {
                sellCalculator.setAmount(isFocused, amount);
                // The coin amount is fiat divided by getMinAmount, cut down to 7 places; 10
                // divided by 3 gives 3.3333333. A zero getMinAmount throws here.
                sellCalculator.setPrice(false, amount.divide(sellCalculator.getMinAmount(), 7, RoundingMode.DOWN));
            }
        }
    }
}
