/*
 * Holds the price and amount entered in an order form, with fixed limits, and reports each real
 * change of price or amount to that value's listener. Both setters follow one rule: a new value
 * replaces the old one only if it differs numerically. Their boolean argument lets a caller store
 * a value without firing its listener.
 */
package app.c2c.asksdetail;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AmountInputState {
    public final Function1<BigDecimal, Unit> amountListener;
    public String amountText;
    public final BigDecimal availableAsset;
    public final BigDecimal maxAmount;
    public final BigDecimal minAmount;
    public final Function1<BigDecimal, Unit> priceListener;
    public String priceText;
    public BigDecimal price;

    public BigDecimal amount;
    public final BigDecimal stepAmount;
    public boolean initialized;

    public AmountInputState(BigDecimal bigDecimal, BigDecimal bigDecimal2, BigDecimal bigDecimal3, BigDecimal bigDecimal4, Function1<? super BigDecimal, Unit> function1, Function1<? super BigDecimal, Unit> function12) {
        // A null availableAsset ends construction with a thrown exception; the other limits are
        // not checked and may be null.
        if (bigDecimal4 == null) {
            Intrinsics.i("availableAsset");
            throw null;
        }
        this.minAmount = bigDecimal;
        this.maxAmount = bigDecimal2;
        this.stepAmount = bigDecimal3;
        this.availableAsset = bigDecimal4;
        this.priceListener = (Function1<BigDecimal, Unit>) function1;
        this.amountListener = (Function1<BigDecimal, Unit>) function12;
        this.initialized = true;
    }

    public final void setPrice(boolean z, BigDecimal bigDecimal) {
        BigDecimal bigDecimal2 = this.price;
        // Values equal at different scales count as unchanged: replacing 1.5 with 1.50 gives
        // compareTo 0, so nothing is stored or reported.
        if (!Intrinsics.b(bigDecimal2, bigDecimal) && (bigDecimal2 == null || bigDecimal == null || bigDecimal2.compareTo(bigDecimal) != 0)) {
            this.price = bigDecimal;
            // When z is true and initialized is set, the listener is skipped. The constructor sets
            // initialized, so z true suppresses the callback unless initialized is cleared later.
            if (!z || !this.initialized) {
                this.priceListener.invoke(bigDecimal);
            }
        }
    }

    public final void setAmount(boolean z, BigDecimal bigDecimal) {
        BigDecimal bigDecimal2 = this.amount;
        if (!Intrinsics.b(bigDecimal2, bigDecimal) && (bigDecimal2 == null || bigDecimal == null || bigDecimal2.compareTo(bigDecimal) != 0)) {
            this.amount = bigDecimal;
            // Same change test and suppression rule as setPrice, applied to amountListener.
            if (!z || !this.initialized) {
                this.amountListener.invoke(bigDecimal);
            }
        }
    }
}
