/*
 * Returns the payments activity's companion object whenever Koin resolves it, creating nothing and
 * looking nothing up; the same object is handed back on every successful call.
 */
package app.di.definitions3;

import io.bithumb.android.user.receipt.PaymentsActivity;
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
public final class PaymentsStateDefinition extends Lambda implements Function2<Scope, DefinitionParameters, PaymentsActivity.Companion> {
   // A single shared instance with no fields.
   public static final PaymentsStateDefinition INSTANCE = new PaymentsStateDefinition();

   public PaymentsStateDefinition() {
      super(2);
   }

   @Override
   public final PaymentsActivity.Companion invoke(Scope scope, DefinitionParameters parameters) {
      // Each else branch ends in throw null, so a null scope or null parameters never yield the
      // companion.
      if (scope != null) {
         if (parameters != null) {
            return PaymentsActivity.Companion;
         } else {
            Intrinsics.i("it");
            throw null;
         }
      } else {
         Intrinsics.i("$receiver");
         throw null;
      }
   }
}
