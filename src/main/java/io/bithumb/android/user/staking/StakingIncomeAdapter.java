/*
 * Binds staking income records to rows of the list_item_income layout. For each item, convert sets
 * a fixed success state and passes amount and income to BigDecimalUtils.formatDecimal with scales
 * 2 and 6 and floor rounding when they parse as numbers, showing the raw text otherwise. It
 * formats the time field as epoch milliseconds and maps the numeric type code to one of three
 * labels. One SimpleDateFormat is shared by all rows bound by an adapter instance.
 */
package io.bithumb.android.user.staking;

import app.util.BigDecimalUtils;


import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import app.staking.detail.StakingIncomeItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;



public final class StakingIncomeAdapter extends CommonAdapter {
   /**
    * A second-precision pattern in the device's default locale, reused for every bound row.
    */
   public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

   public StakingIncomeAdapter() {
      super(io.bithumb.android.user.R.layout.list_item_income, null, 2);
   }

   @Override
   public void convert(BaseViewHolder baseHolder, Object data) {
      // The holder must be a CommonViewHolder and the data a StakingIncomeItem, or these casts
      // throw. Null values are rejected just below.
      BaseViewHolder holder = (CommonViewHolder)baseHolder;
      StakingIncomeItem item = (StakingIncomeItem)data;
      String typeStr;
      if (holder == null) {
         Intrinsics.checkNotNullParameter(holder, "holder");
         throw null;
      } else if (item == null) {
         Intrinsics.checkNotNullParameter(item, "item");
         throw null;
      } else {
         holder.setText(io.bithumb.android.user.R.id.tv_state, this.getContext().getString(io.bithumb.android.user.R.string.assets_success));
         // Text that does not parse is shown as-is rather than dropped. RoundingMode.FLOOR rounds
         // toward negative infinity, so at 2 places 12.349 gives 12.34 and -0.001 gives -0.01.
         BigDecimal amount = StringsKt.toBigDecimalOrNull(item.amount);
         if (amount != null) {
            holder.setText(io.bithumb.android.user.R.id.tv_amount, BigDecimalUtils.formatDecimal(amount, 2, RoundingMode.FLOOR, true, false));
         } else {
            holder.setText(io.bithumb.android.user.R.id.tv_amount, item.amount);
         }

         // Income uses 6 places with the same floor rounding, so 0.1234567 becomes 0.123456.
         BigDecimal income = StringsKt.toBigDecimalOrNull(item.income);
         if (income != null) {
            holder.setText(io.bithumb.android.user.R.id.tv_income, BigDecimalUtils.formatDecimal(income, 6, RoundingMode.FLOOR, true, false));
         } else {
            holder.setText(io.bithumb.android.user.R.id.tv_income, item.income);
         }

         // The text is taken as epoch milliseconds, so 0 shows the epoch start in the device's
         // time zone. Any text that is not a whole number shows "--".
         Long time = StringsKt.toLongOrNull(item.time);
         if (time != null) {
            holder.setText(io.bithumb.android.user.R.id.tv_time, this.dateFormat.format(new Date(time)));
         } else {
            holder.setText(io.bithumb.android.user.R.id.tv_time, "--");
         }

         // A missing or non-integer type becomes 0, which falls through to the default branch.
         Integer type = StringsKt.toIntOrNull(item.type);
         int typeValue;
         if (type != null) {
            typeValue = type;
         } else {
            typeValue = 0;
         }

         // Only codes 1, 2 and 3 map to localized labels. For example, "2" shows
         // staking_income_type_2, while "4" or "x" show the literal "unknown".
         switch (typeValue) {
            case 1:
               typeStr = this.getContext().getString(io.bithumb.android.user.R.string.staking_income_type_1);
               break;
            case 2:
               typeStr = this.getContext().getString(io.bithumb.android.user.R.string.staking_income_type_2);
               break;
            case 3:
               typeStr = this.getContext().getString(io.bithumb.android.user.R.string.staking_income_type_3);
               break;
            default:
               typeStr = "unknown";
         }

         Intrinsics.checkNotNullExpressionValue(typeStr, "when (type) {\n          \u2026\"\n            }\n        }");
         holder.setText(io.bithumb.android.user.R.id.tv_type, typeStr);
      }
   }
}
