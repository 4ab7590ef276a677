package app.c2c.fastbuy;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The buy dialog's two linked amounts: the coin quantity and the money it costs at the ad's
 * price. Typing one computes the other and hands it to the listener that writes it into the other
 * field; {@code linking} is off while a value is written by code, so the write does not echo back.
 */
public final class TradeAmountHolder {
    public final BigDecimal price;
    public final BigDecimal realAmount;
    public final BigDecimal maxMoney;
    public final Function1<BigDecimal, Unit> quantityListener;
    public final Function1<BigDecimal, Unit> currencyListener;
    public boolean linking = true;
    public BigDecimal quantity;
    public BigDecimal currency;

    public TradeAmountHolder(BigDecimal price, BigDecimal realAmount, BigDecimal maxMoney,
                             Function1<BigDecimal, Unit> quantityListener, Function1<BigDecimal, Unit> currencyListener) {
        this.price = price;
        this.realAmount = realAmount;
        this.maxMoney = maxMoney;
        this.quantityListener = quantityListener;
        this.currencyListener = currencyListener;
    }

    /** The user typed a coin quantity (null: empty): the money is quantity x price, 2 places down. */
    public void onQuantityInput(BigDecimal value) {
        if (!this.linking) {
            return;
        }
        this.quantity = value;
        this.currency = value == null ? null : value.multiply(this.price).setScale(2, RoundingMode.DOWN);
        write(false, this.currency);
    }

    /** The user typed an amount of money (null: empty): the quantity is money / price. */
    public void onCurrencyInput(BigDecimal value) {
        if (!this.linking) {
            return;
        }
        this.currency = value;
        this.quantity = value == null ? null : value.divide(this.price, 6, RoundingMode.DOWN);
        write(true, this.quantity);
    }

    /** Buy all: the most the ad sells, capped by the most money one order may pay. */
    public void fillMax() {
        BigDecimal byMoney = this.maxMoney.divide(this.price, 6, RoundingMode.DOWN);
        this.quantity = this.realAmount.min(byMoney).setScale(6, RoundingMode.DOWN);
        this.currency = this.quantity.multiply(this.price).setScale(2, RoundingMode.DOWN);
        write(true, this.quantity);
        write(false, this.currency);
    }

    public void clear() {
        this.quantity = null;
        this.currency = null;
        write(true, null);
        write(false, null);
    }

    private void write(boolean toQuantity, BigDecimal value) {
        this.linking = false;
        try {
            (toQuantity ? this.quantityListener : this.currencyListener).invoke(value);
        } finally {
            this.linking = true;
        }
    }
}
