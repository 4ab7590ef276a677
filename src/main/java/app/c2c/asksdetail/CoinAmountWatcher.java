/*
 * Watches the sell dialog's coin amount field and pushes each user edit into the dialog's shared
 * AmountInputState. It acts only when the state is initialized, the field has focus and the text
 * differs from the stored text, so edits made while initialized is false, or while the field lacks
 * focus, are ignored. CurrencyAmountWatcher does the mirror work for the other field.
 */
package app.c2c.asksdetail;

import android.text.Editable;
import android.widget.EditText;

import app.base.loadmore.DecimalInputWatcher;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.c2c.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.jvm.internal.Intrinsics;

public final class CoinAmountWatcher extends DecimalInputWatcher {

    public final SellDialogFragment owner;

    public CoinAmountWatcher(SellDialogFragment owner, EditText editText, Integer maxDecimalLength) {
        super(editText, maxDecimalLength);
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        AmountInputState sellCalculator = SellDialogFragment.getSellCalculator(owner);
        boolean isFocused = ((TextInputEditText) owner._$_findCachedViewById(R.id.et_coin_amount)).isFocused();
        String text = s != null ? s.toString() : null;
        // Storing the text before the setters run means a later callback carrying the same text
        // fails this equality check and does nothing.
        if (sellCalculator.getInitialized() && isFocused && !Intrinsics.areEqual(sellCalculator.getPriceText(), text)) {
            sellCalculator.setPriceText(text);
            final BigDecimal amount = text != null ? w0.b0.t.b.w0.m.o1.c.Y0(text) : null;
            // Null text, or text for which Y0 returns null, clears both values.
            if (amount == null) {
                sellCalculator.setPrice(isFocused, null);
                sellCalculator.setAmount(false, null);
            } else {
                amount.setScale(18, RoundingMode.DOWN);
                // The second value is the typed number times getMinAmount: 2.5 with 4 gives 10.0.
                // It is pushed with false, and the typed number with the focus flag.
                final BigDecimal ammt = amount.multiply(sellCalculator.getMinAmount());
                sellCalculator.setAmount(false, ammt);
                sellCalculator.setPrice(isFocused, amount);
            }
        }
    }
}
