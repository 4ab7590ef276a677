/*
 * Recomputes whether the sell button is enabled. The text argument is ignored, and the amount is
 * read straight from the input field. The button is enabled only when the trimmed amount is
 * non-empty and both the selected address and the selected chain are non-null and non-empty.
 */
package app.assets.ui;

import android.widget.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SellButtonUpdater extends Lambda<Unit> implements Function1<String, Unit> {
    public final SellCryptoFragment controller;

    @Override
    public Unit invoke(String text) {
        SellCryptoFragment form = controller;
        Button btnSell = form.sellButton;
        android.widget.EditText etAmount = form.amountInput;
        // Trimming means an amount of "   " counts as length 0, so the button stays disabled.
        int length = StringsKt.trim((CharSequence) String.valueOf(etAmount.getText())).toString().length();
        boolean enabled = false;
        if (length > 0) {
            String selectedAddress = controller.selectedAddress;
            if (selectedAddress != null && selectedAddress.length() != 0) {
                String selectedChain = controller.selectedChain;
                if (selectedChain != null && selectedChain.length() != 0) {
                    enabled = true;
                }
            }
        }
        btnSell.setEnabled(enabled);
        return Unit.INSTANCE;
    }

    public SellButtonUpdater(SellCryptoFragment controller) {
        super(1);
        this.controller = controller;
    }
}
