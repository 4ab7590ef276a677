/*
 * Writes a computed amount of money into the buy dialog's money field, truncated to two places.
 */
package app.c2c.fastbuy;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.c2c.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Writes a computed amount of money into the money field (2 places, plain digits), or clears it. */
public final class CurrencyObserver extends Lambda<Unit> implements Function1<BigDecimal, Unit> {
    public final BuyDialogFragment.AmountFormWrapper formWrapper;

    public CurrencyObserver(BuyDialogFragment.AmountFormWrapper formWrapper) {
        super(1);
        this.formWrapper = formWrapper;
    }

    @Override
    public Unit invoke(BigDecimal value) {
        TextInputEditText field = (TextInputEditText) this.formWrapper.fragment.findView(R.id.et_currency_amount);
        // Truncates toward zero rather than rounding, e.g. 12.349 becomes "12.34" and 7 becomes
        // "7.00"; toPlainString keeps exponent notation out of the field.
        field.setText(value == null ? "" : value.setScale(2, RoundingMode.DOWN).toPlainString());
        // Puts the cursor after the written digits so further typing appends.
        field.setSelection(field.length());
        return Unit.INSTANCE;
    }
}
