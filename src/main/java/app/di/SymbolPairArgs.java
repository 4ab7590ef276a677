/*
 * Zero-argument Kotlin function that captures a FragmentManager and a SymbolPair. Each time it is
 * invoked, it packs them into Koin definition parameters for the AgreementsCheck definition in
 * PairFactory.
 */
package app.di;

import androidx.fragment.app.FragmentManager;
import io.bithumb.android.trade.stream.model.SymbolPair;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

@Metadata(
   mv = {1, 4, 0},
   d1 = {},
   d2 = {}
)
public final class SymbolPairArgs extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
   // Set once in the constructor and never reassigned; invoke reads it on every call.
   public final FragmentManager $fragmentManager;
   public final SymbolPair $symbolPair;

   // Supplies the fragment manager and symbol pair as definition parameters.
   @Override
   public DefinitionParameters invoke() {
      // Order matters: PairFactory reads component1 as the FragmentManager and component2 as the
      // SymbolPair, so swapping these arguments breaks its casts.
      return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$fragmentManager, this.$symbolPair);
   }

   public SymbolPairArgs(FragmentManager fragmentManager, SymbolPair symbolPair) {
      // Arity 0 matches Function0.
      super(0);
      this.$fragmentManager = fragmentManager;
      this.$symbolPair = symbolPair;
   }
}
