package app.assets.ui;

import android.app.Activity;
import android.content.Context;

import app.web.navigation.trading.OrderDialogLauncher;

import io.bithumb.android.model.stream.TradeTicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The spot coin detail's ticker picker: a picked ticker opens the order screen for its symbol;
 * once that symbol is shown the detail screen closes.
 */
public final class CoinUnitSelectAction extends Lambda<Unit> implements Function1<TradeTicker, Unit> {
    public final AssetCoinDetailFragment fragment;

    public CoinUnitSelectAction(AssetCoinDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(TradeTicker tradeTicker) {
        Context context = this.fragment.requireContext();
        ((OrderDialogLauncher) this.fragment.detailRepository.getValue()).openOrder(context, tradeTicker.getSymbol(), null, symbolConfig -> {
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
