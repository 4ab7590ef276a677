/*
 * Receives an amount string and binds it to the trade price view. The view prices it against the
 * current pair's second symbol using the app's first-unit preference, the market data for that
 * symbol and the fragment's coin unit live data.
 */
package app.trade.lever;

import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.widget.CoinUnitPriceTextView;

import app.base.config.AppPreferences;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PriceAmountUpdater extends Lambda implements Function1<String, Unit> {
    public final LeverTradeFragment fragment;

    public PriceAmountUpdater(LeverTradeFragment leverTradeFragment) {
        super(1);
        this.fragment = leverTradeFragment;
    }

    @Override
    public Unit invoke(String str) {
        String str2 = str;
        // A null amount is never passed on, and the call ends with a throw instead of returning.
        if (str2 != null) {
            SymbolPair currentPair = this.fragment.getCurrentPair();
            CoinUnitPriceTextView coinUnitPriceTextView = this.fragment.tvTradePrice;
            // An unbound price view also ends in a throw that names tvTradePrice.
            if (coinUnitPriceTextView != null) {
                String second = currentPair.getSecond();
                AppPreferences appPreferences = AppPreferences.INSTANCE;
                coinUnitPriceTextView.setPriceSource(str2, second, AppPreferences.getFirstUnitLiveData(), this.fragment.getMarketRepository().forCoin(currentPair.getSecond()), this.fragment.coinUnitLiveData);
                return Unit.INSTANCE;
            }
            Intrinsics.j("tvTradePrice");
            throw null;
        }
        Intrinsics.i("amount");
        throw null;
    }
}
