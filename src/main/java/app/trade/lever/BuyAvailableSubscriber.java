/*
 * Observes availability results for the buy side of leveraged trading and writes them into the
 * fragment's views. Each onNext formats the own available and borrowable amounts and shows them as
 * "own + borrowable". When both amounts are positive, it puts a tick on the buy seek bar at the
 * own share of the leveraged total. Only while the fragment is in buy mode does it also update the
 * close-loan icon, the percentage selector, the borrowed text and the percentage seek helper. The
 * sell subscriber writes those same views when the fragment is not in buy mode. Errors end as a
 * toast.
 */
package app.trade.lever;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseObserver;

import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.SymbolLeverAvailable;
import io.bithumb.android.trading.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BuyAvailableSubscriber extends BaseObserver {
    public final LeverTradeFragment fragment;

    public BuyAvailableSubscriber(LeverTradeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * The dispose handle is not kept, so this observer never cancels its own subscription.
     */
    @Override
    public void onSubscribe(Function0 dispose) {
    }

    @Override
    public void onError(Throwable throwable) {
        // The base handling runs first, then a toast shows a message derived from the throwable.
        super.onError(throwable);
        Context requireContext = this.fragment.requireContext();
        Context requireContext2 = this.fragment.requireContext();
        app.util.ViewUtils.showToast(requireContext, app.util.BigDecimalUtils.getErrorMessage(throwable, requireContext2, null, 2));
    }

    @Override
    public void onNext(Object obj) {
        boolean hasAvailable;
        boolean hasBorrow;
        SymbolLeverAvailable availableData = (SymbolLeverAvailable) obj;
        // The total-decimals watcher's format is used when it has one; otherwise the price format
        // is used, so the text still shows before the watcher has a format.
        DecimalFormat decimalFormat = LeverTradeFragment.getTotalDecimalsWatcher(this.fragment).getDecimalFormat();
        if (decimalFormat == null) {
            decimalFormat = this.fragment.getPriceDecimalFormat();
        }
        String availableString = decimalFormat.format(availableData.getAvailableBigDecimal());
        String availableBorrowString = decimalFormat.format(availableData.getAvailableBorrowBigDecimal());
        AppCompatTextView tvAvailableBuy = (AppCompatTextView) this.fragment.findViewCached(R.id.tv_avail_buy);
        tvAvailableBuy.setText(availableString + " + " + availableBorrowString);
        // Both figures are in the coin that a buy spends, the pair's quote coin.
        AppCompatTextView tvAvailableBuyUnit = (AppCompatTextView) this.fragment.findViewCached(R.id.tv_avail_buy_unit);
        tvAvailableBuyUnit.setText(availableData.getCoin());
        // The check parses the formatted string, not the raw amount, so anything that rounds to
        // zero counts as none. For example, 0.004 with two decimals shows as "0.00" and leaves
        // hasAvailable false. A string that does not parse also counts as zero.
        BigDecimal availableValue = kotlin.text.StringsKt.toBigDecimalOrNull(availableString);
        if (availableValue == null) {
            availableValue = BigDecimal.ZERO;
        }
        if (availableValue.compareTo(BigDecimal.ZERO) > 0) {
            hasAvailable = true;
        } else {
            hasAvailable = false;
        }
        BigDecimal borrowValue = kotlin.text.StringsKt.toBigDecimalOrNull(availableBorrowString);
        if (borrowValue == null) {
            borrowValue = BigDecimal.ZERO;
        }
        if (borrowValue.compareTo(BigDecimal.ZERO) > 0) {
            hasBorrow = true;
        } else {
            hasBorrow = false;
        }
        // The tick is cleared unless both the own and the borrowable amounts are positive, so a
        // stale tick from an earlier result never stays.
        if (!hasAvailable || !hasBorrow) {
            LeverTradeFragment.getBuySeekBar(this.fragment).setCustomTickMarksDrawables(null);
        } else {
            BigDecimal availableBigDecimal = availableData.getAvailableBigDecimal();
            if (availableBigDecimal != null) {
                BigDecimal availableLeverBigDecimal = availableData.getAvailableLeverBigDecimal();
                if (availableLeverBigDecimal != null) {
                    // Tick mark at available / availableLever, in percent
                    float floatValue = availableBigDecimal.divide(availableLeverBigDecimal, 8, RoundingMode.FLOOR).floatValue() * ((float) 100);
                    Context requireContext = this.fragment.requireContext();
                    Drawable tickDrawable = app.util.ViewUtils.getDrawable(requireContext, R.drawable.selector_close_out_buy);
                    if (tickDrawable != null) {
                        LeverTradeFragment.getBuySeekBar(this.fragment).setCustomTickMarksDrawables(kotlin.collections.CollectionsKt.listOf(new Pair(Float.valueOf(floatValue), tickDrawable)));
                    } else {
                        // A missing drawable, or a null amount in the branches below, ends onNext
                        // with a NullPointerException after the text views above are already set,
                        // and the mode-dependent views are not touched.
                        throw new NullPointerException();
                    }
                } else {
                    throw new NullPointerException();
                }
            } else {
                throw new NullPointerException();
            }
        }
        // These views are shared with the sell side, so they change only in buy mode. Otherwise a
        // buy result could overwrite what the sell side shows.
        if (this.fragment.isBuyMode()) {
            View ivCloseLoan = this.fragment.ivCloseLoan;
            // The icon follows the formatted own amount, so an amount that rounds to zero hides
            // it.
            app.util.ViewUtils.setVisible(ivCloseLoan, hasAvailable);
            SelectTextLayout tradePercentageLayout = LeverTradeFragment.getTradePercentageLayout(this.fragment);
            String available = availableData.getAvailable();
            boolean enabled = false;
            // Unlike hasAvailable, this uses the raw available string, so a tiny amount that
            // formats as zero still enables the selector. A non-numeric string throws
            // NumberFormatException.
            if (new BigDecimal(available).compareTo(BigDecimal.ZERO) > 0) {
                enabled = true;
            }
            tradePercentageLayout.setEnabled(enabled);
            // When disabled, the selector shows "0%" with box mode 1. When enabled and still
            // showing "0%", it switches to "--%" with mode 2. Any other text is left alone, so a
            // percentage the user already picked survives a refresh.
            if (!LeverTradeFragment.getTradePercentageLayout(this.fragment).isEnabled()) {
                LeverTradeFragment.getTradePercentageLayout(this.fragment).setText("0%");
                LeverTradeFragment.getTradePercentageLayout(this.fragment).setBoxBackgroundMode(1);
            } else {
                String valueOf = String.valueOf(LeverTradeFragment.getTradePercentageLayout(this.fragment).getText());
                if (Intrinsics.areEqual(valueOf, "0%")) {
                    LeverTradeFragment.getTradePercentageLayout(this.fragment).setText("--%");
                    LeverTradeFragment.getTradePercentageLayout(this.fragment).setBoxBackgroundMode(2);
                }
            }
            AppCompatTextView borrowedView = (AppCompatTextView) this.fragment.findViewCached(R.id.tv_lever_trading_currently_borrowed);
            DecimalFormat priceDecimalFormat = this.fragment.getPriceDecimalFormat();
            String borrowed = availableData.getBorrowed();
            // The borrowed amount always uses the price format, not the watcher's format.
            borrowedView.setText(priceDecimalFormat.format(new BigDecimal(borrowed)));
            if (this.fragment.getAuthManager().isLoggedIn()) {
                // A logged-in user's figures go to the seek helper. Otherwise the helper is
                // cleared and refreshed explicitly, so it stops showing figures left from an
                // earlier result.
                this.fragment.getPercentageSeekHelper().setAvailable(availableData);
            } else {
                this.fragment.getPercentageSeekHelper().setAvailable(null);
                this.fragment.getPercentageSeekHelper().refresh();
            }
        }
    }
}
