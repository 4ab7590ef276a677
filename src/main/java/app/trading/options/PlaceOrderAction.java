/*
 * Runs the place-order step for an options trade. It checks the typed amount, then either submits
 * the order at once or opens a confirmation dialog. It keeps the fragment, the amount string, the
 * direction and the option name captured when it was built. Checks run in order: an amount that is
 * zero, negative or unparseable does nothing at all. An amount below the fragment's minimum shows
 * a toast. Anything else goes on to submission. The "no_ask_place_option_order_warn_1" preference
 * decides whether submission skips the dialog.
 */
package app.trading.options;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.base.config.AppPreferences;

import io.bithumb.android.model.option.OptionMarketDataDetails;
import io.bithumb.android.model.option.enums.OptionDirection;
import io.bithumb.android.trading.R;

import java.math.BigDecimal;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(
    d1 = {},
    d2 = {},
    mv = {1, 4, 0}
)
public final class PlaceOrderAction extends Lambda<Unit> implements Function0<Unit> {
   public final OptionDirection $optionDirection;
   public final String $optionName;
   public final OptionsTradingFragment this$0;
   public final String $amount;

   public PlaceOrderAction(OptionsTradingFragment fragment, String amount, OptionDirection optionDirection, String optionName) {
      super(0);
      this.this$0 = fragment;
      this.$amount = amount;
      this.$optionDirection = optionDirection;
      this.$optionName = optionName;
   }

   @Override
   public final Unit invoke() {
      // A string that does not parse, including an empty one, counts as zero, so the positive
      // check below silently drops it.
      BigDecimal parsedAmount = kotlin.text.StringsKt.toBigDecimalOrNull(this.$amount);
      BigDecimal amount = parsedAmount;
      if (parsedAmount == null) {
         amount = BigDecimal.ZERO;
      }

      if (amount.compareTo(BigDecimal.ZERO) > 0) {
         // With no minimum configured, the floor is zero, so any positive amount passes.
         BigDecimal configuredMinAmount = this.this$0.minOrderAmount;
         BigDecimal minAmount = configuredMinAmount;
         if (configuredMinAmount == null) {
            minAmount = BigDecimal.ZERO;
         }

         if (amount.compareTo(minAmount) >= 0) {
            if (AppPreferences.getPreferences().getBoolean("no_ask_place_option_order_warn_1", false)) {
               // The raw amount string is passed along, not the parsed BigDecimal, so the user's
               // exact text reaches submitOrder and the dialog.
               this.this$0.submitOrder(this.$optionDirection, this.$optionName, this.$amount);
            } else {
               FragmentManager fragmentManager = this.this$0.getChildFragmentManager();
               Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
               Fragment existing = fragmentManager.findFragmentByTag("OptionsPlaceOrderConfirmDialog");
               Object candidate = existing;
               if (!(existing instanceof DialogFragment)) {
                  candidate = null;
               }

               // An existing confirmation dialog under the tag is reused with the arguments it
               // already has. A new one is built only when none is found.
               DialogFragment dialog = (DialogFragment)candidate;
               if (dialog == null) {
                  OptionDirection direction = this.$optionDirection;
                  String optionName = this.$optionName;
                  String orderAmount = this.$amount;
                  // The ticker passed to the dialog may be null, when the fragment has no market
                  // data LiveData or it holds no value yet.
                  LiveData marketData = this.this$0.marketDataLiveData;
                  OptionMarketDataDetails details;
                  if (marketData != null) {
                     details = (OptionMarketDataDetails)marketData.getValue();
                  } else {
                     details = null;
                  }

                  Intrinsics.checkNotNullParameter(direction, "optionDirection");

                  Intrinsics.checkNotNullParameter(optionName, "optionName");

                  Intrinsics.checkNotNullParameter(orderAmount, "amount");

                  Bundle arguments = new Bundle();
                  // The direction is stored by its enum name, such as "CALL" or "PUT", so the
                  // dialog can rebuild the enum from the name.
                  arguments.putString("optionDirection", direction.name());
                  arguments.putString("amount", orderAmount);
                  arguments.putString("optionName", optionName);
                  arguments.putParcelable("optionTraderTicker", details);
                  dialog = new OptionOrderConfirmDialog();
                  dialog.setArguments(arguments);
               }

               // The isAdded check keeps repeated taps from stacking confirmation dialogs.
               if (!dialog.isAdded()) {
                  dialog.show(fragmentManager, "OptionsPlaceOrderConfirmDialog");
               }
            }
         } else {
            // stripTrailingZeros and toPlainString make the message tidy. A minimum of 1.000
            // appears as "1", and one of 1E+1 as "10".
            String message = this.this$0.getString(R.string.wrong_trade_control_amount_less_tick_size, new Object[]{minAmount.stripTrailingZeros().toPlainString(), this.$optionName});
            Intrinsics.checkNotNullExpressionValue(message, "getString(\n             …                        )");
            app.util.ViewUtils.showToast(message);
         }
      }

      return Unit.INSTANCE;
   }
}
