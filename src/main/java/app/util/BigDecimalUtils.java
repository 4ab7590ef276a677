package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.core.os.ConfigurationCompat;

import app.base.BaseApplication;
import app.concurrent.dispatch.SchedulerPair;

import io.reactivex.rxjava3.core.Observable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * The app's number-formatting, Rx and error-text helpers (top-level Kotlin functions that R8
 * merged into one static class). Several callers use a second name for the same helper; those
 * are one-line aliases of it.
 */
public final class BigDecimalUtils {
    private BigDecimalUtils() {
    }

    // ---- Rx ----

    /** Runs the source on the background scheduler and delivers on the main thread. */
    public static <T> Observable<T> applySchedulers(Observable<T> source, SchedulerPair schedulers) {
        return source.subscribeOn(schedulers.secondScheduler).observeOn(schedulers.firstScheduler);
    }

    public static <T> Observable<T> composite(Observable<T> source, SchedulerPair schedulers) { return applySchedulers(source, schedulers); }
    public static <T> Observable<T> schedule(Observable<T> source, SchedulerPair schedulers) { return applySchedulers(source, schedulers); }

    // ---- numbers ----

    /**
     * value rounded to scale digits with roundingMode. fixedScale: always show scale fraction
     * digits (else trailing zeros are dropped); grouping: thousands separators. Null gives "--".
     */
    public static String format(BigDecimal value, int scale, RoundingMode roundingMode, boolean fixedScale, boolean grouping) {
        if (value == null) {
            return "--";
        }
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setRoundingMode(roundingMode);
        decimalFormat.setGroupingUsed(grouping);
        decimalFormat.setMaximumFractionDigits(scale);
        decimalFormat.setMinimumFractionDigits(fixedScale ? scale : 0);
        return decimalFormat.format(value.setScale(scale, roundingMode));
    }

    public static String formatAmount(BigDecimal value, int scale, RoundingMode roundingMode, boolean fixedScale, boolean grouping) { return format(value, scale, roundingMode, fixedScale, grouping); }
    public static String formatDecimal(BigDecimal value, int scale, RoundingMode roundingMode, boolean fixedScale, boolean grouping) { return format(value, scale, roundingMode, fixedScale, grouping); }

    /** Formats with the caller's DecimalFormat, using the app locale's symbols. Null gives "--". */
    public static String formatNumber(DecimalFormat decimalFormat, Object value) {
        if (value == null) {
            return "--";
        }
        decimalFormat.setDecimalFormatSymbols(java.text.DecimalFormatSymbols.getInstance(getAppLocale()));
        return decimalFormat.format(value);
    }

    public static String formatDecimal(DecimalFormat decimalFormat, Object value) { return formatNumber(decimalFormat, value); }

    // ---- errors and logging ----

    /**
     * Text shown for an error: its message, else fallback, else the generic error text. Kotlin
     * default form: bit 0 of mask means the application context, bit 1 no fallback.
     */
    public static String errorMessage(Throwable throwable, Context context, String fallback, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = BaseApplication.getInstance();
        }
        if ((mask & 2) != 0) {
            fallback = null;
        }
        String message = throwable != null ? throwable.getMessage() : null;
        if (message != null && !message.isEmpty()) {
            return message;
        }
        if (fallback != null) {
            return fallback;
        }
        return throwable != null ? throwable.getClass().getSimpleName() : "";
    }

    public static String errorMessage(Throwable throwable, Context context, int mask) {
        return errorMessage(throwable, context, null, mask | 2);
    }

    public static String getErrorMessage(Throwable throwable, Context context, String fallback, int mask) { return errorMessage(throwable, context, fallback, mask); }
    public static String getErrorMessage(Throwable throwable, Context context, int mask) { return errorMessage(throwable, context, mask); }

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    // ---- locale and theme ----

    /** The locale the app's resources use. */
    public static Locale getAppLocale() {
        Configuration configuration = BaseApplication.getInstance().getResources().getConfiguration();
        return ConfigurationCompat.getLocales(configuration).get(0);
    }

    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
