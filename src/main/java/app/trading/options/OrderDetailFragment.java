/*
 * Shows the details of one options order in a dialog layout. The order is read from the fragment
 * argument "optionsOrder" through getOrder. onCreateView inflates the layout and keeps the title,
 * the close icon and seven setting rows in fields. onViewCreated, which the framework runs
 * afterwards, fills those rows from the order, so every field must be bound before any row is
 * touched. All numbers share one DecimalFormat, and the open time uses a fixed date-time pattern.
 */
package app.trading.options;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import core.base.android.common.fragment.CoreFragment;
import app.util.BigDecimalUtils;

import io.bithumb.android.common.widget.SettingRowLayout;
import io.bithumb.android.model.option.OptionsOrderBean;
import io.bithumb.android.model.option.enums.OptionDirection;
import io.bithumb.android.trading.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailFragment extends CoreFragment {
   public View rootView;
   public SettingRowLayout rowTime;
   public SettingRowLayout rowProfitAndLoss;
   public SettingRowLayout rowSettlementPrice;
   public SettingRowLayout rowExercisePrice;
   public SettingRowLayout rowTransferFee;
   public SettingRowLayout rowPremium;
   public SettingRowLayout rowAmount;
   public AppCompatImageView closeIcon;
   public TextView titleView;
   /**
    * A Kotlin Lazy computes its value on the first getValue and hands back that same value on
    * later calls, so the argument lookup runs once.
    */
   public final Lazy orderArgs = (Lazy)app.util.ViewUtils.argumentDelegate(this, "optionsOrder");
   /**
    * One formatter serves every number row: strike, settlement price, amount, profit and loss,
    * commission and premium.
    */
   public DecimalFormat decimalFormat = NumberFormats.instance.createFormat(4);
   public final SimpleDateFormat dateFormat;

   public OrderDetailFragment() {
      // The pattern is fixed. The default locale only affects how the digits are printed, and the
      // time zone is the device default.
      this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
   }

   public final OptionsOrderBean getOrder() {
      return (OptionsOrderBean)this.orderArgs.getValue();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");

      // attachToRoot is false because the framework attaches the returned view to the container
      // itself. Passing true would make it be added twice.
      View view = inflater.inflate(R.layout.dialog_options_order_detail, container, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…detail, container, false)");
      this.rootView = view;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mRootView");
      }

      // Each lookup below is checked for null at once. A layout that lacks one of these ids
      // therefore fails here in onCreateView, not later while a row is being filled.
      TextView title = (TextView)view.findViewById(R.id.tv_title);
      Intrinsics.checkNotNullExpressionValue(title, "view.findViewById(R.id.tv_title)");
      this.titleView = title;
      AppCompatImageView close = (AppCompatImageView)view.findViewById(R.id.iv_close);
      Intrinsics.checkNotNullExpressionValue(close, "view.findViewById(R.id.iv_close)");
      this.closeIcon = close;
      SettingRowLayout row = (SettingRowLayout)view.findViewById(R.id.row_amount);
      Intrinsics.checkNotNullExpressionValue(row, "view.findViewById(R.id.row_amount)");
      this.rowAmount = row;
      row = (SettingRowLayout)view.findViewById(R.id.row_premium);
      Intrinsics.checkNotNullExpressionValue(row, "view.findViewById(R.id.row_premium)");
      this.rowPremium = row;
      row = (SettingRowLayout)view.findViewById(R.id.row_transfer_fee);
      Intrinsics.checkNotNullExpressionValue(row, "view.findViewById(R.id.row_transfer_fee)");
      this.rowTransferFee = row;
      row = (SettingRowLayout)view.findViewById(R.id.row_exercise_price);
      Intrinsics.checkNotNullExpressionValue(row, "view.findViewById(R.id.row_exercise_price)");
      this.rowExercisePrice = row;
      row = (SettingRowLayout)view.findViewById(R.id.row_settlement_price);
      Intrinsics.checkNotNullExpressionValue(row, "view.findViewById(R.id.row_settlement_price)");
      this.rowSettlementPrice = row;
      row = (SettingRowLayout)view.findViewById(R.id.row_profit_and_loss);
      Intrinsics.checkNotNullExpressionValue(row, "view.findViewById(R.id.row_profit_and_loss)");
      this.rowProfitAndLoss = row;
      row = (SettingRowLayout)view.findViewById(R.id.row_time);
      Intrinsics.checkNotNullExpressionValue(row, "view.findViewById(R.id.row_time)");
      this.rowTime = row;
      View root = this.rootView;
      if (root == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mRootView");
      }

      return root;
   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");

      super.onViewCreated(view, savedInstanceState);
      // If parse yields null, or a direction other than CALL or PUT, the title keeps the text the
      // layout gave it. For an option named X, the title reads "X Bull" or "X Bear".
      OptionDirection direction = OptionDirection.Companion.parse(this.getOrder().getDirection());
      TextView title;
      if (direction != null) {
         // CALL is the bull direction and PUT the bear one, as the rows and the confirmation title them.
         if (direction == OptionDirection.CALL) {
            title = this.titleView;
            if (title == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mTvTitle");
            }

            title.setText(this.getOrder().getOptionName() + " Bull");
         } else if (direction == OptionDirection.PUT) {
            title = this.titleView;
            if (title == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mTvTitle");
            }

            title.setText(this.getOrder().getOptionName() + " Bear");
         }
      }

      // These uninitialized-property checks throw only if onCreateView never bound the row. The
      // framework always runs onCreateView first, so in normal use they pass.
      SettingRowLayout row = this.rowExercisePrice;
      if (row == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mRowExercisePrice");
      }

      // Strike, settlement price, profit and loss and commission all get a " USDT" suffix. The
      // amount row instead uses the order's own base asset as its unit.
      row.setSubtitle(BigDecimalUtils.formatNumber(this.decimalFormat, this.getOrder().getStrike()) + " USDT");
      row = this.rowSettlementPrice;
      if (row == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mRowSettlementPrice");
      }

      row.setSubtitle(BigDecimalUtils.formatNumber(this.decimalFormat, this.getOrder().getSettlementPrice()) + " USDT");
      row = this.rowAmount;
      if (row == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mRowAmount");
      }

      // For an amount that formats as 1.5 and a base asset A, the row reads "1.5 A".
      StringBuilder builder = new StringBuilder();
      builder.append(BigDecimalUtils.formatNumber(this.decimalFormat, this.getOrder().getAmount()));
      builder.append(" ");
      builder.append(this.getOrder().getBaseAsset());
      row.setSubtitle(builder.toString());
      row = this.rowProfitAndLoss;
      if (row == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mRowProfitAndLoss");
      }

      row.setSubtitle(BigDecimalUtils.formatNumber(this.decimalFormat, this.getOrder().getPnl()) + " USDT");
      row = this.rowTransferFee;
      if (row == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mRowTransferFee");
      }

      row.setSubtitle(BigDecimalUtils.formatNumber(this.decimalFormat, this.getOrder().getCommission()) + " USDT");
      row = this.rowTime;
      if (row == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mRowTime");
      }

      SimpleDateFormat format = this.dateFormat;
      // openTime is read as a string of epoch milliseconds. Long.parseLong throws
      // NumberFormatException if it is not a plain integer, and that stops every step below,
      // including the close listener.
      row.setSubtitle(format.format(new Date(Long.parseLong(this.getOrder().getOpenTime()))));
      kotlin.text.StringsKt.toBigDecimalOrNull(this.getOrder().getAmount());
      // The premium is parsed first so it can pass through formatMarketValue before the usual
      // formatting. If it does not parse, its row keeps the layout text and no error is shown.
      BigDecimal premium = kotlin.text.StringsKt.toBigDecimalOrNull(this.getOrder().getPremium());
      if (premium != null) {
         row = this.rowPremium;
         if (row == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRowPremium");
         }

         row.setSubtitle(BigDecimalUtils.formatNumber(this.decimalFormat, NumberFormats.instance.formatMarketValue(premium)) + " USDT");
      }

      ImageView close = this.closeIcon;
      if (close == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mIvClose");
      }

      // closeDialog is not defined in this class, so it comes from CoreFragment or one of its
      // ancestors.
      close.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            OrderDetailFragment.this.closeDialog();
         }
      }));
   }
}
