/*
 * A ticker list source fixed to the market symbol "SMART" with no plate id, so no plate filter
 * runs and every ticker the repository returns for that market is kept. tickers() exposes the
 * inherited state under another name.
 */
package app.favorite.markets;

import app.concurrent.dispatch.SchedulerPair;
import app.kline2.TradeTickerRepository;
import app.agreement.CoinConfigCache;

import kotlin.jvm.internal.Intrinsics;

public final class SmartMarketTickerSource extends TickerListSource {
    /**
     * The superclass runs the same null checks before these lines, so a null argument already
     * fails inside super and these checks do not fail first.
     */
    public SmartMarketTickerSource(TradeTickerRepository tradeTickerRepository, CoinConfigCache fetchCoinConfigTask, SchedulerPair appSchedulers) {
        super(tradeTickerRepository, fetchCoinConfigTask, appSchedulers, "SMART", null);
        if (tradeTickerRepository == null) {
            Intrinsics.checkNotNullParameter(null, "tradeTickerRepository");
            throw null;
        } else if (fetchCoinConfigTask == null) {
            Intrinsics.checkNotNullParameter(null, "fetchCoinConfigTask");
            throw null;
        } else if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
    }

    /** The Smart market's tickers (loading, the list, an error), as the trade tab reads them; the first ask loads them. */
    public final androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<io.bithumb.android.model.stream.TradeTicker>> tickers() {
        return getState();
    }
}
