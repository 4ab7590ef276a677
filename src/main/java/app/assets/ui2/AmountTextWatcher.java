package app.assets.ui2;

import android.widget.Button;
import android.widget.EditText;

import app.base.loadmore.DecimalInputWatcher;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.TransferActivity;

import java.math.BigDecimal;

/**
 * The transfer amount (the class was missing; written from TransferActivity): keeps the typed
 * amount to the coin's decimals (DecimalInputWatcher) and lets the transfer go only for an amount
 * above zero and within what the "from" account holds.
 */
public final class AmountTextWatcher extends DecimalInputWatcher {
    public final TransferActivity activity;

    public AmountTextWatcher(TransferActivity activity, EditText editText, Integer decimals) {
        super(editText, decimals);
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(android.text.Editable editable) {
        BigDecimal amount = kotlin.text.StringsKt.toBigDecimalOrNull(String.valueOf(editable).trim());
        boolean ok = amount != null && amount.signum() > 0 && amount.compareTo(activity.availableAmount) <= 0;
        ((Button) activity.findView(R.id.btn_submit)).setEnabled(ok);
    }
}
