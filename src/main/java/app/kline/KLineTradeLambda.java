/*
 * Click handler that reloads candle data on the portrait chart screen. It asks the coin-config
 * view model to load klines for the current symbol pair, using the kline type held by the
 * kline-source view model and a count argument of 500.
 */
package app.kline;

import android.view.View;

import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.kLine.KLineActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KLineTradeLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final KLineActivity activity;

    public KLineTradeLambda(KLineActivity kLineActivity) {
        super(1);
        this.activity = kLineActivity;
    }

    @Override
    public Unit invoke(View view) {
        if (view != null) {
            KLineActivity kLineActivity = this.activity;
            SymbolPair symbolPair = kLineActivity.symbolPair;
            // If the symbol pair is still null, the click returns without loading anything; a null
            // view instead fails the Kotlin non-null parameter check, which throws.
            if (symbolPair != null) {
                kLineActivity.getCoinConfigViewModel().loadKlines(symbolPair.toString(), this.activity.getKlineSourceViewModel().getKlineType(), 500);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(view, "it");
        throw null;
    }
}
