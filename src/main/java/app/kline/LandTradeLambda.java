/*
 * Click handler that reloads candle data on the landscape chart screen. It asks the price view
 * model to load klines for the activity's symbol pair, using the kline type held by the chart view
 * model.
 */
package app.kline;

import android.view.View;

import io.bithumb.android.model.KlineType;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.kLine.KLineLandActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LandTradeLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final KLineLandActivity activity;

    public LandTradeLambda(KLineLandActivity kLineLandActivity) {
        super(1);
        this.activity = kLineLandActivity;
    }

    @Override
    public Unit invoke(View view) {
        if (view != null) {
            SymbolPair pair = this.activity.getSymbolPair();
            KlineChartViewModel priceViewModel = this.activity.getPriceViewModel();
            String symbolPair = pair.toString();
            KlineType klineType = this.activity.getChartViewModel().getKlineType();
            // The 500 argument is the same value the portrait screen passes to its loadKlines
            // call.
            priceViewModel.loadKlines(symbolPair, klineType, 500);
            return Unit.INSTANCE;
        }
        // A null view ends in the Kotlin non-null parameter check, which throws, so nothing is
        // loaded.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
