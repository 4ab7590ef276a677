/*
 * Binds one staking holding row from a Pair whose first value is a MyProjectBean and whose second
 * is a StakingProjectIntro. State 0 shows the locking status with prospective returns. Any other
 * state shows expired, with actual income once the settle state is 1 and a distributing text
 * otherwise. The coin, profit, period, creation time and quantity are written only when present.
 * Profit is shown as a US percent, the time as a date in the device locale, and the quantity
 * rounded to two places.
 */
package io.bithumb.android.user.staking;

import app.util.BigDecimalUtils;
import app.util.ViewUtils;

import app.staking.detail.StakingAssetsFragment;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonAdapter;

import io.bithumb.android.model.remote.MyProjectBean;
import io.bithumb.android.model.remote.StakingProjectIntro;
import io.bithumb.android.user.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;



import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class StakingAssetsFragment$adapter$2$1 extends CommonAdapter {

  /**
   * A percent formatter; convert fixes it to exactly two fraction digits, so 0.0523 prints as
   * "5.23%".
   */
  public final NumberFormat numberFormat;

  /**
   * Formats createTime as, e.g., "2024-01-05 14:30", using the device's default locale.
   */
  public final SimpleDateFormat dateFormat;

  public final StakingAssetsFragment fragment;

  @Override
  public void convert(BaseViewHolder helper, Object o) {
    // Unchecked cast, so an item that is not a Pair throws ClassCastException.
    Pair item = (Pair) o;
    if (helper == null) {
      Intrinsics.checkNotNullParameter(helper, "helper");
      throw null;
    } else if (item == null) {
      Intrinsics.checkNotNullParameter(item, "item");
      throw null;
    } else {
      TextView tv_name = (TextView)helper.getView(R.id.tv_name);
      TextView tv_status = (TextView)helper.getView(R.id.tv_status);
      NumberFormat numberFormat = this.numberFormat;
      Intrinsics.checkNotNullExpressionValue(numberFormat, "numberFormat");
      // Setting maximum and minimum to 2 on every bind keeps all profits at exactly two decimals.
      numberFormat.setMaximumFractionDigits(2);
      numberFormat = this.numberFormat;
      Intrinsics.checkNotNullExpressionValue(numberFormat, "numberFormat");
      numberFormat.setMinimumFractionDigits(2);
      tv_name.setText(((StakingProjectIntro)item.getSecond()).getMessage().getTitle().getLocalString(this.getContext()));
      // Any state other than 0, not only a single value, falls to the expired branch.
      if (((MyProjectBean)item.getFirst()).getState() == 0) {
        tv_status.setText(this.getContext().getString(R.string.staking_locking));
        tv_status.setTextColor(ViewUtils.resolveThemeColor(this.getContext(), android.R.attr.colorPrimary));
        BigDecimal annualizedReturns = ((MyProjectBean)item.getFirst()).getAnnualizedReturns();
        if (annualizedReturns != null) {
          // Rounded with RoundingMode.UP to the project's own quantity precision; if
          // annualizedReturns is null, the returns text is not set here.
          helper.setText(R.id.tv_prospective_returns, BigDecimalUtils.formatDecimal(annualizedReturns, ((MyProjectBean)item.getFirst()).getQuantityPrec(), RoundingMode.UP, true, true));
        }

        helper.setText(R.id.tv_prospective_returns_label, this.fragment.getString(R.string.staking_prospective_returns));
      } else {
        tv_status.setText(this.getContext().getString(R.string.staking_expired));
        tv_status.setTextColor(ViewUtils.resolveThemeColor(this.getContext(), android.R.attr.textColorSecondary));
        // Settle state 1 shows the final amount, and every other settle state shows the
        // distributing string instead.
        if (((MyProjectBean)item.getFirst()).getSettleState() == 1) {
          BigDecimal annualizedReturns = ((MyProjectBean)item.getFirst()).getAnnualizedReturns();
          if (annualizedReturns != null) {
            helper.setText(R.id.tv_prospective_returns, BigDecimalUtils.formatDecimal(annualizedReturns, ((MyProjectBean)item.getFirst()).getQuantityPrec(), RoundingMode.UP, true, true));
          }
        } else {
          helper.setText(R.id.tv_prospective_returns, this.fragment.getString(R.string.staking_distriduting));
        }

        helper.setText(R.id.tv_prospective_returns_label, this.fragment.getString(R.string.staking_actual_income));
      }

      String text;
      if (((MyProjectBean)item.getFirst()).getCoinType() != null) {
        helper.setText(R.id.tv_coin, ((MyProjectBean)item.getFirst()).getCoinType());
      }

      BigDecimal value = ((MyProjectBean)item.getFirst()).getProfit();
      if (value != null) {
        // For example, a profit of 0.1 is shown as "10.00%".
        helper.setText(R.id.tv_annual_revenue, this.numberFormat.format(value));
      }

      Number number = ((MyProjectBean)item.getFirst()).getAllottedTime();
      String periodText;
      if (number != null) {
        // intValue drops any fraction of the allotted time before display.
        int period = number.intValue();
        periodText = String.valueOf(period);
        helper.setText(R.id.tv_period, periodText);
      }

      number = ((MyProjectBean)item.getFirst()).getCreateTime();
      if (number != null) {
        // The value is read as epoch milliseconds by new Date(long).
        long createTime = number.longValue();
        text = this.dateFormat.format(new Date(createTime));
        helper.setText(R.id.tv_time, text);
      }

      value = ((MyProjectBean)item.getFirst()).getQuantity();
      if (value != null) {
        // HALF_UP to two places, e.g. 12.345 becomes "12.35" and 0.004 becomes "0.00".
        text = value.setScale(2, RoundingMode.HALF_UP).toString();
        helper.setText(R.id.tv_money, text);
      }

    }
  }

    public StakingAssetsFragment$adapter$2$1(StakingAssetsFragment owner, int layoutResId, List data) {
        super(layoutResId, (List)null);
        this.fragment = owner;
        // Locale.US fixes the percent sign and decimal point whatever the device locale is.
        this.numberFormat = NumberFormat.getPercentInstance(Locale.US);
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    }
}
