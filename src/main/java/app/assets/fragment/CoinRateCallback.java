/*
 * Turns the rate response into the approximate total shown in the user's first display unit. The
 * result is a pair of a RateMapBean and a collection of CoinUnit. The BTC rate entry, the spot
 * total that AssetAccountCallback stored in hideThreshold, and the matching unit's refUsd are
 * multiplied together. The product is then formatted with a precision that widens for values below
 * 1. Nothing is shown unless both the BTC entry and a matching unit exist.
 */
package app.assets.fragment;

import io.bithumb.android.assets.widget.AssetsCoinUnitPriceTextView;
import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.remote.RateMapBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Iterator;
import java.util.Locale;

import app.base.BaseObserver;
import app.base.config.AppPreferences;
import app.util.FormatUtils;
import common.ext.DecimalFormatExtKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CoinRateCallback extends BaseObserver {
    public final SpotAssetsFragment fragment;

    public CoinRateCallback(SpotAssetsFragment spotAssetsFragment) {
        this.fragment = spotAssetsFragment;
    }

    @Override // app.base.BaseObserver
    public void onError(Throwable th) {
        if (th != null) {
            super.onError(th);
        } else {
            Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
    }

    @Override // app.base.BaseObserver
    public void onLoading(Function0 function0) {
    }

    @Override // app.base.BaseObserver
    public void onSuccess(Object obj) {
        Pair pair = (Pair) obj;
        // d is the rate map's entry for "BTC" and is null when the key is absent.
        Double d = (Double) ((RateMapBean) pair.getFirst()).getRateMap().get("BTC");
        Iterator it = ((Iterable) pair.getSecond()).iterator();
        Object obj2;
        String coinType;
        // This is a linear search for the first CoinUnit whose coin type equals
        // AppPreferences.getFirstUnit(); if none matches, obj2 ends as null.
        do {
            if (!it.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it.next();
            coinType = ((CoinUnit) obj2).getCoinType();
            AppPreferences appPreferences = AppPreferences.instance;
        } while (!Intrinsics.areEqual(coinType, AppPreferences.getFirstUnit()));
        CoinUnit coinUnit = (CoinUnit) obj2;
        if (coinUnit != null && d != null) {
            BigDecimal bigDecimal = this.fragment.hideThreshold;
            // A missing total counts as 0.0, which yields a price of 0.
            double btcTotal = bigDecimal != null ? bigDecimal.doubleValue() : 0.0d;
            double doubleValue = d * btcTotal;
            // price = refUsd × (BTC entry × total). For example, an entry of 2, a total of 0.5 and
            // a refUsd of 3 give 3.0.
            double price = coinUnit.getRefUsd() * doubleValue;
            DecimalFormat decimalFormat = new DecimalFormat();
            DecimalFormatExtKt.applyRounding(decimalFormat);
            int fractionDigits;
            if (price < 1) {
                // Below 1, extend the precision by the count of leading zeros after the point
                String plainString = FormatUtils.stripToPlainString(new BigDecimal(String.valueOf(price)), "plainString");
                int i = StringsKt.indexOf(plainString, ".", 0, false);
                // i > 0 requires a point after at least one digit. With no point (i = -1), the
                // unit's plain precision applies.
                if (i > 0) {
                    String substring = plainString.substring(i + 1, plainString.length());
                    Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    int length = substring.length();
                    int leadingZeros = 0;
                    while (true) {
                        if (leadingZeros >= length) {
                            // If every digit after the point is zero, the count becomes -1, so the
                            // precision ends up one lower than the unit's.
                            leadingZeros = -1;
                            break;
                        }
                        if (substring.charAt(leadingZeros) != '0') {
                            break;
                        }
                        leadingZeros++;
                    }
                    // Example: the plain string 0.000123 with precision 2 has 3 leading zeros,
                    // giving 5 fraction digits and 0.00012 after HALF_UP rounding.
                    decimalFormat.setMaximumFractionDigits(coinUnit.getPrecision() + leadingZeros);
                    fractionDigits = coinUnit.getPrecision() + leadingZeros;
                } else {
                    decimalFormat.setMaximumFractionDigits(coinUnit.getPrecision());
                    fractionDigits = coinUnit.getPrecision();
                }
            } else {
                decimalFormat.setMaximumFractionDigits(coinUnit.getPrecision());
                fractionDigits = coinUnit.getPrecision();
            }
            // The minimum equals the maximum, so shorter values are padded with zeros to the full
            // fraction width.
            decimalFormat.setMinimumFractionDigits(fractionDigits);
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            // US symbols keep '.' as the decimal separator whatever the device locale is.
            decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
            AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView = this.fragment.tvEstimateTotalCurrency;
            if (assetsCoinUnitPriceTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvEstimateTotalCurrency");
                throw null;
            }
            // The text is "≈ " followed by the formatted number passed through the unit's
            // formatCoinCharacter, and it becomes the currency view's default text.
            StringBuilder builder = FormatUtils.builderOf("\u2248 ");
            String format = decimalFormat.format(price);
            Intrinsics.checkNotNullExpressionValue(format, "currencyInstance.format(price)");
            String sb = builder.append(coinUnit.formatCoinCharacter(format)).toString();
            Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder().append(\"\u2026             ).toString()");
            assetsCoinUnitPriceTextView.setDefaultText(sb);
        }
    }
}
