/*
 * Handles a picked index in the OTC buy fragment's coin list. It loads the fiat deal for the
 * fragment's fiat currency and that coin, stores the coin as the selection, and shows its full
 * name and logo.
 */
package app.assets.ui;

import android.widget.TextView;

import io.bithumb.android.model.remote.FiatDealCoinAndCurrency;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CoinSelectAction extends Lambda<Unit> implements Function1<Integer, Unit>{
  public final CoinPickerClickListener listener;

  public CoinSelectAction(CoinPickerClickListener coinPickerClickListener) {
    super(1);
    this.listener = coinPickerClickListener;
  }

  @Override
  public Unit invoke(Integer obj) {
    int intValue = obj.intValue();
    OtcBuyFragment otcBuyFragment = this.listener.fragment;

    // The index must lie within coinList, otherwise get throws.
    FiatDealCoinAndCurrency.CoinBean coinBean = otcBuyFragment.coinList.get(intValue);

    if (coinBean != null) {
      otcBuyFragment.getViewModel().loadFiatDeal(otcBuyFragment.fiatCurrency, coinBean.getCoin(), null);
    }
    // Assigned even when the entry is null, which clears the previous selection and skips the
    // label and logo update below.
    otcBuyFragment.selectedCoin = coinBean;
    OtcBuyFragment otcBuyFragment2 = this.listener.fragment;

    FiatDealCoinAndCurrency.CoinBean coinBean2 = otcBuyFragment2.selectedCoin;
    if (coinBean2 != null) {
      TextView tvCoin = otcBuyFragment2.tvCoin;
      tvCoin.setText(coinBean2.getFullName());
      OtcBuyFragment.updateCoinLogo(this.listener.fragment);
    }
    return Unit.INSTANCE;
  }
}
