/*
 * Koin definition that builds a DateRangeOrderPager for a symbol passed as the first definition
 * parameter, taking TransactionRepository and SchedulerPair from the calling scope.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.leverage.borrow.DateRangeOrderPager;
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
public final class StreamFactory extends Lambda<DateRangeOrderPager> implements Function2<Scope, DefinitionParameters, DateRangeOrderPager> {
   public static final StreamFactory INSTANCE = new StreamFactory();

   public StreamFactory() {
      super(2);
   }

   @Override
   public DateRangeOrderPager invoke(Scope $receiver, DefinitionParameters $dstr$symbol) {
      // Position 0 must hold a String. A null passes the cast and is handed to the constructor
      // unchecked.
      String symbol = (String)$dstr$symbol.component1();
      return new DateRangeOrderPager((TransactionRepository)$receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair)$receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null), symbol);
   }
}
