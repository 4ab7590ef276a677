/*
 * Resolves Kyc2Step1Activity.Launcher by returning the activity's companion object, so code that
 * injects the launcher depends on that type rather than on the activity. The same object comes
 * back on every call with non-null arguments.
 */
package app.di.definitions3;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;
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
public final class Kyc2Step1Definition extends Lambda<Kyc2Step1Activity.Launcher> implements Function2<Scope, DefinitionParameters, Kyc2Step1Activity.Launcher> {
   public static final Kyc2Step1Definition INSTANCE = new Kyc2Step1Definition();

   public Kyc2Step1Definition() {
      super(2);
   }

   @Override
   public final Kyc2Step1Activity.Launcher invoke(Scope scope, DefinitionParameters parameters) {
      if (scope != null) {
         if (parameters != null) {
            // Nothing is fetched from the scope; it is only required to be non-null.
            return Kyc2Step1Activity.Companion;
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
