/*
 * Picks the option to trade once the option configs arrive. It works through the list of configs
 * and takes the first one whose status is 1. If that config has a name, it becomes the trade
 * symbol of the fragment that the observer points to, and the order repository selects it. If no
 * config matches, or the match has no name, nothing changes.
 */
package app.trading.options;

import io.bithumb.android.model.stream.OptionConfig;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class ConfigListCallback<T> implements Consumer {
   public final SelectedNameObserver this$0;

   public ConfigListCallback(SelectedNameObserver observer) {
      this.this$0 = observer;
   }

   @Override
   public final void accept(Object lists) {
      List configs = (List)lists;
      Intrinsics.checkNotNullExpressionValue(configs, "lists");
      Iterator iterator = configs.iterator();

      OptionConfig found;
      while(true) {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         // The scan stops at the first match, so when several configs have status 1, the one
         // earliest in the list wins.
         OptionConfig candidate = (OptionConfig)iterator.next();
         boolean active;
         if (candidate.getStatus() == 1) {
            active = true;
         } else {
            active = false;
         }

         if (active) {
            found = candidate;
            break;
         }
      }

      if (found != null) {
         String optionName = found.getOptionName();
         if (optionName != null) {
            this.this$0.this$0.setTradeSymbol(optionName);
            this.this$0.this$0.getOrderRepository().selectOption(optionName);
         }
      }

   }
}
