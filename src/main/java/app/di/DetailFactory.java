/*
 * Koin definition that builds a TransactionEventViewModel from the TransactionRepository and
 * SchedulerPair found in the calling scope; the parameters argument is unused.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.common.viewmodel.TransactionEventViewModel;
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
public final class DetailFactory extends Lambda<TransactionEventViewModel> implements Function2<Scope, DefinitionParameters, TransactionEventViewModel> {
   public static final DetailFactory INSTANCE = new DetailFactory();

   public DetailFactory() {
      super(2);
   }

   @Override
   public TransactionEventViewModel invoke(Scope $receiver, DefinitionParameters it) {
      // Both dependencies are fetched by type with a null qualifier and null parameters, so a
      // missing binding for either makes Koin throw here, when this definition is resolved.
      return new TransactionEventViewModel((TransactionRepository)$receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair)$receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
   }
}
