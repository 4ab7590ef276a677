/*
 * Builds StakingProfitListViewModel for Koin from a caller-supplied string plus three scoped
 * dependencies: the session manager, the account repository and the scheduler pair. The string
 * must be passed as the first definition parameter when the view model is requested; the remaining
 * arguments come from the scope.
 */
package app.di.definitions3;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import app.user.account.StakingProfitListViewModel;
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
public final class StakingProfitListViewModelDefinition extends Lambda<StakingProfitListViewModel> implements Function2<Scope, DefinitionParameters, StakingProfitListViewModel> {
   public static final StakingProfitListViewModelDefinition INSTANCE = new StakingProfitListViewModelDefinition();

   public StakingProfitListViewModelDefinition() {
      super(2);
   }

   @Override
   public final StakingProfitListViewModel invoke(Scope scope, DefinitionParameters parameters) {
      if (scope != null) {
         if (parameters != null) {
            // The first parameter is cast to String, so a caller passing a number there fails with
            // a ClassCastException before any scope lookup happens.
            String firstParameter = (String)parameters.component1();
            return new StakingProfitListViewModel(firstParameter, (SessionManager)scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (AccountRepository)scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SchedulerPair)scope.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
         } else {
            // Null parameters cannot be destructured, so this branch only throws.
            Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
            throw null;
         }
      } else {
         Intrinsics.checkNotNullParameter(parameters, "$receiver");
         throw null;
      }
   }
}
