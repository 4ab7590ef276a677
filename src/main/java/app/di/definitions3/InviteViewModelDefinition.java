/*
 * Koin definition for InviteViewModel that resolves an AccountRepository and a SchedulerPair from
 * the given scope and passes them to the view model's constructor. The parameters argument is
 * checked for null and otherwise unused.
 */
package app.di.definitions3;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.user.account.InviteViewModel;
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
public final class InviteViewModelDefinition extends Lambda<InviteViewModel> implements Function2<Scope, DefinitionParameters, InviteViewModel> {
   public static final InviteViewModelDefinition INSTANCE = new InviteViewModelDefinition();

   // Arity 2 tells the Lambda base how many arguments invoke takes.
   public InviteViewModelDefinition() {
      super(2);
   }

   @Override
   public final InviteViewModel invoke(Scope scope, DefinitionParameters parameters) {
      if (scope != null) {
         if (parameters != null) {
            // The null qualifier selects each type's unnamed binding, and the null third argument
            // forwards no parameters to those lookups.
            return new InviteViewModel((AccountRepository)scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SchedulerPair)scope.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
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
