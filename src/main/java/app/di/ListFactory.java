/*
 * Koin definition that builds a UserOptionsOrderSource from three scope lookups
 * (TransactionRepository, SessionManager and SchedulerPair) and ignores its parameters.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import app.common.viewmodel.UserOptionsOrderSource;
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
public final class ListFactory extends Lambda<UserOptionsOrderSource> implements Function2<Scope, DefinitionParameters, UserOptionsOrderSource> {
   public static final ListFactory INSTANCE = new ListFactory();

   public ListFactory() {
      // Arity 2 tells the Kotlin Lambda base that invoke takes the scope and the parameters.
      super(2);
   }

   @Override
   public UserOptionsOrderSource invoke(Scope $receiver, DefinitionParameters it) {
      // Argument order must match the UserOptionsOrderSource constructor. SettingsViewModelFactory
      // resolves the same three types in the same order for UserOrderSource.
      return new UserOptionsOrderSource((TransactionRepository)$receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SessionManager)$receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (SchedulerPair)$receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
   }
}
