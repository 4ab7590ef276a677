package app.common.kline;

import androidx.lifecycle.Observer;

import app.kline.KlineChartViewModel;
import io.bithumb.android.trading.kLine.KLineActivity;
import io.bithumb.android.trade.stream.model.SymbolPair;

/**
 * On each selected pair ("BASE-QUOTE"): keeps it as the screen's pair, refreshes the favorite icon,
 * loads its candles at the chosen K-line type and asks the presenter for its trading state.
 */
public final class SymbolObserver<T> implements Observer<String> {
    public final KLineActivity activity;

    public SymbolObserver(KLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String symbol) {
        if (symbol == null) {
            return;
        }
        SymbolPair pair = new SymbolPair(symbol);
        activity.symbolPair = pair;
        KLineActivity.updateFavoriteIcon(activity);
        KlineChartViewModel viewModel = activity.getCoinConfigViewModel();
        viewModel.loadKlines(pair.toString(), activity.getKlineSourceViewModel().readType(), 500);
        activity.getPresenter().loadTradingState(pair.toString());
    }
}
