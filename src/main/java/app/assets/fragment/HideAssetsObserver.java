/*
 * Converts the fragment's stored BTC totals into the user's first currency unit and writes them as
 * default text on the three currency views. The result pairs a rate map with a list of coin units.
 * Both the BTC rate and the unit whose coin type equals AppPreferences.getFirstUnit() are needed,
 * and without either nothing is written. Errors are passed only to BaseObserver.
 */
package app.assets.fragment;

import app.base.BaseObserver;
import app.base.config.AppPreferences;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.widget.AssetsCoinUnitPriceTextView;
import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.remote.RateMapBean;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class HideAssetsObserver extends BaseObserver {
    public final AssetsFragment fragment;

    public HideAssetsObserver(AssetsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Function0 action) {

    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    public void onSuccess(Object result) {
        Pair<RateMapBean, List<CoinUnit>> pair = (Pair<RateMapBean, List<CoinUnit>>) result;

        // The rate-map entry is cast to Double; a missing BTC key gives null, and the check below
        // then skips the conversion.
        final Double btcValue = (Double) pair.getFirst().getRateMap().get("BTC");
        CoinUnit coinKrwInfo = null;

        List<CoinUnit> coinUnitList = pair.getSecond();
        // Only the first unit matching the preferred unit is used; any later duplicates are
        // ignored.
        for (CoinUnit coinUnit : coinUnitList) {
            if (Objects.equals(coinUnit.getCoinType(), AppPreferences.getFirstUnit())) {
                coinKrwInfo = coinUnit;
                break;
            }
        }

        if (coinKrwInfo != null && btcValue != null) {
            /** BTC 기반 금액을 원화 or USD 로 변환한 값 수신하기 */
            // 추정 보유금액 BTC 예치 환산액
            if (fragment.estimateBtcValue != null) {
                // A null stored value leaves its view unchanged; AssetTotalObserver replaces
                // missing totals with zero, so after one of its successes all three are converted.
                AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView = (AssetsCoinUnitPriceTextView) fragment.findCachedView(R.id.tv_estimate_total_currency);
                assetsCoinUnitPriceTextView.setDefaultText(AssetsFragment.formatAssetCurrency(fragment, fragment.estimateBtcValue,
                        btcValue, coinKrwInfo));
            }

            // 담보대출 BTC 환산액
            if (fragment.debtBtcValue != null) {
                AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView1 = (AssetsCoinUnitPriceTextView) fragment.findCachedView(R.id.tv_debt_total_currency);
                assetsCoinUnitPriceTextView1.setDefaultText(AssetsFragment.formatAssetCurrency(fragment, fragment.debtBtcValue,
                        btcValue, coinKrwInfo));
            }

            // 순자산 BTC 환산액
            if (fragment.netBtcValue != null) {
                AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView2 = (AssetsCoinUnitPriceTextView) fragment.findCachedView(R.id.tv_net_total_currency);
                assetsCoinUnitPriceTextView2.setDefaultText(AssetsFragment.formatAssetCurrency(fragment, fragment.netBtcValue,
                        btcValue, coinKrwInfo));
            }
        }
    }
}
