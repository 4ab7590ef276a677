/*
 * Applies a currency picked in the buy sheet. It stores the chosen symbol on the activity, shows
 * it in tv_currency, and writes any amount already typed back into et_amount. It reaches the
 * activity through the BuyBitCurrencyClick that created it, so both work on one activity's
 * currencyList and currencySymbol.
 */
package app.assets.ui2;

import android.text.Editable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BuyBitActivity;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0})
public final class BuyBitCurrencySelected extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final BuyBitCurrencyClick buyBitCurrencyClick;

    public BuyBitCurrencySelected(BuyBitCurrencyClick buyBitCurrencyClick) {
        super(1);
        this.buyBitCurrencyClick = buyBitCurrencyClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        // The index comes from a sheet built over currencyList, so it must be a valid position in
        // that same list. list.get throws on an out-of-range value.
        int i = num.intValue();
        BuyBitActivity buyBitActivity = this.buyBitCurrencyClick.activity;
        List<String> list = buyBitActivity.currencyList;
        if (list != null) {
            // currencySymbol is assigned first because tv_currency is then filled by reading it
            // back from the activity.
            buyBitActivity.currencySymbol = list.get(i);
            TextView tv_currency = (TextView) this.buyBitCurrencyClick.activity.findCachedView(R.id.tv_currency);
            Intrinsics.checkNotNullExpressionValue(tv_currency, "tv_currency");
            tv_currency.setText(this.buyBitCurrencyClick.activity.currencySymbol);
            BuyBitActivity buyBitActivity2 = this.buyBitCurrencyClick.activity;
            int i2 = R.id.et_amount;
            AppCompatEditText et_amount = (TextInputEditText) buyBitActivity2.findCachedView(i2);
            Intrinsics.checkNotNullExpressionValue(et_amount, "et_amount");
            Editable text = et_amount.getText();
            if (text != null) {
                Intrinsics.checkNotNullExpressionValue(text, "et_amount.text!!");
                // An empty amount is left alone, so nothing is re-applied when there is no amount
                // to recalculate.
                if (text.length() > 0) {
                    // Re-apply the amount so it is recalculated for the new currency
                    this.buyBitCurrencyClick.activity.requestIdle = true;
                    ((TextInputEditText) this.buyBitCurrencyClick.activity.findCachedView(i2)).setText(String.valueOf(((AppCompatEditText) this.buyBitCurrencyClick.activity.findCachedView(i2)).getText()));
                }
                return Unit.INSTANCE;
            }
            // Reached only when et_amount's text is null. A null text is treated as a failure
            // rather than as an empty amount.
            Intrinsics.throwNpe();
            throw null;
        }
        // A currencyList that is null at selection time ends in the same null-pointer throw.
        Intrinsics.throwNpe();
        throw null;
    }
}
