package app.common.kline;

import androidx.lifecycle.Observer;

import io.bithumb.android.trading.kLine.KLineActivity;
import io.bithumb.android.model.stream.TradeTicker;

/**
 * Shows each ticker of the current pair in the screen's top view (price, change, volume, low and
 * high); a null ticker (none yet) is ignored.
 */
public final class TradeTickerObserver<T> implements Observer<TradeTicker> {
    public final KLineActivity activity;

    public TradeTickerObserver(KLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(TradeTicker ticker) {
        if (ticker != null && activity.klineTopView != null) {
            activity.klineTopView.bindTicker(ticker);
        }
    }
}
