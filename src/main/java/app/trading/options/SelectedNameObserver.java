/*
 * Reacts to changes of the selected option name. A known name becomes the trade symbol at once. A
 * null name makes it fetch the option configs and let ConfigListCallback choose one.
 */
package app.trading.options;

import androidx.lifecycle.Observer;

import app.kline2.OptionConfigObserver;
import app.kline2.OptionMarketDataRepository;

import app.util.BigDecimalUtils;

public final class SelectedNameObserver<T> implements Observer<String> {
   public final AbstractOptionsOrderFragment this$0;

   public SelectedNameObserver(AbstractOptionsOrderFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public final void onChanged(String name) {
      if (name != null) {
         this.this$0.setTradeSymbol(name);
      } else {
         OptionMarketDataRepository repository = (OptionMarketDataRepository)this.this$0.orderOptionsLazy.getValue();
         // OptionConfigObserver sees each emitted config list before ConfigListCallback does.
         // Errors go to an empty consumer, so a failed fetch leaves the symbol unchanged.
         BigDecimalUtils.applySchedulers(repository.transactionDataSource.fetchOptionConfigs(), repository.appSchedulers).doOnNext(new OptionConfigObserver<>(repository)).subscribe(new ConfigListCallback<>(this), io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
      }

   }
}
