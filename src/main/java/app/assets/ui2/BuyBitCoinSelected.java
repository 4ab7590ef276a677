package app.assets.ui2;

import android.text.Editable;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BuyBitActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The Simplex screen's coin sheet choice: the picked coin is shown and, when an amount is typed,
 * quoted again (as BuyBitCurrencySelected does for the fiat). Written from its caller,
 * BuyBitCoinClick (no copy existed).
 */
public final class BuyBitCoinSelected extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final BuyBitCoinClick buyBitCoinClick;

    public BuyBitCoinSelected(BuyBitCoinClick buyBitCoinClick) {
        super(1);
        this.buyBitCoinClick = buyBitCoinClick;
    }

    @Override
    public Unit invoke(Integer index) {
        BuyBitActivity activity = this.buyBitCoinClick.activity;
        List<String> coins = activity.coinList;
        if (coins != null) {
            activity.coinSymbol = coins.get(index.intValue());
            ((TextView) activity.findCachedView(R.id.tv_coin)).setText(activity.coinSymbol);
            TextInputEditText amountInput = (TextInputEditText) activity.findCachedView(R.id.et_amount);
            Editable amount = amountInput.getText();
            if (amount != null && amount.length() > 0) {
                activity.requestIdle = true;
                amountInput.setText(String.valueOf(amount));
            }
        }
        return Unit.INSTANCE;
    }
}
