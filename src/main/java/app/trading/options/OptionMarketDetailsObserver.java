/*
 * Recomputes the premium and maximum payoff lines of the confirmation dialog each time new market
 * details arrive. It first refreshes the mark price through the dialog, then picks the call or put
 * alpha by the dialog's direction. That alpha is multiplied by the amount argument and the mark
 * price, and the product goes to the premium view. The payoff cap scale then decides between an
 * unbounded text and the premium scaled by the cap.
 */
package app.trading.options;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import io.bithumb.android.model.option.OptionMarketDataDetails;
import io.bithumb.android.model.option.enums.OptionDirection;
import io.bithumb.android.trading.R;

import java.math.BigDecimal;

/** Updates the premium and maximum payoff whenever the market details change. */
public final class OptionMarketDetailsObserver<T> implements Observer {
   public OptionMarketDetailsObserver(OptionOrderConfirmDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onChanged(Object value) {
      OptionMarketDataDetails details = (OptionMarketDataDetails) value;
      if (details != null) {
         OptionOrderConfirmDialog dialog = this.dialog;
         dialog.updateExercisePrice(details);
         OptionDirection direction = dialog.optionDirection;

         String alpha;
         if (direction == OptionDirection.CALL) {
            alpha = details.getCurrentCallAlpha();
         } else {
            alpha = details.getCurrentPutAlpha();
         }

         BigDecimal markPrice = null;
         BigDecimal alphaValue;
         if (alpha != null) {
            alphaValue = kotlin.text.StringsKt.toBigDecimalOrNull(alpha);
         } else {
            alphaValue = null;
         }

         BigDecimal amount = kotlin.text.StringsKt.toBigDecimalOrNull(dialog.getAmount());
         String markPriceText = details.getMarkPrice();
         if (markPriceText != null) {
            markPrice = kotlin.text.StringsKt.toBigDecimalOrNull(markPriceText);
         }

         // Premium is alpha times amount times mark price: for alpha 0.1, amount 2 and mark 30000
         // it is 0.1 × 2 × 30000 = 6000. If any of the three is missing or not a number, both
         // lines show the loading placeholder instead.
         if (alphaValue != null && amount != null && markPrice != null) {
            BigDecimal premium = alphaValue.multiply(amount);
            premium = premium.multiply(markPrice);
            TextView premiumView = dialog.tvPremium;
            NumberFormats formats = NumberFormats.instance;
            premiumView.setText(formats.formatMarketValue(premium) + " USDT");
            String payoffCapScale = details.getPayoffCapScale();
            Double capScale;
            // Cap text that is not a number makes parseDouble throw NumberFormatException, and a
            // null cap leaves the payoff line untouched.
            if (payoffCapScale != null) {
               capScale = Double.parseDouble(payoffCapScale);
            } else {
               capScale = null;
            }

            if (capScale != null) {
               capScale.doubleValue();
               TextView atMostView;
               // A cap scale of 1000 or more is shown as unbounded. Below that the maximum payoff
               // is premium times scale, so a premium of 6000 with scale 5 shows 30000.
               if (capScale >= 1000.0D) {
                  atMostView = dialog.tvAtMost;
                  atMostView.setText("+∞ USDT");
               } else {
                  atMostView = dialog.tvAtMost;
                  BigDecimal maxPayoff = premium.multiply(new BigDecimal(details.getPayoffCapScale()));
                  atMostView.setText(formats.formatMarketValue(maxPayoff) + " USDT");
               }
            }
         } else {
            TextView textView = dialog.tvPremium;
            textView.setText(R.string.placeholder_text_loading);
            textView = dialog.tvAtMost;
            textView.setText(R.string.placeholder_text_loading);
         }
      }
   }

   public final OptionOrderConfirmDialog dialog;
}
