/*
 * Click handler for the call-order button. When the fragment has a symbol, it reads the raw text
 * of the long-amount field and passes it, with OptionDirection.CALL, to the fragment's order
 * confirmation. Without a symbol the click is ignored.
 */
package app.trading.options;

import android.view.View;
import android.widget.EditText;

import io.bithumb.android.model.option.enums.OptionDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OptionsCallOrderClickAction extends Lambda implements Function1 {
    public final OptionsTradingFragment fragment;

    public OptionsCallOrderClickAction(OptionsTradingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view) {
        this.invoke((View)view);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        String symbol = this.fragment.getSymbol();

        if (symbol != null) {
            OptionsTradingFragment fragment = this.fragment;
            OptionDirection direction = OptionDirection.CALL;

            EditText amountInput = fragment.etTradeAmountLong;

            // The amount is passed on exactly as typed. This handler does not parse it or check it
            // for being empty or non-numeric.
            String amount = amountInput.getText().toString();
            OptionsTradingFragment.confirmOrder(fragment, symbol, direction, amount);
        }
    }
}
