/*
 * Koin definition that assembles an AgreementsCheck from six scope-resolved services plus a
 * FragmentManager and a SymbolPair passed as definition parameters. The services are
 * SessionManager, three agreement checkers, CoinConfigCache and SchedulerPair. SymbolPairArgs
 * produces those two parameters in the order this definition reads them.
 */
package app.di;

import androidx.fragment.app.FragmentManager;
import app.concurrent.dispatch.SchedulerPair;
import app.agreement.CoinConfigCache;
import app.agreement.FabAgreementChecker;
import app.agreement.InnovationAgreementChecker;
import app.agreement.TuneAgreementChecker;
import app.session.SessionManager;
import app.torvotro.notice.AgreementsCheck;
import io.bithumb.android.trade.stream.model.SymbolPair;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(
   mv = {1, 4, 0},
   d1 = {},
   d2 = {}
)
public final class PairFactory extends Lambda<AgreementsCheck> implements Function2<Scope, DefinitionParameters, AgreementsCheck> {
   public static final PairFactory INSTANCE = new PairFactory();

   public PairFactory() {
      super(2);
   }

   @Override
   public AgreementsCheck invoke(Scope $receiver, DefinitionParameters $dstr$fragmentManager$symbolPair) {

      // Position 0 must hold the FragmentManager, as SymbolPairArgs supplies it; any other type
      // there throws ClassCastException at this cast.
      FragmentManager fragmentManager = (FragmentManager)$dstr$fragmentManager$symbolPair.component1();
      // Position 1 carries the SymbolPair.
      SymbolPair symbolPair = (SymbolPair)$dstr$fragmentManager$symbolPair.component2();
      // The six scope lookups run left to right before the constructor is called, so a missing
      // binding for any of them throws before an AgreementsCheck exists. The two caller-supplied
      // values are appended last.
      return new AgreementsCheck((SessionManager)$receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (InnovationAgreementChecker)$receiver.get(Reflection.getOrCreateKotlinClass(InnovationAgreementChecker.class), null, null), (TuneAgreementChecker)$receiver.get(Reflection.getOrCreateKotlinClass(TuneAgreementChecker.class), null, null), (FabAgreementChecker)$receiver.get(Reflection.getOrCreateKotlinClass(FabAgreementChecker.class), null, null), (CoinConfigCache)$receiver.get(Reflection.getOrCreateKotlinClass(CoinConfigCache.class), null, null), (SchedulerPair)$receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null), fragmentManager, symbolPair);
   }
}
