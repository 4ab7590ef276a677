/*
 * Text watcher for the staking purchase amount. After the base DecimalInputWatcher handles each
 * change, it validates the trimmed amount and recomputes the prospective returns on
 * StakingBuyActivity. The checks run in order: the project's minimum quantity, then the user's
 * available balance, then the project's remaining capacity (total minus investTotal). The first
 * failing message is shown on the amount layout, and the error is cleared when all pass. Empty
 * input clears the error and shows a placeholder for returns.
 */
package app.staking.detail;

import app.util.BigDecimalUtils;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.widget.EditText;
import android.widget.TextView;

import app.base.loadmore.DecimalInputWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.user.R;
import io.bithumb.android.user.staking.StakingBuyActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class InvestAmountWatcher extends DecimalInputWatcher {
    /**
     * The activity supplies the views, the project data, the available balance and the display
     * precision.
     */
    public final StakingBuyActivity activity;

    /**
     * editText and num are passed straight to DecimalInputWatcher.
     */
    public InvestAmountWatcher(StakingBuyActivity stakingBuyActivity, EditText editText, Integer num) {
        super(editText, num);
        this.activity = stakingBuyActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        super.onTextChanged(charSequence, i, i2, i3);
        // The text is re-read from the et_invest_amount view rather than taken from charSequence,
        // and it is trimmed, so a value of only spaces counts as empty.
        String trimmedText = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) this.activity.findCachedView(R.id.et_invest_amount)).getText())).toString();
        if (trimmedText.length() > 0) {
            // The checks are exclusive: once one fails, the later ones are skipped, so an amount
            // below the minimum shows only that message even if it also exceeds the balance.
            if (new BigDecimal(trimmedText).compareTo(this.activity.getProjectBean().getMixQuantity()) < 0) {
                StakingBuyActivity stakingBuyActivity3 = this.activity;
                TextInputLayout textInputLayout = (TextInputLayout) stakingBuyActivity3.findCachedView(R.id.tilyt_invest_amount);
                Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilyt_invest_amount");
                String string = this.activity.getString(R.string.staking_invest_mixquantity);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.staking_invest_mixquantity)");
                StakingBuyActivity.showError(stakingBuyActivity3, textInputLayout, string);
            } else if (this.activity.availableBalance != null && new BigDecimal(trimmedText).compareTo(this.activity.availableBalance) > 0) {
                StakingBuyActivity stakingBuyActivity4 = this.activity;
                TextInputLayout textInputLayout2 = (TextInputLayout) stakingBuyActivity4.findCachedView(R.id.tilyt_invest_amount);
                Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilyt_invest_amount");
                String string2 = this.activity.getString(R.string.assets_withdraw_available_count_limit_hint);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.asset\u2026ailable_count_limit_hint)");
                StakingBuyActivity.showError(stakingBuyActivity4, textInputLayout2, string2);
            } else {
                BigDecimal amount = new BigDecimal(trimmedText);
                BigDecimal total = this.activity.getProjectBean().getTotal();
                if (total == null) {
                    Intrinsics.throwJavaNpe();
                    throw null;
                }
                // Remaining capacity example: total 1000 and investTotal 950 leave 50, so 50
                // passes and 50.01 shows the limit message; a null total throws before this
                // comparison.
                if (amount.compareTo(total.subtract(this.activity.getProjectBean().getInvestTotal())) > 0) {
                    StakingBuyActivity stakingBuyActivity5 = this.activity;
                    TextInputLayout textInputLayout3 = (TextInputLayout) stakingBuyActivity5.findCachedView(R.id.tilyt_invest_amount);
                    Intrinsics.checkNotNullExpressionValue(textInputLayout3, "tilyt_invest_amount");
                    String string3 = this.activity.getString(R.string.assets_withdraw_available_count_limit_hint);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.asset\u2026ailable_count_limit_hint)");
                    StakingBuyActivity.showError(stakingBuyActivity5, textInputLayout3, string3);
                } else {
                    TextInputLayout textInputLayout4 = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_invest_amount);
                    Intrinsics.checkNotNullExpressionValue(textInputLayout4, "tilyt_invest_amount");
                    textInputLayout4.setErrorEnabled(false);
                }
            }
            // Returns are computed whether or not a check above failed. They need both profit and
            // allottedTime; otherwise the "-- " placeholder with the coin type is shown.
            if (this.activity.getProjectBean().getProfit() != null && this.activity.getProjectBean().getAllottedTime() != null) {
                // Prospective returns = amount * profit * allottedTime / 365
                BigDecimal mul = new BigDecimal(trimmedText).multiply(this.activity.getProjectBean().getProfit());
                Integer allottedTime = this.activity.getProjectBean().getAllottedTime();
                if (allottedTime == null) {
                    Intrinsics.throwJavaNpe();
                    throw null;
                }
                // allottedTime/365 is floored to 8 decimals before multiplying. For example,
                // amount 1000, profit 0.05 and 30 days give 50 × 0.08219178 = 4.109589, which
                // formatDecimal then formats with quantityPrecision and FLOOR.
                BigDecimal returns = mul.multiply(new BigDecimal(allottedTime.intValue())
                        .divide(new BigDecimal(365), 8, RoundingMode.FLOOR));
                TextView textView2 = (TextView) this.activity.findCachedView(R.id.tv_prospective_returns);
                Intrinsics.checkNotNullExpressionValue(textView2, "tv_prospective_returns");
                Intrinsics.checkNotNullExpressionValue(returns, "returns");
                textView2.setText(BigDecimalUtils.formatDecimal(returns, this.activity.quantityPrecision, RoundingMode.FLOOR, true, true) + " " + this.activity.getProjectBean().getCoinType());
            } else {
                TextView textView = (TextView) this.activity.findCachedView(R.id.tv_prospective_returns);
                textView.setText(new StringBuilder("-- ").append(this.activity.getProjectBean().getCoinType()).toString());
            }
        } else {
            // Empty input resets both outputs: placeholder returns and no error on the amount
            // layout.
            TextView textView = (TextView) this.activity.findCachedView(R.id.tv_prospective_returns);
            textView.setText(new StringBuilder("-- ").append(this.activity.getProjectBean().getCoinType()).toString());
            TextInputLayout textInputLayout5 = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_invest_amount);
            Intrinsics.checkNotNullExpressionValue(textInputLayout5, "tilyt_invest_amount");
            textInputLayout5.setErrorEnabled(false);
        }
    }
}
