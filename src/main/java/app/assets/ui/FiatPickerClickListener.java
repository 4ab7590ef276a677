/*
 * Click handler that opens a bottom-sheet list of the buy page's fiat currencies with the current
 * one preselected. Picking an item stores it as the page currency and shows it in the fiat label.
 * When a coin is selected, it also reloads deal data for that currency and coin. Nothing opens
 * while the fiat list is null.
 */
package app.assets.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.base.loadmore.ItemsBottomSheet;

import io.bithumb.android.model.remote.FiatDealCoinAndCurrency;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FiatPickerClickListener extends Lambda implements Function1 {
	@Override
	public Object invoke(Object view) {
		List<String> fiatList = this.fragment.fiatList;
		if (fiatList != null) {
			Integer selectedIndex = fiatList.indexOf(this.fragment.fiatCurrency);
			if (selectedIndex >= fiatList.size()) {
				selectedIndex = null;
			}

			Context context = this.fragment.requireContext();

			Function1 listener = new Function1() {
				@Override
				public Object invoke(Object index) {
					int dialogIndex = ((Number)index).intValue();
					OtcBuyFragment selectedFragment = fragment;
					String str = selectedFragment.fiatList.get(dialogIndex);

					FiatDealCoinAndCurrency.CoinBean selectedCoin = selectedFragment.selectedCoin;
					if (selectedCoin != null) {
						// The reload is requested with the new currency before fiatCurrency is
						// reassigned; with no coin selected, only the label and the field change.
						selectedFragment.getViewModel().loadFiatDeal(str, selectedCoin.getCoin(), null);
					}
					selectedFragment.fiatCurrency = str;
					TextView tvFiat = fragment.tvFiat;
					tvFiat.setText(fragment.fiatCurrency);
					return Unit.INSTANCE;

				}
			};
			new ItemsBottomSheet(context, fiatList, selectedIndex, listener).showItemsDialog();
		}

		return Unit.INSTANCE;
	}

	public FiatPickerClickListener(OtcBuyFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	public final OtcBuyFragment fragment;
}
