package app.common.kline;

import androidx.lifecycle.Observer;

import app.kline.KlineChartViewModel;
import io.bithumb.android.trading.kLine.KLineActivity;
import io.bithumb.android.trade.stream.model.SymbolPair;

/**
 * On each selected pair ("BASE-QUOTE"): keeps it as the screen's pair and title, refreshes the favorite icon,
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
        // the pair is the toolbar's title (its navigation button opens the markets picker)
        ((androidx.appcompat.widget.Toolbar) activity.findViewCached(io.bithumb.android.trading.R.id.toolbar)).setTitle(pair.getFirst() + " / " + pair.getSecond());
        KLineActivity.updateFavoriteIcon(activity);
        KlineChartViewModel viewModel = activity.getCoinConfigViewModel();
        viewModel.loadKlines(pair.toString(), activity.getKlineSourceViewModel().readType(), 500);
        activity.getPresenter().loadTradingState(pair.toString());
    }
}
