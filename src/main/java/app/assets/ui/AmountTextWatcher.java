package app.assets.ui;

import android.widget.Button;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The sell tab's amount watcher (debounced): the sell button is enabled once a coin and a fiat
 * are chosen and the amount is a number above zero (the buy tab's BuyButtonStateUpdater does the
 * same for its price). Written from its caller, SellCryptoFragment (no copy existed).
 */
public final class AmountTextWatcher extends Lambda<Unit> implements Function1<String, Unit> {
    public final SellCryptoFragment fragment;

    public AmountTextWatcher(SellCryptoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String text) {
        Button button = this.fragment.sellButton;
        String amount = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(this.fragment.amountInput.getText())).toString();
        boolean enabled = false;
        if (amount.length() > 0 && this.fragment.selectedAddress != null && this.fragment.selectedChain != null) {
            try {
                enabled = new BigDecimal(amount).signum() > 0;
            } catch (NumberFormatException notANumber) {
                enabled = false;
            }
        }
        button.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
