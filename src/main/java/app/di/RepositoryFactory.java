/*
 * Koin definition that builds a KLineIndicatorSelector from the Android Context known to Koin,
 * ignoring its parameters.
 */
package app.di;

import app.common.KLineIndicatorSelector;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(
   mv = {1, 4, 0},
   d1 = {},
   d2 = {}
)
public final class RepositoryFactory extends Lambda<KLineIndicatorSelector> implements Function2<Scope, DefinitionParameters, KLineIndicatorSelector> {
   public static final RepositoryFactory INSTANCE = new RepositoryFactory();

   public RepositoryFactory() {
      super(2);
   }

   @Override
   public KLineIndicatorSelector invoke(Scope $receiver, DefinitionParameters it) {
      // Uses the same lookup as GatewayFactory: the Context must have been registered with Koin at
      // startup, or this call fails.
      return new KLineIndicatorSelector(org.koin.android.ext.koin.ModuleExtKt.androidContext($receiver));
   }
}
