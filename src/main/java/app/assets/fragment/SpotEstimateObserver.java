/*
 * Turns the fragment's estimated BTC total into an approximate amount in the preferred currency
 * unit and shows it prefixed with "≈ ". The result pairs a rate map with coin units. The stored
 * total is multiplied by the BTC rate and then by the unit's refUsd. The number is formatted with
 * the unit's precision, widened for values below one so that the first non-zero digits stay
 * visible. The spinner is stopped here only when balances have finished loading.
 */
package app.assets.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseObserver;
import app.base.config.AppPreferences;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.remote.RateMapBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import app.util.FormatUtils;
import app.ui.resource.ErrorResource;
import app.ui.resource.Success;
import common.ext.DecimalFormatExtKt;

/**
 * 자산총액 추정 환산액 변경을 받는 Observer
 */
public final class SpotEstimateObserver extends BaseObserver {
    public final AssetsFragment3 fragment;

    public SpotEstimateObserver(AssetsFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Function0 action) {

    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);

        // Unlike AssetTotalObserver, the spinner is stopped directly rather than through a post.
        if (((SwipeRefreshLayout) fragment.findCachedView(R.id.swipe_refresh_layout)).isRefreshing())
            ((SwipeRefreshLayout) fragment.findCachedView(R.id.swipe_refresh_layout)).setRefreshing(false);
    }

    @Override
    public void onSuccess(Object result) {
        Pair<RateMapBean, List<CoinUnit>> pair = (Pair<RateMapBean, List<CoinUnit>>) result;

        // Success or ErrorResource means the balances request has completed; any other state
        // leaves the spinner running.
        if (fragment.getAssetsViewModel().getBalances().getValue() instanceof Success
                || fragment.getAssetsViewModel().getBalances().getValue() instanceof ErrorResource){
            if (((SwipeRefreshLayout) fragment.findCachedView(R.id.swipe_refresh_layout)).isRefreshing())
                ((SwipeRefreshLayout) fragment.findCachedView(R.id.swipe_refresh_layout)).setRefreshing(false);
        }

        final Double btcValue = (Double) pair.getFirst().getRateMap().get("BTC");
        CoinUnit coinKrwInfo = null;
        List<CoinUnit> coinUnitList = pair.getSecond();
        for(CoinUnit item : coinUnitList)
            if(Objects.equals(item.getCoinType(), AppPreferences.getFirstUnit())) {
                coinKrwInfo = item;
                break;
            }


        if (coinKrwInfo != null && btcValue != null) {
            // 총 보유액의 환산액 계산하기
            final double btcTotal = fragment.estimateTotalBtc != null ? fragment.estimateTotalBtc.doubleValue() : 0.0D;
            // A null stored total counts as zero, so the text then shows zero in the chosen unit.
            final double priceBTC = btcTotal * btcValue;          // 총보유액의 BTC 환산액
            final double priceKRW = priceBTC * coinKrwInfo.getRefUsd();

            final DecimalFormat currencyInstance = new DecimalFormat();
            DecimalFormatExtKt.applyRounding(currencyInstance);
            // Example: with precision 2 and a plain string of 0.00042, the fraction "00042" has
            // its first non-zero digit at index 3, so 5 digits are shown and the text reads
            // 0.00042 rather than 0.00.
            if (priceKRW < 1) {
                final BigDecimal retCurrencyPrice2 = new BigDecimal(String.valueOf(priceKRW));
                String fations2 = FormatUtils.stripToPlainString(retCurrencyPrice2, "plainString");

                int startIndex = fations2.indexOf(".", 0);
                if (startIndex > 0) {
                    String firstfation = fations2.substring(startIndex + 1, fations2.length());
                    // Stays -1 when every fraction digit is zero, which gives one digit fewer than
                    // the precision.
                    int countZore = -1;
                    for (int u = 0; u < firstfation.length(); u++) {
                        boolean number = firstfation.charAt(u) != '0';
                        if (number) {
                            countZore = u;
                            break;
                        }
                    }
                    currencyInstance.setMaximumFractionDigits(coinKrwInfo.getPrecision() + countZore);
                    currencyInstance.setMinimumFractionDigits(coinKrwInfo.getPrecision() + countZore);
                } else {
                    // With no '.' in the string, indexOf returns -1 and the plain precision is
                    // used.
                    currencyInstance.setMaximumFractionDigits(coinKrwInfo.getPrecision());
                    currencyInstance.setMinimumFractionDigits(coinKrwInfo.getPrecision());
                }
            } else {
                currencyInstance.setMaximumFractionDigits(coinKrwInfo.getPrecision());
                currencyInstance.setMinimumFractionDigits(coinKrwInfo.getPrecision());
            }
            // HALF_UP set here replaces any rounding mode that applyRounding set. The US symbols
            // force '.' as the decimal separator and ',' for grouping, whatever the device locale.
            currencyInstance.setRoundingMode(RoundingMode.HALF_UP);
            currencyInstance.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));

            // 계산한 값으로 새롭게 텍스트 설정하기
            fragment.estimateTotalCurrencyText.setDefaultText("≈ " + coinKrwInfo.formatCoinCharacter(
                    currencyInstance.format(priceKRW)));
        }
    }
}
