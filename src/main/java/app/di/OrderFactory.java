/*
 * Koin definition that builds a DateFilteredOrderSource for a symbol supplied as the first
 * definition parameter, with TransactionRepository and SchedulerPair taken from the calling scope.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.common.viewmodel.DateFilteredOrderSource;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(
   mv = {1, 4, 0},
   d1 = {},
   d2 = {}
)
public final class OrderFactory extends Lambda<DateFilteredOrderSource> implements Function2<Scope, DefinitionParameters, DateFilteredOrderSource> {
   public static final OrderFactory INSTANCE = new OrderFactory();

   public OrderFactory() {
      super(2);
   }

   @Override
   public DateFilteredOrderSource invoke(Scope $receiver, DefinitionParameters $dstr$symbol) {
      // component1 reads position 0 of the parameters, so callers must pass the symbol first and
      // as a String, or the cast throws ClassCastException.
      String symbol = (String)$dstr$symbol.component1();
      // The symbol goes last, after the two scope-resolved dependencies.
      return new DateFilteredOrderSource((TransactionRepository)$receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair)$receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null), symbol);
   }
}
