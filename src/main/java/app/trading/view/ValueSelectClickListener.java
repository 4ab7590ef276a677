package app.trading.view;

import android.view.View;

import w0.Unit;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;

import java.math.BigDecimal;

/**
 * Reports the chosen depth option to the selector, then closes the dialog.
 */
public final class ValueSelectClickListener implements View.OnClickListener {
    public final int $baseValue;
    public final s0.i.a.c.f.b $dialog;
    public final int $offset;
    public final BigDecimal $multiplier;
    public final DepthSelector panel;

    public ValueSelectClickListener(DepthSelector selector, int baseValue, int offset, BigDecimal multiplier, s0.i.a.c.f.b dialog) {
        this.panel = selector;
        this.$baseValue = baseValue;
        this.$offset = offset;
        this.$multiplier = multiplier;
        this.$dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        Function2<? super Integer, ? super String, Unit> onDepthSelected = this.panel.onDepthSelected;
        if (onDepthSelected != null) {
            // The reported index is baseValue plus offset, e.g. base 2 and offset 1 report 3.
            Integer num = Integer.valueOf(this.$baseValue + this.$offset);
            // Trailing zeros are stripped in plain notation, e.g. 0.0100 becomes "0.01" and 1E+1
            // becomes "10".
            String plainString = this.$multiplier.stripTrailingZeros().toPlainString();
            Intrinsics.c(plainString, "multiply.stripTrailingZeros().toPlainString()");
            onDepthSelected.invoke(num, plainString);
        }
        // The dialog closes even when no onDepthSelected handler is set.
        this.$dialog.dismiss();
    }
}
