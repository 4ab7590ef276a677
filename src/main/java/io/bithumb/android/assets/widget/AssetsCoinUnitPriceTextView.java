/*
 * Shows an approximate converted value for a coin amount as text prefixed with "≈ ". bind stores
 * the amount and coin, swaps in three LiveData sources for coin, price and rate, and shows a
 * placeholder. While the view is visible it observes all three, and each change recomputes the
 * text from the new value plus the current values of the other two. The observers reach the view
 * only through a WeakReference. Observation is dropped on detach or when visibility leaves
 * VISIBLE, so observeForever registrations do not keep updating a view that is off screen.
 */
package io.bithumb.android.assets.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.bithumb.android.model.remote.CoinUnit;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import common.ext.DecimalFormatExtKt;

import static kotlin.text.StringsKt.toDoubleOrNull;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AssetsCoinUnitPriceTextView extends AppCompatTextView {

    /**
     * One class serves all three sources. onChanged branches on the runtime type of the new value
     * (Double price, CoinUnit rate, String coin) and fills the other two inputs from the view's
     * current sources. A collected view, a null value or a value of any other type is ignored.
     */
    public static final class WeakObserver<T> implements Observer<T> {

        public final WeakReference<AssetsCoinUnitPriceTextView> viewRef;

        public WeakObserver(WeakReference<AssetsCoinUnitPriceTextView> weakReference) {
            this.viewRef = weakReference;
        }

        @Override
        public void onChanged(T t) {
            AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView = this.viewRef.get();
            if (assetsCoinUnitPriceTextView != null) {
                if (t instanceof Double) {
                    LiveData<String> coinSource = assetsCoinUnitPriceTextView.coinSource;
                    String coin = coinSource == null ? null : coinSource.getValue();
                    LiveData<CoinUnit> rateSource = assetsCoinUnitPriceTextView.rateSource;
                    CoinUnit rate = rateSource == null ? null : rateSource.getValue();
                    AssetsCoinUnitPriceTextView.updatePriceText(assetsCoinUnitPriceTextView, coin, (Double) t, rate);
                } else if (t instanceof CoinUnit) {
                    LiveData<String> coinSource = assetsCoinUnitPriceTextView.coinSource;
                    String coin = coinSource == null ? null : coinSource.getValue();
                    LiveData<Double> priceSource = assetsCoinUnitPriceTextView.priceSource;
                    AssetsCoinUnitPriceTextView.updatePriceText(assetsCoinUnitPriceTextView, coin, priceSource == null ? null : priceSource.getValue(), (CoinUnit) t);
                } else if (t instanceof String) {
                    LiveData<CoinUnit> rateSource = assetsCoinUnitPriceTextView.rateSource;
                    CoinUnit rate = rateSource == null ? null : rateSource.getValue();
                    LiveData<Double> priceSource = assetsCoinUnitPriceTextView.priceSource;
                    Double price = priceSource == null ? null : priceSource.getValue();
                    AssetsCoinUnitPriceTextView.updatePriceText(assetsCoinUnitPriceTextView, (String) t, price, rate);
                }
            }
        }
    }

    /**
     * Shared by the three observers, so none of them holds a strong reference to the view.
     */
    public final WeakReference<AssetsCoinUnitPriceTextView> viewRef = new WeakReference<>(this);
    /**
     * Last visibility reported to onVisibilityChanged; it is null until the first callback, and
     * resolveVisibility then falls back to getVisibility.
     */
    public volatile Integer lastVisibility;
    public String amount;
    public final Observer<String> coinObserver = new WeakObserver(this.viewRef);
    public LiveData<String> coinSource;
    /**
     * Set by bind; updatePriceText only checks it for null.
     */
    public String coin;
    public final Observer<Double> priceObserver = new WeakObserver<>(this.viewRef);
    public LiveData<Double> priceSource;
    public final Observer<CoinUnit> rateObserver = new WeakObserver<>(this.viewRef);
    public LiveData<CoinUnit> rateSource;

    /**
     * Any missing input (stored coin or amount, price, rate, or the coin argument) yields "≈ "
     * plus the unit's formatting of "--", or plain "--" when there is no unit or it returns null.
     * Otherwise the value is amount × price × refUsd. For example, amount "2", price 1.5 and
     * refUsd 10 give 30.0, shown with the unit's precision.
     */
    public static final void updatePriceText(AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView, String str, Double d, CoinUnit coinUnit) {
        String str2;
        if (assetsCoinUnitPriceTextView.coin == null || assetsCoinUnitPriceTextView.amount == null || d == null || coinUnit == null || str == null) {
            StringBuilder builder = new StringBuilder("≈ ");
            String placeholder = "--";
            if (coinUnit != null) {
                String formatted = coinUnit.formatCoinCharacter("--");
                if (formatted != null) {
                    placeholder = formatted;
                }
            }
            builder.append(placeholder);
            str2 = builder.toString();
        } else {
            Double b1 = toDoubleOrNull(assetsCoinUnitPriceTextView.amount);
            double doubleValue = b1 == null ? 0.0d : b1.doubleValue();
            double doubleValue2 = d.doubleValue() * doubleValue;
            double refUsd = coinUnit.getRefUsd() * doubleValue2;
            DecimalFormat decimalFormat = new DecimalFormat();
            DecimalFormatExtKt.applyRounding(decimalFormat);
            if (refUsd < 1.0d) {
                // Below 1, the precision counts from the first non-zero fraction digit
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(refUsd));
                String plainString = bigDecimal.toPlainString();
                int i = StringsKt.indexOf(plainString, ".", 0, false);
                if (i > 0) {
                    String substring = plainString.substring(i + 1, plainString.length());
                    Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    char[] charArray = substring.toCharArray();
                    int length = charArray.length;
                    int i2 = 0;
                    // If every fraction digit is zero, as for 0.0, the index stays -1 and the
                    // digit count becomes precision minus one.
                    int i3 = -1;
                    while (true) {
                        if (i2 >= length) {
                            break;
                        } else if (charArray[i2] != '0') {
                            i3 = i2;
                            break;
                        } else {
                            i2++;
                        }
                    }
                    decimalFormat.setMaximumFractionDigits(coinUnit.getPrecision() + i3);
                    decimalFormat.setMinimumFractionDigits(coinUnit.getPrecision() + i3);
                } else {
                    decimalFormat.setMaximumFractionDigits(coinUnit.getPrecision());
                    decimalFormat.setMinimumFractionDigits(coinUnit.getPrecision());
                }
            } else {
                decimalFormat.setMaximumFractionDigits(coinUnit.getPrecision());
                decimalFormat.setMinimumFractionDigits(coinUnit.getPrecision());
            }
            // These are set after applyRounding, so they take effect over anything it set. The US
            // symbols keep '.' as the decimal separator and ',' for grouping whatever the device
            // locale is.
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
            String format = decimalFormat.format(refUsd);
            Intrinsics.checkNotNullExpressionValue(format, "currencyInstance.format(price)");
            // The unit wraps the number with its currency character, the same as on the
            // placeholder path.
            str2 = "≈ " + coinUnit.formatCoinCharacter(format);
        }
        assetsCoinUnitPriceTextView.setText(str2);
    }

    /**
     * Before any onVisibilityChanged callback, this returns the current visibility only when it is
     * VISIBLE (0), and null otherwise. After a callback it returns the last reported value even if
     * getVisibility now differs.
     */
    private final Integer resolveVisibility() {
        if (this.lastVisibility == null && getVisibility() == 0) {
            return Integer.valueOf(getVisibility());
        }
        return this.lastVisibility;
    }

    /**
     * observeForever has no lifecycle owner, so removeSources must balance it. Null sources are
     * skipped. LiveData delivers each source's current value on registration, which replaces the
     * placeholder once all inputs are present.
     */
    public final void observeSources() {
        LiveData<Double> priceSource2 = this.priceSource;
        if (priceSource2 != null) {
            priceSource2.observeForever(this.priceObserver);
        }
        LiveData<CoinUnit> rateSource2 = this.rateSource;
        if (rateSource2 != null) {
            rateSource2.observeForever(this.rateObserver);
        }
        LiveData<String> coinSource2 = this.coinSource;
        if (coinSource2 != null) {
            coinSource2.observeForever(this.coinObserver);
        }
    }

    public final void removeSources() {
        LiveData<Double> priceSource2 = this.priceSource;
        if (priceSource2 != null) {
            priceSource2.removeObserver(this.priceObserver);
        }
        LiveData<CoinUnit> rateSource2 = this.rateSource;
        if (rateSource2 != null) {
            rateSource2.removeObserver(this.rateObserver);
        }
        LiveData<String> coinSource2 = this.coinSource;
        if (coinSource2 != null) {
            coinSource2.removeObserver(this.coinObserver);
        }
    }

    /**
     * Order matters: show the placeholder, store the amount and coin, then detach each old source
     * before storing the new one, so later removeSources calls reach only current sources. The
     * amount and the price source may be null; with no price source the price stays unknown and
     * the placeholder remains.
     */
    public final void bind(String str, String str2, LiveData<String> liveData, LiveData<Double> liveData2, LiveData<CoinUnit> liveData3) {
        if (str2 == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "beforeCoin");
            throw null;
        }
        if (liveData == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "afterCoin");
            throw null;
        }
        if (liveData3 == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "afterRate");
            throw null;
        }
        StringBuilder builder = new StringBuilder("≈ ");
        // The rate's current value, if any, decides the currency format of the placeholder.
        CoinUnit coinUnit = (CoinUnit) liveData3.getValue();
        String placeholder = "--";
        if (coinUnit != null) {
            String formatted = coinUnit.formatCoinCharacter("--");
            if (formatted != null) {
                placeholder = formatted;
            }
        }
        builder.append(placeholder);
        setText(builder.toString());
        this.amount = str;
        this.coin = str2;
        LiveData<String> liveData4 = this.coinSource;
        if (liveData4 != null) {
            liveData4.removeObserver(this.coinObserver);
        }
        this.coinSource = liveData;
        LiveData<Double> liveData5 = this.priceSource;
        if (liveData5 != null) {
            liveData5.removeObserver(this.priceObserver);
        }
        this.priceSource = liveData2;
        LiveData<CoinUnit> liveData6 = this.rateSource;
        if (liveData6 != null) {
            liveData6.removeObserver(this.rateObserver);
        }
        this.rateSource = liveData3;
        // Observation starts only when resolveVisibility reports VISIBLE; any other value, or
        // null, keeps the new sources unobserved.
        Integer l = resolveVisibility();
        boolean z = false;
        if (l != null && l.intValue() == 0) {
            z = true;
        }
        if (z) {
            observeSources();
        } else {
            removeSources();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Detaching stops all three observers, so observeForever does not keep delivering updates
        // to a view no longer in a window.
        super.onDetachedFromWindow();
        removeSources();
    }

    @Override
    public void onVisibilityChanged(View view, int i) {
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "changedView");
            throw null;
        }
        // This callback also fires when an ancestor changes visibility; i is the changed view's
        // new visibility, recorded here so later binds follow it.
        super.onVisibilityChanged(view, i);
        this.lastVisibility = Integer.valueOf(i);
        if (i == 0) {
            observeSources();
        } else {
            removeSources();
        }
    }

    public final void setDefaultText(String str) {
        if (str == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "defaultText");
            throw null;
        }
        // Only sets the text; observers stay registered, so the next source change overwrites it.
        setText(str);
    }

    public AssetsCoinUnitPriceTextView(Context context, AttributeSet attributeSet) {
        // Passes 0 as the default style attribute.
        super(context, attributeSet, 0);
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }
}
