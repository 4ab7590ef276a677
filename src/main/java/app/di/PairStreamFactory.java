/*
 * Koin definition that builds an OptionsOrderSource for a symbol given as the first definition
 * parameter, with TransactionRepository and SchedulerPair resolved from the calling scope.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.common.viewmodel.OptionsOrderSource;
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
public final class PairStreamFactory extends Lambda<OptionsOrderSource> implements Function2<Scope, DefinitionParameters, OptionsOrderSource> {
   public static final PairStreamFactory INSTANCE = new PairStreamFactory();

   public PairStreamFactory() {
      super(2);
   }

   @Override
   public OptionsOrderSource invoke(Scope $receiver, DefinitionParameters $dstr$symbol) {
      // The caller must pass the symbol at position 0 as a String; a value of another type there
      // throws ClassCastException at this cast.
      String symbol = (String)$dstr$symbol.component1();
      return new OptionsOrderSource((TransactionRepository)$receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair)$receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null), symbol);
   }
}
