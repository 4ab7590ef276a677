/*
 * Receives an amount string and passes it to the fragment's trade-price view as its price source.
 * The view also gets the pair's quote currency, the first-unit preference live data, market info
 * for that currency and the fragment's coin-unit live data.
 */
package app.torvotro.notice;

import app.base.config.AppPreferences;

import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.widget.CoinUnitPriceTextView;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AmountChangeListener extends Lambda implements Function1<String, Unit> {
    public final TradeFragment fragment;

    public AmountChangeListener(TradeFragment tradeFragment) {
        super(1);
        this.fragment = tradeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String str) {
        String str2 = str;
        // A null amount falls through to the parameter check at the end, which throws.
        if (str2 != null) {
            SymbolPair symbolPair = this.fragment.getSymbolPair();
            CoinUnitPriceTextView coinUnitPriceTextView = this.fragment.tvTradePrice;
            // If tvTradePrice has not been assigned yet, the call ends in an
            // uninitialized-property exception rather than skipping the update.
            if (coinUnitPriceTextView != null) {
                String second = symbolPair.getSecond();
                AppPreferences preferences = AppPreferences.instance;
                coinUnitPriceTextView.setPriceSource(str2, second, AppPreferences.getFirstUnitLiveData(), this.fragment.marketInfo().forCurrency(symbolPair.getSecond()), this.fragment.coinUnitLiveData);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvTradePrice");
            throw null;
        }
        Intrinsics.checkNotNullParameter(str2, "amount");
        throw null;
    }
}
