/*
 * Loads the OTC buy page's coin, fiat and payment-method lists and keeps the page's selections
 * valid against them. The stateful list mirrors the request's start, error and success only while
 * no coin is selected yet; after that it is left alone. On success, the three lists replace the
 * page's lists. The payment method, the fiat currency and finally the coin are then each reset to
 * the first list entry when the current choice is missing, and prices are reloaded for a new fiat
 * or coin pick.
 */
package app.assets.ui;

import android.widget.TextView;

import app.base.BaseObserver;

import com.github.talriren.stateful.StatefulView;

import io.bithumb.android.model.remote.FiatDealCoinAndCurrency;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FiatDealObserver extends BaseObserver {
    public FiatDealObserver(OtcBuyFragment otcBuyFragment) {
        this.fragment = otcBuyFragment;
    }

    public final OtcBuyFragment fragment;

    @Override // app.base.BaseObserver
    public void onError(Throwable th) {
        if (th == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(th);
        // Only a failure before any coin is picked is reported on the list, by passing the message
        // from getErrorMessage to its d.
        if (this.fragment.selectedCoin == null) {
            OtcBuyFragment.getStatefulList(this.fragment).d(app.util.BigDecimalUtils.getErrorMessage(th, null, 1));
        }
    }

    @Override // app.base.BaseObserver
    public void onStart(kotlin.jvm.functions.Function0 function0) {
        if (this.fragment.selectedCoin == null) {
            StatefulView statefulList = OtcBuyFragment.getStatefulList(this.fragment);
            StatefulView.f(statefulList, null, 1);
        }
    }

    @Override // app.base.BaseObserver
    public void onSuccess(Object obj) {
        FiatDealCoinAndCurrency fiatDealCoinAndCurrency = (FiatDealCoinAndCurrency) obj;
        if (this.fragment.selectedCoin == null) {
            StatefulView statefulList = this.fragment.statefulList;
            if (statefulList != null) {
                statefulList.b(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("stateful_list");
                throw null;
            }
        }
        OtcBuyFragment otcBuyFragment = this.fragment;
        otcBuyFragment.coinList = fiatDealCoinAndCurrency.getCoin();
        OtcBuyFragment otcBuyFragment2 = this.fragment;
        otcBuyFragment2.fiatList = fiatDealCoinAndCurrency.getCurrency();
        OtcBuyFragment otcBuyFragment3 = this.fragment;
        otcBuyFragment3.paymentMethods = fiatDealCoinAndCurrency.getMethod();
        OtcBuyFragment otcBuyFragment4 = this.fragment;
        List<String> list = otcBuyFragment4.paymentMethods;
        // The method check needs a selected coin. On the first load it is therefore skipped, and
        // paymentMethod keeps its value even after the coin is picked further down.
        if (!(list == null || otcBuyFragment4.selectedCoin == null)) {
            if (otcBuyFragment4.paymentMethod != null) {
                String method;
                Iterator<String> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        method = null;
                        break;
                    }
                    method = it.next();
                    if (Intrinsics.areEqual(method, this.fragment.paymentMethod)) {
                        break;
                    }
                }
                // A current method that is no longer offered falls back to the first one. For
                // example, with methods A and B and a current C, A becomes the method and its
                // label and logo are refreshed.
                if (method == null) {
                    OtcBuyFragment otcBuyFragment5 = this.fragment;
                    otcBuyFragment5.paymentMethod = list.get(0);
                    OtcBuyFragment.getTvMethod(this.fragment).setText(this.fragment.paymentMethod);
                    OtcBuyFragment.updateMethodLogo(this.fragment);
                }
            } else {
                // With no method chosen yet, the first method is taken; an empty method list makes
                // get(0) throw.
                otcBuyFragment4.paymentMethod = list.get(0);
                OtcBuyFragment.getTvMethod(this.fragment).setText(this.fragment.paymentMethod);
                OtcBuyFragment.updateMethodLogo(this.fragment);
            }
        }
        List<String> list2 = this.fragment.fiatList;
        if (list2 != null) {
            String fiat;
            Iterator<String> it2 = list2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    fiat = null;
                    break;
                }
                fiat = it2.next();
                if (Intrinsics.areEqual(fiat, this.fragment.fiatCurrency)) {
                    break;
                }
            }
            String str = fiat;
            // An empty matched string counts as missing, so the first fiat replaces it.
            if (str == null || str.length() == 0) {
                OtcBuyFragment otcBuyFragment6 = this.fragment;
                String str2 = list2.get(0);
                FiatDealCoinAndCurrency.CoinBean coinBean = otcBuyFragment6.selectedCoin;
                if (coinBean != null) {
                    // The price is reloaded here only if a coin is already selected. On the first
                    // load, the coin step below does the loading with this fiat, which is why fiat
                    // is fixed before coin.
                    otcBuyFragment6.getViewModel().loadPrice(str2, coinBean.getCoin(), null);
                }
                otcBuyFragment6.fiatCurrency = str2;
                OtcBuyFragment otcBuyFragment7 = this.fragment;
                TextView textView = otcBuyFragment7.tvFiat;
                if (textView != null) {
                    textView.setText(otcBuyFragment7.fiatCurrency);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tv_fiat");
                    throw null;
                }
            }
        }
        OtcBuyFragment otcBuyFragment8 = this.fragment;
        List<FiatDealCoinAndCurrency.CoinBean> list3 = otcBuyFragment8.coinList;
        // An existing coin selection is kept even if the new coin list no longer contains it.
        if (list3 != null && otcBuyFragment8.selectedCoin == null) {
            // The first entry may be null. In that case no price is loaded, selectedCoin stays
            // null and the label is not updated, so the next result is handled as a first load
            // again.
            FiatDealCoinAndCurrency.CoinBean coinBean2 = list3.get(0);
            if (coinBean2 != null) {
                otcBuyFragment8.getViewModel().loadPrice(otcBuyFragment8.fiatCurrency, coinBean2.getCoin(), null);
            }
            otcBuyFragment8.selectedCoin = coinBean2;
            OtcBuyFragment otcBuyFragment9 = this.fragment;
            FiatDealCoinAndCurrency.CoinBean selectedCoin = otcBuyFragment9.selectedCoin;
            if (selectedCoin != null) {
                TextView textView2 = otcBuyFragment9.tvCoin;
                if (textView2 != null) {
                    textView2.setText(selectedCoin.getFullName());
                    OtcBuyFragment.updateCoinLogo(this.fragment);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tv_coin");
                throw null;
            }
        }
    }
}
