/*
 * Builds UserSecurityViewModel2 for Koin from four dependencies in the resolving scope: the
 * session manager, the user security loader, the account repository and the scheduler pair, passed
 * in that order. Unlike the definitions built only on the loader, this one also supplies the
 * session manager.
 */
package app.di.definitions3;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.agreement.UserSecurityLoader;
import app.session.SessionManager;
import app.user.account.UserSecurityViewModel2;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(
   d1 = {},
   d2 = {},
   mv = {1, 4, 0}
)
public final class UserSecurityViewModel2Definition extends Lambda<UserSecurityViewModel2> implements Function2<Scope, DefinitionParameters, UserSecurityViewModel2> {
   // No state is held, so every resolution can go through this one instance.
   public static final UserSecurityViewModel2Definition INSTANCE = new UserSecurityViewModel2Definition();

   public UserSecurityViewModel2Definition() {
      super(2);
   }

   @Override
   public final UserSecurityViewModel2 invoke(Scope scope, DefinitionParameters parameters) {
      if (scope != null) {
         if (parameters != null) {
            // All four lookups use a null qualifier and forward no parameters; a type without a
            // binding in this scope makes its lookup throw.
            return new UserSecurityViewModel2((SessionManager)scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (UserSecurityLoader)scope.get(Reflection.getOrCreateKotlinClass(UserSecurityLoader.class), null, null), (AccountRepository)scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SchedulerPair)scope.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
         } else {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
         }
      } else {
         Intrinsics.checkNotNullParameter(parameters, "$receiver");
         throw null;
      }
   }
}
