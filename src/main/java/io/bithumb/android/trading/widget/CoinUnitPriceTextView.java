/*
 * A TextView that shows an amount converted into a display currency. The amount is multiplied by a
 * source rate and by the CoinUnit's refUsd, then formatted with the CoinUnit's precision.
 * setPriceSource stores the amount and source coin and swaps in three LiveData sources. Three
 * PriceObserver instances, each holding the view only weakly, recompute the text through
 * updateText whenever any source emits, reading the current values of the other two sources.
 * Sources are observed with observeForever only while the view is visible, and released when it is
 * hidden or detached.
 */
package io.bithumb.android.trading.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.trading.R;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CoinUnitPriceTextView extends AppCompatTextView {
    public LiveData<String> afterCoin;
    public LiveData<CoinUnit> afterRate;
    public String beforeCoin;
    public LiveData<Double> beforeRate;
    public String amount;
    /**
     * Null until the first onVisibilityChanged; until then get_visibility falls back to
     * getVisibility().
     */
    public volatile Integer visibility;


    /**
     * Each source gets its own observer, created once in the constructor, so removeObserver always
     * matches the instance that observeForever registered.
     */
    public final Observer<Double> beforeRateObserver;
    public final Observer<CoinUnit> afterRateObserver;
    public final Observer<String> afterCoinObserver;
    /**
     * The observers reach the view only through this WeakReference, so a forever-registered
     * LiveData does not keep the view strongly reachable through them.
     */
    public final WeakReference<CoinUnitPriceTextView> weakSelf;

    /**
     * Dispatches on the runtime type of the emitted value: a Double is the source rate, a CoinUnit
     * is the target unit and a String is the target coin. Values of any other type, and null, fall
     * through every instanceof test and change nothing.
     */
    public static final class PriceObserver<T> implements Observer<T> {
        public final WeakReference<CoinUnitPriceTextView> viewRef;


        @Override
        public void onChanged(T t) {
            // If the view has been garbage-collected the update is dropped.
            CoinUnitPriceTextView view = this.viewRef.get();
            if (view != null) {
                if (t instanceof Double) {
                    updateText(
                            view,
                            view.afterCoin == null ? null : view.afterCoin.getValue(),
                            (Double) t,
                            view.afterRate == null ? null : view.afterRate.getValue());
                } else if (t instanceof CoinUnit) {
                    updateText(
                            view,
                            view.afterCoin == null ? null : view.afterCoin.getValue(),
                            view.beforeRate == null ? null : view.beforeRate.getValue(),
                            (CoinUnit) t);
                } else if (t instanceof String) {
                    updateText(
                            view,
                            (String) t,
                            view.beforeRate == null ? null : view.beforeRate.getValue(),
                            view.afterRate == null ? null : view.afterRate.getValue());
                }
            }
        }

        public PriceObserver(WeakReference<CoinUnitPriceTextView> weakReference) {
            this.viewRef = weakReference;
        }

    }


    @Override
    public void onVisibilityChanged(@NotNull View changedView, int visibility) {
        if (changedView == null) {
            Intrinsics.checkNotNullParameter(null, "changedView");
            throw null;
        }

        super.onVisibilityChanged(changedView, visibility);
        // Visibility 0 is View.VISIBLE: becoming visible re-registers all sources, and any other
        // state unregisters them.
        this.visibility = visibility;
        if (visibility == 0) {
            observeSources();
        } else {
            removeSourceObservers();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching drops the forever registrations so the sources stop calling into a view that
        // is off-window.
        removeSourceObservers();
    }


    private Integer get_visibility() {
        // Before any visibility callback the field is null, so a VISIBLE view reports 0 and a
        // hidden one reports null. After a callback, the recorded value is returned as it is.
        return (visibility == null && getVisibility() == 0) ? 0 : visibility;
    }


    /**
     * Rejects any null argument with a NullPointerException. It shows a placeholder at once,
     * stores the amount and source coin, detaches each observer from its old source before storing
     * the new one, and then observes the new sources only if the view is visible.
     */
    public final void setPriceSource(@NotNull String amount, @NotNull String beforeCoin, @NotNull LiveData<String> afterCoin, @NotNull LiveData<Double> beforeRate, @NotNull LiveData<CoinUnit> afterRate) {
        CoinUnit coinUnit;
        String formatCoinCharacter;
        if (amount == null) {
            Intrinsics.checkNotNullParameter(null, "amount");
            throw null;
        } else if (beforeCoin == null) {
            Intrinsics.checkNotNullParameter(null, "beforeCoin");
            throw null;
        } else if (afterCoin == null) {
            Intrinsics.checkNotNullParameter(null, "afterCoin");
            throw null;
        } else if (beforeRate == null) {
            Intrinsics.checkNotNullParameter(null, "beforeRate");
            throw null;
        } else if (afterRate == null) {
            Intrinsics.checkNotNullParameter(null, "afterRate");
            throw null;
        } else {
            coinUnit = afterRate.getValue();
            // With no CoinUnit value yet, or when formatCoinCharacter returns null, the text is
            // the literal "--".
            if (coinUnit == null || (formatCoinCharacter = coinUnit.formatCoinCharacter("--")) == null) {
                formatCoinCharacter = "--";
            }
            setText(formatCoinCharacter);
            this.amount = amount;
            this.beforeCoin = beforeCoin;
            // Removing from the old source first keeps a replaced source from updating this view
            // later.
            LiveData<String> liveData = this.afterCoin;
            if (liveData != null) {
                liveData.removeObserver(this.afterCoinObserver);
            }
            this.afterCoin = afterCoin;
            LiveData<Double> liveData2 = this.beforeRate;
            if (liveData2 == null) {
                
            } else {
                liveData2.removeObserver(this.beforeRateObserver);
            }
            this.beforeRate = beforeRate;
            LiveData<CoinUnit> liveData3 = this.afterRate;
            if (liveData3 == null) {
                
            } else {
                liveData3.removeObserver(this.afterRateObserver);
            }
            this.afterRate = afterRate;
            Integer valueOf = get_visibility();
            // A null or non-zero visibility means hidden, so observers are removed rather than
            // added.
            if (valueOf == null || valueOf.intValue() != 0) {
                removeSourceObservers();
            } else {
                observeSources();
            }
        }
    }

    public final void observeSources() {
        // A source that is still null, before the first setPriceSource, is skipped. observeForever
        // delivers a LiveData's current value immediately if it has one, so the text refreshes as
        // soon as the view becomes visible.
        if (this.beforeRate != null) {
            this.beforeRate.observeForever(this.beforeRateObserver);
        }
        if (this.afterRate != null) {
            this.afterRate.observeForever(this.afterRateObserver);
        }
        if (this.afterCoin != null) {
            this.afterCoin.observeForever(this.afterCoinObserver);
        }
    }

    public final void removeSourceObservers() {
        if (this.beforeRate != null) {
            this.beforeRate.removeObserver(this.beforeRateObserver);
        }
        if (this.afterRate != null) {
            this.afterRate.removeObserver(this.afterRateObserver);
        }
        if (this.afterCoin != null) {
            this.afterCoin.removeObserver(this.afterCoinObserver);
        }
    }


    public CoinUnitPriceTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // weakSelf must exist before the three observers, which capture it.
        this.weakSelf = new WeakReference(this);
        this.beforeRateObserver = new PriceObserver(this.weakSelf);
        this.afterRateObserver = new PriceObserver(this.weakSelf);
        this.afterCoinObserver = new PriceObserver(this.weakSelf);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CoinUnitPriceTextView);
            ta.getBoolean(R.styleable.CoinUnitPriceTextView_rate_price_chang_color, true);
            ta.getBoolean(R.styleable.CoinUnitPriceTextView_rate_price_show_mark, true);
            ta.recycle();
        }
    }


    /**
     * If any of the five inputs is missing, it shows the CoinUnit placeholder or "--". An
     * unparsable amount counts as 0. For a result below 1, the fraction digits are the index of
     * the first non-zero fractional digit plus the precision. With 0.000123 and precision 2, the
     * plain string gives "000123", the index is 3, 5 digits are used and the text is 0.00012.
     * All-zero fractions leave the index at -1, giving precision minus one digits.
     */
    public static final void updateText(CoinUnitPriceTextView view, String afterCoin, Double beforeRate, CoinUnit afterRate) {
        Double amountDouble;
        double amountDouble2;
        double afterAmount;
        double afterAmountUsd;
        String afterCoinCharacter;

        String beforeCoin = view.beforeCoin;
        String amount = view.amount;

        if (beforeRate == null || afterRate == null || beforeCoin == null || afterCoin == null || amount == null) {
            if (afterRate == null || (afterCoinCharacter = afterRate.formatCoinCharacter("--")) == null) {
                afterCoinCharacter = "--";
            }
            view.setText(afterCoinCharacter);
            return;
        }
        
        amountDouble = StringsKt.toDoubleOrNull(amount);
        if (amountDouble == null) {
            amountDouble2 = 0;
        } else {
            amountDouble2 = amountDouble.doubleValue();
        }

        afterAmount = amountDouble2 * (beforeRate.doubleValue());
        afterAmountUsd = (afterRate.getRefUsd() * afterAmount);

        DecimalFormat afterAmountUsdCurrency = new DecimalFormat();

        if (afterAmountUsd < 1) {
            // BigDecimal's toPlainString avoids the exponent form that String.valueOf gives small
            // doubles, such as "1.23E-4", so the fraction digits can be scanned.
            String price = new BigDecimal(String.valueOf(afterAmountUsd)).toPlainString();
            int dotIndex = StringsKt.indexOf(price, ".", 0, false);
            if (dotIndex > 0) {
                String s5 = price.substring(dotIndex + 1, price.length());
                int length2 = s5.length();
                boolean check = false;
                int i = 0;
                while (true) {
                    if (i >= length2) {
                        i = -1;
                        break;
                    } else if (s5.charAt(i) != '0') {
                        check = true;
                    } else {
                        check = false;
                    }
                    if (check) {
                        break;
                    }
                    i++;
                }

                afterAmountUsdCurrency.setMaximumFractionDigits(i + afterRate.getPrecision());
                afterAmountUsdCurrency.setMinimumFractionDigits(i + afterRate.getPrecision());

            } else {
                // Without a '.' in the plain string, the plain precision is used.
                afterAmountUsdCurrency.setMaximumFractionDigits(afterRate.getPrecision());
                afterAmountUsdCurrency.setMinimumFractionDigits(afterRate.getPrecision());
            }


        } else {
            afterAmountUsdCurrency.setMaximumFractionDigits(afterRate.getPrecision());
            afterAmountUsdCurrency.setMinimumFractionDigits(afterRate.getPrecision());

        }

        afterAmountUsdCurrency.setRoundingMode(RoundingMode.HALF_UP);
        // US symbols make the decimal separator '.' whatever the device locale.
        afterAmountUsdCurrency.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
        String afterAmountUsdFormatted = afterAmountUsdCurrency.format(afterAmountUsd);

        // The formatted number is passed through formatCoinCharacter, the same method that builds
        // the "--" placeholder.
        view.setText(afterRate.formatCoinCharacter(afterAmountUsdFormatted));
        return;
    }

    /** The spot form's name for {@link #setPriceSource}. */
    public final void bindPrice(String amount, String beforeCoin, LiveData<String> afterCoin, LiveData<Double> beforeRate, LiveData<CoinUnit> afterRate) {
        // Null arguments passed here are rejected by setPriceSource's checks.
        setPriceSource(amount, beforeCoin, afterCoin, beforeRate, afterRate);
    }
}
