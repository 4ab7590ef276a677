/*
 * Koin definition that builds a UserOrderSource from TransactionRepository, SessionManager and
 * SchedulerPair resolved in the calling scope; its parameters are not read.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import app.common.viewmodel.UserOrderSource;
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
public final class SettingsViewModelFactory extends Lambda<UserOrderSource> implements Function2<Scope, DefinitionParameters, UserOrderSource> {
   // Stateless, so the one shared instance can back every resolution.
   public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

   public SettingsViewModelFactory() {
      super(2);
   }

   @Override
   public UserOrderSource invoke(Scope $receiver, DefinitionParameters it) {
      // The three types are looked up with no qualifier, so each resolves to the unqualified
      // binding of its type. ListFactory resolves the same three in the same order.
      return new UserOrderSource((TransactionRepository)$receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SessionManager)$receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (SchedulerPair)$receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
   }
}
