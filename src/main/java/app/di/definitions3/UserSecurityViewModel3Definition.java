/*
 * Creates UserSecurityViewModel3 for Koin from the user security loader, account repository and
 * scheduler pair found in the resolving scope. Unlike the UserSecurityViewModel2 definition, it
 * supplies no session manager. The definition parameters must be non-null but are ignored.
 */
package app.di.definitions3;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.agreement.UserSecurityLoader;
import app.user.account.UserSecurityViewModel3;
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
public final class UserSecurityViewModel3Definition extends Lambda<UserSecurityViewModel3> implements Function2<Scope, DefinitionParameters, UserSecurityViewModel3> {
   public static final UserSecurityViewModel3Definition INSTANCE = new UserSecurityViewModel3Definition();

   // Arity 2 corresponds to the scope and parameters arguments of invoke.
   public UserSecurityViewModel3Definition() {
      super(2);
   }

   @Override
   public final UserSecurityViewModel3 invoke(Scope scope, DefinitionParameters parameters) {
      if (scope != null) {
         if (parameters != null) {
            return new UserSecurityViewModel3((UserSecurityLoader)scope.get(Reflection.getOrCreateKotlinClass(UserSecurityLoader.class), null, null), (AccountRepository)scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SchedulerPair)scope.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
         } else {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
         }
      } else {
         // Whatever the check does, throw null follows, so a null scope ends in an exception
         // rather than a view model.
         Intrinsics.checkNotNullParameter(parameters, "$receiver");
         throw null;
      }
   }
}
