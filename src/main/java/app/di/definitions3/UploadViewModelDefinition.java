/*
 * Supplies Koin with UploadViewModel objects built from the user security loader, account
 * repository and scheduler pair bound in the resolving scope. Only the scope feeds the
 * constructor; the parameters must be non-null but are unused.
 */
package app.di.definitions3;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.agreement.UserSecurityLoader;
import app.kyc.verify.UploadViewModel;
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
public final class UploadViewModelDefinition extends Lambda<UploadViewModel> implements Function2<Scope, DefinitionParameters, UploadViewModel> {
   // Holds nothing, so one instance serves every call.
   public static final UploadViewModelDefinition INSTANCE = new UploadViewModelDefinition();

   public UploadViewModelDefinition() {
      super(2);
   }

   @Override
   public final UploadViewModel invoke(Scope scope, DefinitionParameters parameters) {
      if (scope != null) {
         if (parameters != null) {
            // The lookups run left to right in constructor order, each for the unqualified
            // binding; a missing binding throws before the view model exists.
            return new UploadViewModel((UserSecurityLoader)scope.get(Reflection.getOrCreateKotlinClass(UserSecurityLoader.class), null, null), (AccountRepository)scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SchedulerPair)scope.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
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
