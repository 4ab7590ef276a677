package app.assets.fragment;

import java.util.List;

import app.base.BaseObserver;
import app.base.config.AppPreferences;
import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.remote.RateMapBean;
import kotlin.Pair;

/**
 * The related-platform page's rate map: once the BTC rate and the preferred display unit are
 * known, the estimated total (in BTC) is shown in that unit under the BTC figure, as the spot
 * totals do (HideAssetsObserver). A missing rate or unit leaves the placeholder.
 */
public final class RateMapObserver extends BaseObserver<Pair<RateMapBean, List<CoinUnit>>> {
    public final AssetsFragment3 fragment;

    public RateMapObserver(AssetsFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Pair<RateMapBean, List<CoinUnit>> pair) {
        Double btcRate = pair.getFirst().getRateMap().get("BTC");
        CoinUnit unit = null;
        for (CoinUnit coinUnit : pair.getSecond()) {
            if (coinUnit.getCoinType().equals(AppPreferences.getFirstUnit())) {
                unit = coinUnit;
                break;
            }
        }
        if (btcRate != null && unit != null && fragment.estimateTotalBtc != null && fragment.estimateTotalCurrencyText != null) {
            fragment.estimateTotalCurrencyText.setDefaultText(AssetsFragment.formatCurrencyValue(null, fragment.estimateTotalBtc, btcRate, unit));
        }
    }
}
