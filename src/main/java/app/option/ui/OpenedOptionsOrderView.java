/*
 * Renders one open options order row: title, amount, strike, remaining time, the capped maximum
 * payout and the floating profit and loss. bind fills the static lines from the order and attaches
 * a LiveData of market details. TickerObserver holds the view weakly and forwards each update to
 * setTradeTicker, which recomputes the price lines only when the update's option name matches the
 * bound order. The countdown reposts RemainingTimeTask each second through updateRemainingTime
 * until maturity passes. Observing and the countdown restart on becoming visible and stop on hide
 * and on detach.
 */
package app.option.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.trading.options.NumberFormats;

import io.bithumb.android.model.option.OptionMarketDataDetails;
import io.bithumb.android.model.option.OptionsOrderBean;
import io.bithumb.android.model.option.enums.OptionDirection;
import io.bithumb.android.trading.R;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;



import kotlin.jvm.internal.Intrinsics;

public final class OpenedOptionsOrderView extends RelativeLayout {
    /**
     * The stream being observed; it is changed only through setTradeTickerLiveData, which first
     * removes the observer from the old stream.
     */
    public LiveData<OptionMarketDataDetails> tickerLiveData;
    /**
     * The bound order, read by setTradeTicker and RemainingTimeTask; it is null until bind runs.
     */
    public OptionsOrderBean order;
    /**
     * One shared observer instance, so removeObserver detaches exactly what observeForever
     * attached.
     */
    public final Observer<OptionMarketDataDetails> tickerObserver;
    public final Runnable remainingTimeTask;
    /**
     * Last visibility reported to onVisibilityChanged; it is null until the first callback, and
     * resolveVisibility then falls back to getVisibility.
     */
    public volatile Integer lastVisibility;
    public TextView exercisePriceView;
    public TextView openInterestView;
    public TextView floatingPnlView;
    public TextView remainingTimeView;
    public TextView orderTitleView;
    public TextView atMostView;

    /**
     * Applies a market update. A missing order or missing details, or a different option name,
     * resets the price lines to the loading placeholder. An unknown direction or an unparsable
     * amount or premium leaves them as they are.
     */
    private final void setTradeTicker(OptionMarketDataDetails details) {
        OptionsOrderBean order = this.order;
        if (order != null && details != null && kotlin.jvm.internal.Intrinsics.areEqual(order.getOptionName(), details.getOptionName())) {
            if (OptionDirection.Companion.parse(order.getDirection()) != null) {
                BigDecimal amount = kotlin.text.StringsKt.toBigDecimalOrNull(order.getAmount());
                BigDecimal premium = kotlin.text.StringsKt.toBigDecimalOrNull(order.getPremium());
                if (premium != null && amount != null) {
                    String payoffCapScale = details.getPayoffCapScale();
                    Double payoffCap;
                    if (payoffCapScale != null) {
                        // Double.parseDouble throws NumberFormatException on a malformed scale;
                        // the threshold test needs a number, while the product below uses the
                        // exact decimal string.
                        payoffCap = Double.parseDouble(payoffCapScale);
                    } else {
                        payoffCap = null;
                    }
                    if (payoffCap != null) {
                        // A cap scale of 1000 or more is shown as unlimited
                        if (payoffCap >= 1000) {
                            atMostView.setText("+\u221e USDT");
                        } else {
                            TextView atMostView = this.atMostView;
                            NumberFormats numberFormats = NumberFormats.instance;
                            // Example: a premium of 2 and a cap scale of 5 give 10, shown through
                            // formatMarketValue followed by USDT.
                            BigDecimal atMost = premium.multiply(new BigDecimal(details.getPayoffCapScale()));
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(atMost, "premiumDecimal.multiply(\u2026                        )");
                            atMostView.setText(numberFormats.formatMarketValue(atMost) + " USDT");
                        }
                    }
                    // Runs even when the scale is null; the at-most line then keeps its previous
                    // text and the payout stays uncapped.
                    showFloatingPnl(order, details, amount, premium, payoffCap);
                }
            }
        } else {
            resetTradePrices();
        }
    }

    /**
     * Swaps the observed stream. The old one loses the observer; the new one is observed and the
     * countdown restarted only if the view resolves as visible (0 is View.VISIBLE), otherwise all
     * updates stop. Passing the same instance does nothing.
     */
    private final void setTradeTickerLiveData(LiveData<OptionMarketDataDetails> liveData) {
        if (!kotlin.jvm.internal.Intrinsics.areEqual(tickerLiveData, liveData)) {
            LiveData<OptionMarketDataDetails> previous = tickerLiveData;
            if (previous != null) {
                previous.removeObserver(tickerObserver);
            }
            tickerLiveData = liveData;
            Integer visibility = resolveVisibility();
            boolean visible = visibility != null && visibility.intValue() == 0;
            if (visible) {
                LiveData<OptionMarketDataDetails> current = tickerLiveData;
                if (current != null) {
                    current.observeForever(tickerObserver);
                }
                // Removing before posting means repeated calls do not stack countdown ticks.
                removeCallbacks(remainingTimeTask);
                postDelayed(remainingTimeTask, 1000L);
            } else {
                stopTickerUpdates();
            }
        }
    }

    /**
     * Binds the row to an order. The stream is swapped before the order is stored, so any
     * immediate delivery from observeForever is checked against the previous order. The explicit
     * read of the stream's value at the end reapplies the latest details to the new order after
     * the price lines are reset.
     */
    public final void bind(DecimalFormat baseAssetFormat, OptionsOrderBean order, LiveData<OptionMarketDataDetails> liveData) {
        OptionMarketDataDetails details;
        if (baseAssetFormat == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "baseAssetFormat");
            throw null;
        }
        setTradeTickerLiveData(liveData);
        this.order = order;
        OptionDirection direction = OptionDirection.Companion.parse(order.getDirection());
        if (direction != null) {
            // CALL is titled Bull; any other parsed direction is titled Bear.
            if (direction == OptionDirection.CALL) {
                orderTitleView.setText(order.getOptionName() + " Bull");
            } else {
                orderTitleView.setText(order.getOptionName() + " Bear");
            }
            openInterestView.setText((new StringBuilder()).append(app.util.BigDecimalUtils.formatNumber(baseAssetFormat, order.getAmount())).append(" ").append(order.getBaseAsset()).toString());
            exercisePriceView.setText(app.util.BigDecimalUtils.formatNumber(baseAssetFormat, order.getStrike()));
        } else {
            // Without a parsed direction, the three static lines show the loading placeholder
            // until a later bind.
            int placeholderTextLoading = R.string.placeholder_text_loading;
            exercisePriceView.setText(placeholderTextLoading);
            openInterestView.setText(placeholderTextLoading);
            orderTitleView.setText(placeholderTextLoading);
        }
        resetTradePrices();
        // Cancels the previous order's tick before updateRemainingTime draws the new countdown
        // and, if time remains, schedules the next one.
        removeCallbacks(remainingTimeTask);
        updateRemainingTime(order.getMaturity());
        if (liveData != null) {
            details = liveData.getValue();
        } else {
            details = null;
        }
        if (details != null) {
            setTradeTicker(details);
        }
    }

    @Override
    public void onVisibilityChanged(View view, int visibility) {
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "changedView");
            throw null;
        }
        // Called for this view or an ancestor. The reported value is stored and resolved as in
        // setTradeTickerLiveData, so becoming visible resumes observing and the countdown, and
        // anything else stops both.
        super.onVisibilityChanged(view, visibility);
        lastVisibility = Integer.valueOf(visibility);
        Integer resolved = resolveVisibility();
        boolean visible = resolved != null && resolved.intValue() == 0;
        if (visible) {
            LiveData<OptionMarketDataDetails> liveData = tickerLiveData;
            if (liveData != null) {
                liveData.observeForever(tickerObserver);
            }
            removeCallbacks(remainingTimeTask);
            postDelayed(remainingTimeTask, 1000L);
        } else {
            stopTickerUpdates();
        }
    }

    /**
     * Static bridge that lets TickerObserver reach the private setTradeTicker.
     */
    public static final void dispatchTicker(OpenedOptionsOrderView view, OptionMarketDataDetails details) {
        view.setTradeTicker(details);
    }

    private final Integer resolveVisibility() {
        // Before any visibility callback, a view whose own visibility is VISIBLE counts as
        // visible; otherwise the last reported value is used, which may still be null.
        if (lastVisibility == null && getVisibility() == 0) {
            return Integer.valueOf(0);
        }
        return lastVisibility;
    }

    @SuppressLint({"SetTextI18n"})
    private final void setRemainingTime(long remaining) {
        Context context = getContext();
        String hoursSuffix = context.getString(R.string.time_suffix_hrs);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hoursSuffix, "context.getString(R.string.time_suffix_hrs)");
        String minutesSuffix = context.getString(R.string.time_suffix_mins);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(minutesSuffix, "context.getString(R.string.time_suffix_mins)");
        String secondsSuffix = context.getString(R.string.time_suffix_secs);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secondsSuffix, "context.getString(R.string.time_suffix_secs)");
        if (remaining > 0L) {
            long hourMillis = 3600000L;
            long hours = remaining / hourMillis;
            long rest = remaining - hourMillis * hours;
            long minuteMillis = 60000L;
            long minutes = rest / minuteMillis;
            long seconds = (rest - minuteMillis * minutes) / 1000L;
            remainingTimeView.setText((new StringBuilder()).append(hours).append(hoursSuffix).append(" ").append(minutes).append(minutesSuffix).append(" ").append(seconds).append(secondsSuffix).toString());
        } else {
            app.util.FormatUtils.appendToView((new StringBuilder()).append('0').append(hoursSuffix).append(" 0").append(minutesSuffix).append(" 0"), secondsSuffix, remainingTimeView);
        }
    }

    /**
     * Detaches the observer and cancels the pending tick; the stream reference is kept so a later
     * visible state can reattach it.
     */
    public final void stopTickerUpdates() {
        LiveData<OptionMarketDataDetails> liveData = tickerLiveData;
        if (liveData != null) {
            liveData.removeObserver(tickerObserver);
        }
        removeCallbacks(remainingTimeTask);
    }

    /**
     * The floating profit and loss: what the order would pay if it settled at the mark price now
     * (its amount times how far the mark is past the strike in its direction, at most the premium
     * times the payoff cap scale, as the "at most" line shows; no cap from a scale of 1000) less its
     * premium. Without a mark price or strike the line keeps its placeholder.
     */
    private void showFloatingPnl(OptionsOrderBean order, OptionMarketDataDetails details, BigDecimal amount, BigDecimal premium, Double payoffCap) {
        BigDecimal mark = details.getMarkPrice() == null ? null : kotlin.text.StringsKt.toBigDecimalOrNull(details.getMarkPrice());
        BigDecimal strike = kotlin.text.StringsKt.toBigDecimalOrNull(order.getStrike());
        if (mark == null || strike == null) {
            return;
        }
        BigDecimal move = OptionDirection.Companion.parse(order.getDirection()) == OptionDirection.CALL ? mark.subtract(strike) : strike.subtract(mark);
        // Negative moves count as zero, so an out-of-the-money order pays nothing and shows a loss
        // equal to its premium.
        BigDecimal payout = amount.multiply(move.max(BigDecimal.ZERO));
        // Uses the same 1000 threshold as the at-most line, so the cap shown and the cap applied
        // agree. Example: CALL, mark 110, strike 100 and amount 2 pay 20; premium 5 with cap scale
        // 3 caps that at 15, and the line shows 10 USDT.
        if (payoffCap != null && payoffCap < 1000) {
            payout = payout.min(premium.multiply(new BigDecimal(details.getPayoffCapScale())));
        }
        floatingPnlView.setText(NumberFormats.instance.formatMarketValue(payout.subtract(premium)) + " USDT");
    }

    /**
     * Resets only the two market-driven lines; the order's static lines are left alone.
     */
    public final void resetTradePrices() {
        int placeholderTextLoading = R.string.placeholder_text_loading;
        atMostView.setText(placeholderTextLoading);
        floatingPnlView.setText(placeholderTextLoading);
    }

    /**
     * Draws the countdown now and, while maturity lies ahead, posts RemainingTimeTask for one
     * second later. That task calls back here, forming the per-second loop that ends once the
     * remaining time is no longer positive.
     */
    public final void updateRemainingTime(long maturity) {
        long remaining = maturity - System.currentTimeMillis();
        setRemainingTime(remaining);
        if (remaining > 0L) {
            postDelayed(remainingTimeTask, 1000L);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops observing and the countdown so no tick or LiveData update outlives the window
        // attachment.
        super.onDetachedFromWindow();
        stopTickerUpdates();
        removeCallbacks(remainingTimeTask);
    }

    /** A row built in code (the open-orders adapter): no attributes, no style. */
    public OpenedOptionsOrderView(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set and default style become null and 0.
        this(context, null, 0, 6);
    }

    // defaultsMask marks the arguments that fall back to their defaults
    public OpenedOptionsOrderView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // Each set bit of defaultsMask replaces the matching argument with its default before the
        // superclass sees it.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // The weak reference lets the view be collected while it is still registered through
        // observeForever; TickerObserver then ignores updates.
        tickerObserver = new TickerObserver(new WeakReference<>(this));
        // Inflated with attachToRoot true, so the layout's views become children of this
        // RelativeLayout and the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.list_item_opened_options_order, this, true);
        if (getLayoutParams() == null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, applied only when no
            // params are set yet.
            setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        }
        // 16 dp on every side, converted to pixels for the current density.
        int padding = app.util.ViewUtils.dpToPx(context, 16.0F);
        setPadding(padding, padding, padding, padding);
        View titleView = findViewById(R.id.tv_order_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.tv_order_title)");
        orderTitleView = (TextView) titleView;
        View floatingPnlIconView = findViewById(R.id.iv_icon_floating_p_l);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(floatingPnlIconView, "findViewById(R.id.iv_icon_floating_p_l)");
        AppCompatImageView floatingPnlIcon = (AppCompatImageView) floatingPnlIconView;
        View floatingPnl = findViewById(R.id.tv_floating_p_l);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(floatingPnl, "findViewById(R.id.tv_floating_p_l)");
        floatingPnlView = (TextView) floatingPnl;
        View remainingTime = findViewById(R.id.tv_remaining_time);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(remainingTime, "findViewById(R.id.tv_remaining_time)");
        remainingTimeView = (TextView) remainingTime;
        View openInterestFlagView = findViewById(R.id.tv_flag_open_interest);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(openInterestFlagView, "findViewById(R.id.tv_flag_open_interest)");
        TextView openInterestFlag = (TextView) openInterestFlagView;
        View exercisePriceFlagView = findViewById(R.id.tv_flag_exercise_price);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(exercisePriceFlagView, "findViewById(R.id.tv_flag_exercise_price)");
        TextView exercisePriceFlag = (TextView) exercisePriceFlagView;
        View atMostFlagView = findViewById(R.id.tv_flag_at_most);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(atMostFlagView, "findViewById(R.id.tv_flag_at_most)");
        TextView atMostFlag = (TextView) atMostFlagView;
        View openInterest = findViewById(R.id.tv_open_interest);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(openInterest, "findViewById(R.id.tv_open_interest)");
        openInterestView = (TextView) openInterest;
        View exercisePrice = findViewById(R.id.tv_exercise_price);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(exercisePrice, "findViewById(R.id.tv_exercise_price)");
        exercisePriceView = (TextView) exercisePrice;
        View atMost = findViewById(R.id.tv_at_most);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(atMost, "findViewById(R.id.tv_at_most)");
        atMostView = (TextView) atMost;
        // Created last; it holds only the view and reads its order when run.
        remainingTimeTask = new RemainingTimeTask(this);
    }

    /**
     * Forwards non-null market details to the row for as long as the view is still reachable.
     */
    public static final class TickerObserver implements Observer {
        public final WeakReference<OpenedOptionsOrderView> viewRef;

        @Override
        public void onChanged(Object obj) {
            OptionMarketDataDetails details = (OptionMarketDataDetails) obj;
            OpenedOptionsOrderView view = viewRef.get();
            if (view != null && details != null) {
                OpenedOptionsOrderView.dispatchTicker(view, details);
            }
        }

        public TickerObserver(WeakReference<OpenedOptionsOrderView> viewRef) {
            this.viewRef = viewRef;
        }
    }

}
