/*
 * Text watcher for the amount field. After the base decimal-input handling, it clears the
 * limit-order form through onOrderPlaced whenever a requested refresh has left the reset flag set.
 */
package app.torvotro.notice;

import android.widget.EditText;

import app.base.loadmore.DecimalInputWatcher;

public final class AmountTextWatcher extends DecimalInputWatcher {
    public final TradeFragment fragment;

    public AmountTextWatcher(TradeFragment tradeFragment, EditText editText) {
        super(editText);
        this.fragment = tradeFragment;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        TradeFragment tradeFragment = this.fragment;
        AmountInputHelper tradeInputs = tradeFragment.getLimitInputHelper();
        if (tradeInputs.needsReset) {
            tradeInputs.onOrderPlaced();
        }
    }
}
