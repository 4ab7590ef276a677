/*
 * Koin definition that builds a TradedOrderSource for a symbol given as the first definition
 * parameter, with TransactionRepository and SchedulerPair resolved from the calling scope.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.common.viewmodel.TradedOrderSource;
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
public final class SymbolFactory extends Lambda<TradedOrderSource> implements Function2<Scope, DefinitionParameters, TradedOrderSource> {
   public static final SymbolFactory INSTANCE = new SymbolFactory();

   public SymbolFactory() {
      super(2);
   }

   @Override
   public TradedOrderSource invoke(Scope $receiver, DefinitionParameters $dstr$symbol) {
      // Reads parameter position 0. A non-String value there throws ClassCastException, and the
      // value is passed on with no further check.
      String symbol = (String)$dstr$symbol.component1();
      return new TradedOrderSource((TransactionRepository)$receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair)$receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null), symbol);
   }
}
