/*
 * On click, shows the ticker picker with every streamed ticker of the page's coin, taken from the
 * last value of the view model's ticker data. Nothing shows while that value is not a Success, for
 * example while it is still loading, or when no ticker matches.
 */
package app.assets.ui;

import android.view.View;

import app.assets.picker.TickerPickerDialog;
import app.ui.resource.Resource;
import app.ui.resource.Success;

import io.bithumb.android.model.stream.TradeTicker;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradeTickerClickHandler extends Lambda implements Function1 {
	@Override
	public Object invoke(Object view) {
		Resource<List<TradeTicker>> value = this.fragment.getAssetViewModel().tickerData.getValue();

		if (value instanceof Success) {
			Iterable<TradeTicker> tickers = (Iterable<TradeTicker>) ((Success) value).data;

			List<TradeTicker> matched = new ArrayList<>();

			for (TradeTicker ticker : tickers) {
				// Intrinsics.areEqual treats two nulls as equal and does not throw on null.
				if (Intrinsics.areEqual(ticker.getCoin(), this.fragment.getCoinType())) {
					matched.add(ticker);
				}
			}

			if (!matched.isEmpty()) {
				TickerPickerDialog popup = (TickerPickerDialog) this.fragment.coinUnitPopup.getValue();

				popup.showTickers(matched);
			}
		}

		return Unit.INSTANCE;
	}

	public TradeTickerClickHandler(AssetCoinDetailFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	public final AssetCoinDetailFragment fragment;


}
