/*
 * Keeps the confirmation dialog's mark price current. Whenever the observed value changes and is
 * non-null, it rereads the market details from the LiveData passed in and hands them to the
 * dialog's updateExercisePrice.
 */
package app.trading.options;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.bithumb.android.model.option.OptionMarketDataDetails;

/** Refreshes the shown mark price from the market data whenever an update arrives. */
public final class OptionMarkPriceObserver<T> implements Observer {
   public OptionMarkPriceObserver(OptionOrderConfirmDialog dialog, LiveData marketData) {
      this.dialog = dialog;
      this.marketData = marketData;
   }

   @Override
   public void onChanged(Object value) {
      if (value != null) {
         LiveData marketData = this.marketData;
         OptionMarketDataDetails details;
         // With no LiveData, or before it holds a value, the update is skipped and the shown price
         // stays as it was.
         if (marketData != null) {
            details = (OptionMarketDataDetails) marketData.getValue();
         } else {
            details = null;
         }

         if (details != null) {
            OptionOrderConfirmDialog dialog = this.dialog;
            dialog.updateExercisePrice(details);
         }
      }
   }

   public final OptionOrderConfirmDialog dialog;
   public final LiveData marketData;
}
