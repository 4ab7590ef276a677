/*
 * Coin picker callback for the buy screen: it stores the symbol at the chosen index of coinList as
 * coinSymbol, shows it in tv_coin and requests a quote for it.
 */
package app.assets.ui2;

import android.widget.TextView;

import io.bithumb.android.assets.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CoinSelectHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final BuyBitCoinClick handler;

    public CoinSelectHandler(BuyBitCoinClick $outer) {
        super(1);
        this.handler = $outer;
    }

    @Override
    public Unit invoke(Integer it) {
        // coinSymbol is written first because both the label and the quote request read it back
        // from the activity.
        this.handler.activity.coinSymbol = (String) this.handler.activity.coinList.get(it);
        TextView textView = (TextView) this.handler.activity._$_findCachedViewById(R.id.tv_coin);
        textView.setText(this.handler.activity.coinSymbol);
        this.handler.activity.getViewModel().requestQuote(this.handler.activity.coinSymbol);
        return Unit.INSTANCE;
    }
}
