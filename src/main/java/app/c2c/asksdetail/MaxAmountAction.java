/*
 * Click handler that fills the sell calculator with the largest value it allows. The calculator's
 * stepAmount is divided by its minAmount, capped by maxAmount and availableAsset, and the
 * calculator's second value is derived from that result.
 */
package app.c2c.asksdetail;

import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MaxAmountAction extends Lambda implements Function1<View, Unit> {
    public final SellDialogFragment $dialog;

    public MaxAmountAction(SellDialogFragment sellDialogFragment) {
        super(1);
        this.$dialog = sellDialogFragment;
    }

    @Override
    public Unit invoke(View view) {
        AmountInputState sellCalculator = SellDialogFragment.getSellCalculator(this.$dialog);
        // keep the text watchers from reacting while both fields are filled in
        sellCalculator.setInitialized(false);
        // The quotient is cut to seven places: stepAmount 1000 with minAmount 3 gives 333.3333333.
        // A zero minAmount throws ArithmeticException and leaves initialized false.
        BigDecimal minValue = sellCalculator.getStepAmount().divide(sellCalculator.getMinAmount(), 7, RoundingMode.DOWN);
        // With maxAmount 500 and availableAsset 200, the value becomes 200.
        minValue = minValue.min(sellCalculator.getMaxAmount().min(sellCalculator.getAvailableAsset()));
        sellCalculator.setPrice(false, minValue);
        // The second value is the chosen value times minAmount: 200 times 3 gives 600.
        sellCalculator.setAmount(false, minValue.multiply(sellCalculator.getMinAmount()));
        // Turned back on only after both values are set.
        sellCalculator.setInitialized(true);
        return Unit.INSTANCE;
    }
}
