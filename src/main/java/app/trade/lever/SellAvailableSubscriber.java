/*
 * Observes availability results for the sell side of leveraged trading and writes them into the
 * fragment's views. Each onNext formats the own available and borrowable amounts and shows them as
 * "own + borrowable". When both amounts are positive, it puts a tick on the sell seek bar at the
 * own share of the leveraged total. Only while the fragment is not in buy mode does it also update
 * the close-loan icon, the percentage selector, the borrowed text and the percentage seek helper.
 * The buy subscriber writes those same views in buy mode. Errors end as a toast.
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

public final class SellAvailableSubscriber extends BaseObserver {
    public final LeverTradeFragment fragment;

    public SellAvailableSubscriber(LeverTradeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * The dispose handle is dropped, so this observer cannot cancel its own subscription.
     */
    @Override
    public void onSubscribe(Function0 dispose) {
    }

    @Override
    public void onError(Throwable throwable) {
        // The base handling runs first, then a toast shows a message built from the throwable.
        super.onError(throwable);
        Context requireContext = this.fragment.requireContext();
        Context context = this.fragment.requireContext();
        app.util.ViewUtils.showToast(requireContext, app.util.BigDecimalUtils.getErrorMessage(throwable, context, null, 2));
    }

    @Override
    public void onNext(Object obj) {
        boolean hasAvailable;
        boolean hasBorrow;
        SymbolLeverAvailable availableData = (SymbolLeverAvailable) obj;
        // The amount-decimals watcher's format is preferred, with the price format as the fallback
        // while the watcher has none.
        DecimalFormat decimalFormat = LeverTradeFragment.getAmountDecimalsWatcher(this.fragment).getDecimalFormat();
        if (decimalFormat == null) {
            decimalFormat = this.fragment.getPriceDecimalFormat();
        }
        String availableString = decimalFormat.format(availableData.getAvailableBigDecimal());
        String availableBorrowString = decimalFormat.format(availableData.getAvailableBorrowBigDecimal());
        AppCompatTextView tvAvailableSell = (AppCompatTextView) this.fragment.findViewCached(R.id.tv_avail_sell);
        tvAvailableSell.setText(availableString + " + " + availableBorrowString);
        // Both figures are in the coin that a sell spends, the pair's base coin.
        AppCompatTextView tvAvailableSellUnit = (AppCompatTextView) this.fragment.findViewCached(R.id.tv_avail_sell_unit);
        tvAvailableSellUnit.setText(availableData.getCoin());
        // Positivity is judged on the formatted text, so an amount that rounds to zero counts as
        // none. For example, 0.0004 at three decimals reads "0.000", so hasAvailable is false.
        // Text that fails to parse is treated as zero.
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
        // The sell seek bar's tick is cleared unless both amounts are positive, so no tick
        // outlives the result that produced it.
        if (!hasAvailable || !hasBorrow) {
            this.fragment.seekBarTradingPercentageSell.setCustomTickMarksDrawables(null);
        } else {
            BigDecimal availableBigDecimal = availableData.getAvailableBigDecimal();
            if (availableBigDecimal != null) {
                BigDecimal availableLeverBigDecimal = availableData.getAvailableLeverBigDecimal();
                if (availableLeverBigDecimal != null) {
                    // Tick mark at available / availableLever, in percent
                    float floatValue = availableBigDecimal.divide(availableLeverBigDecimal, 8, RoundingMode.FLOOR).floatValue() * ((float) 100);
                    Context requireContext = this.fragment.requireContext();
                    Drawable tickDrawable = app.util.ViewUtils.getDrawable(requireContext, R.drawable.selector_close_out_sell);
                    if (tickDrawable != null) {
                        this.fragment.seekBarTradingPercentageSell.setCustomTickMarksDrawables(kotlin.collections.CollectionsKt.listOf(new Pair(Float.valueOf(floatValue), tickDrawable)));
                    } else {
                        // A missing drawable, or a null amount in the branches below, throws a
                        // NullPointerException after the text views are already set, and the
                        // mode-dependent views stay unchanged.
                        throw new NullPointerException();
                    }
                } else {
                    throw new NullPointerException();
                }
            } else {
                throw new NullPointerException();
            }
        }
        // The views below are shared with the buy side, so a sell result changes them only when
        // the fragment is not in buy mode.
        if (!this.fragment.isBuyMode()) {
            View ivCloseLoan = this.fragment.ivCloseLoan;
            // Visibility follows the formatted own amount, so an amount that rounds to zero hides
            // the icon.
            app.util.ViewUtils.setVisible(ivCloseLoan, hasAvailable);
            SelectTextLayout tradePercentageLayout = LeverTradeFragment.getTradePercentageLayout(this.fragment);
            String available = availableData.getAvailable();
            boolean enabled = false;
            // This uses the raw available string, unlike hasAvailable, so a tiny amount that
            // formats as zero still enables the selector. A non-numeric string throws
            // NumberFormatException.
            if (new BigDecimal(available).compareTo(BigDecimal.ZERO) > 0) {
                enabled = true;
            }
            tradePercentageLayout.setEnabled(enabled);
            // When disabled, the selector shows "0%" in box mode 1. When it becomes enabled while
            // showing "0%", it switches to "--%" in mode 2. Any other text is kept, so a chosen
            // percentage stays after a refresh.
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
            // The borrowed figure always uses the price format, whatever the watcher's format.
            borrowedView.setText(priceDecimalFormat.format(new BigDecimal(borrowed)));
            if (this.fragment.getAuthManager().isLoggedIn()) {
                // A logged-in user's figures go to the seek helper. Otherwise the helper is
                // cleared and refreshed explicitly, so it drops figures from an earlier result.
                this.fragment.getPercentageSeekHelper().setAvailable(availableData);
            } else {
                this.fragment.getPercentageSeekHelper().setAvailable(null);
                this.fragment.getPercentageSeekHelper().refresh();
            }
        }
    }
}
