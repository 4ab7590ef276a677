/*
 * When the countdown ends, reloads K-line data for the activity's current symbol pair and
 * refreshes that pair's trade stream.
 */
package app.kline;

import cn.iwgang.countdownview.CountdownView;

import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.kLine.KLineActivity;

public final class KLineCountdownListener implements CountdownView.OnCountdownEndListener {
    public final KLineActivity activity;

    public KLineCountdownListener(KLineActivity kLineActivity) {
        this.activity = kLineActivity;
    }

    @Override
    public final void onEnd(CountdownView countdownView) {
        KLineActivity kLineActivity = this.activity;
        SymbolPair symbolPair = kLineActivity.symbolPair;
        // With no symbol pair chosen yet, the countdown end does nothing.
        if (symbolPair != null) {
            // Asks for 500 candles at the interval currently chosen in the kline source view
            // model, keyed by the pair's string form.
            kLineActivity.getCoinConfigViewModel().loadKlines(symbolPair.toString(), this.activity.getKlineSourceViewModel().getInterval(), 500);
            this.activity.getTradeStreamRepository().refresh(symbolPair.getSymbol());
        }
    }
}
