/*
 * Opens the ticker picker on the loan-asset coin detail screen with the trading pairs of the
 * current coin. It reads the assets view model's cached ticker resource, keeps only the tickers
 * whose coin equals the fragment's coin type, and passes them to the picker dialog.
 */
package app.assets.ui;

import android.view.View;

import app.assets.picker.TickerPickerDialog;
import io.bithumb.android.model.stream.TradeTicker;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CoinFilterClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final LoanAssetsCoinDetailFragment fragment;

    public CoinFilterClick(LoanAssetsCoinDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View it) {
        LoanAssetsCoinDetailFragment loanAssetsCoinDetailFragment = this.fragment;
        int i = LoanAssetsCoinDetailFragment.DEFAULT_INDEX;
        app.ui.resource.Resource<List<TradeTicker>> it2 = loanAssetsCoinDetailFragment.getAssetsViewModel().tickers.getValue();
        // Only a Success resource is used; while the tickers are loading or after an error, the
        // click does nothing.
        if (it2 instanceof app.ui.resource.Success) {
            Iterable tickers = (Iterable) ((app.ui.resource.Success) it2).b;
            List<TradeTicker> matchingTickers = new ArrayList<>();
            for (Object item : tickers) {
                TradeTicker ticker = (TradeTicker) item;
                // The coin must match exactly: a ticker for coin "BTC" matches coin type "BTC" but
                // not "btc".
                if (kotlin.jvm.internal.Intrinsics.areEqual(ticker.getCoin(), this.fragment.getCoinType())) {
                    matchingTickers.add(ticker);
                }
            }
            // With no matching ticker the picker is not opened at all.
            if (!matchingTickers.isEmpty()) {
                ((TickerPickerDialog) this.fragment.tickerPickerDialog.getValue()).showTickers(matchingTickers);
            }
        }
        return Unit.INSTANCE;
    }
}
