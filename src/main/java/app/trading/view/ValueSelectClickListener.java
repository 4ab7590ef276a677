/*
 * Click handler for one option in a depth selection bottom sheet: it reports the chosen depth and
 * its multiplier to the selector's callback, then closes the sheet.
 */
package app.trading.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class ValueSelectClickListener implements View.OnClickListener {
    public final int $baseValue;
    public final com.google.android.material.bottomsheet.BottomSheetDialog $dialog;
    public final int $offset;
    public final BigDecimal $multiplier;
    public final DepthSelector panel;

    public ValueSelectClickListener(DepthSelector selector, int baseValue, int offset, BigDecimal multiplier, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.panel = selector;
        this.$baseValue = baseValue;
        this.$offset = offset;
        this.$multiplier = multiplier;
        this.$dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        Function2<? super Integer, ? super String, Unit> onDepthSelected = this.panel.getOnDepthSelected();
        if (onDepthSelected != null) {
            // The depth is baseValue plus offset in int arithmetic, so 2 + 3 gives 5, and a sum
            // past Integer.MAX_VALUE wraps to a negative number.
            Integer num = Integer.valueOf(this.$baseValue + this.$offset);
            // The multiplier becomes plain text without trailing zeros, so 0.0100 gives 0.01 and
            // 100.0 gives 100 rather than 1E+2.
            String plainString = this.$multiplier.stripTrailingZeros().toPlainString();
            Intrinsics.checkNotNullExpressionValue(plainString, "multiply.stripTrailingZeros().toPlainString()");
            onDepthSelected.invoke(num, plainString);
        }
        // The sheet closes even when no callback is set.
        this.$dialog.dismiss();
    }
}
