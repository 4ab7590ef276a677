/*
 * Refreshes the default text of the four currency-equivalent views of LoanAssetsFragment when a
 * rate map and a list of coin units arrive together. It reads the rate under the "USDT" key and
 * finds the coin unit matching AppPreferences.getFirstUnit(). Only when both exist does it build
 * each text from the amounts that LoanTotalObserver stored earlier.
 */
package app.assets.fragment;

import app.base.BaseObserver;
import app.base.config.AppPreferences;
import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.remote.RateMapBean;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class UnitPriceObserver extends BaseObserver<Pair<RateMapBean, List<CoinUnit>>> {

    public UnitPriceObserver(LoanAssetsFragment viewModel) {
        this.viewModel = viewModel;
    }
    public final LoanAssetsFragment viewModel;

    @Override
    public void onStart(Function0 onStart) {
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    public void onNext(Pair<RateMapBean, List<CoinUnit>> value) {
        final Pair<RateMapBean, List<CoinUnit>> t = value;

        Double selectedExchangeRate = (Double)((RateMapBean) t.getFirst()).getRateMap().get("USDT");
        // Linear search for the first CoinUnit whose type equals the first unit. For example,
        // types [A, B, B] with first unit B stop at the first B, and no match leaves null.
        final Iterator iterator$iv = ((Iterable) t.getSecond()).iterator();
        Object element$iv;
        do {
            if (!iterator$iv.hasNext()) {
                element$iv = null;
                break;
            }

            element$iv = iterator$iv.next();
            if (Intrinsics.areEqual(((CoinUnit)element$iv).getCoinType(), AppPreferences.getFirstUnit())) {
                break;
            }
        } while(true);

        CoinUnit coinUnit = (CoinUnit)element$iv;

        // A missing rate or unit skips every update. Each amount is also skipped on its own if
        // LoanTotalObserver has not stored it yet.
        if (coinUnit != null && selectedExchangeRate != null) {
            if (viewModel.netAssetsAmount != null) {
                // getEquivalentText combines the stored amount, the rate and the matched unit into
                // the text shown under the amount.
                viewModel.tvLoanTotalCurrency.setDefaultText(LoanAssetsFragment.access$getEquivalentText(viewModel, viewModel.netAssetsAmount, selectedExchangeRate, coinUnit));
            }

            if (viewModel.payableInterestAmount != null) {
                viewModel.tvNetAssetsCurrency.setDefaultText(LoanAssetsFragment.access$getEquivalentText(viewModel, viewModel.payableInterestAmount, selectedExchangeRate, coinUnit));
            }

            if (viewModel.totalLoanAmount != null) {
                viewModel.tvAssetsLoanCurrency.setDefaultText(LoanAssetsFragment.access$getEquivalentText(viewModel, viewModel.totalLoanAmount, selectedExchangeRate, coinUnit));
            }

            if (viewModel.totalAssetValue != null) {
                viewModel.tvPayableInterestCurrency.setDefaultText(LoanAssetsFragment.access$getEquivalentText(viewModel, viewModel.totalAssetValue, selectedExchangeRate, coinUnit));
            }
        }
    }
}
