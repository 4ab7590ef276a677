/*
 * Koin definition that builds a KLinePrimaryDrawSelector from the Android Context held by Koin,
 * without reading its parameters.
 */
package app.di;

import app.common.KLinePrimaryDrawSelector;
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
public final class GatewayFactory extends Lambda<KLinePrimaryDrawSelector> implements Function2<Scope, DefinitionParameters, KLinePrimaryDrawSelector> {
   public static final GatewayFactory INSTANCE = new GatewayFactory();

   public GatewayFactory() {
      super(2);
   }

   @Override
   public KLinePrimaryDrawSelector invoke(Scope $receiver, DefinitionParameters it) {
      // androidContext reads the Context registered with the Koin application at startup, so that
      // registration must happen before this definition is resolved.
      return new KLinePrimaryDrawSelector(org.koin.android.ext.koin.ModuleExtKt.androidContext($receiver));
   }
}
