/*
 * Hands Koin the companion object of the imported invite commission activity instead of
 * constructing anything. Every successful call returns that same object, so resolving it any
 * number of times yields one shared value. Neither the scope nor the parameters affect the result
 * beyond being required non-null.
 */
package app.di.definitions3;

import io.bithumb.android.user.invite.InviteCommissionActivity;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(
   d1 = {},
   d2 = {},
   mv = {1, 4, 0}
)
public final class InviteCommissionDefinition extends Lambda<InviteCommissionActivity.Companion> implements Function2<Scope, DefinitionParameters, InviteCommissionActivity.Companion> {
   public static final InviteCommissionDefinition INSTANCE = new InviteCommissionDefinition();

   public InviteCommissionDefinition() {
      super(2);
   }

   @Override
   public final InviteCommissionActivity.Companion invoke(Scope scope, DefinitionParameters parameters) {
      if (scope != null) {
         if (parameters != null) {
            // No dependencies are looked up here; the scope is only checked for null.
            return InviteCommissionActivity.Companion;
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
