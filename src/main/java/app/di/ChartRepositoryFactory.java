/*
 * Koin definition that builds a SmartMarketTickerSource from three dependencies resolved in the
 * calling scope: TradeTickerRepository, CoinConfigCache and SchedulerPair. It does not read its
 * definition parameters.
 */
package app.di;

import app.concurrent.dispatch.SchedulerPair;
import app.kline2.TradeTickerRepository;
import app.agreement.CoinConfigCache;
import app.favorite.markets.SmartMarketTickerSource;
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
public final class ChartRepositoryFactory extends Lambda<SmartMarketTickerSource> implements Function2<Scope, DefinitionParameters, SmartMarketTickerSource> {
   // Stateless, so the single INSTANCE is reused for every resolution.
   public static final ChartRepositoryFactory INSTANCE = new ChartRepositoryFactory();

   public ChartRepositoryFactory() {
      super(2);
   }

   @Override
   public SmartMarketTickerSource invoke(Scope $receiver, DefinitionParameters it) {
      // Each get looks up a type by its Kotlin class with no qualifier and no parameters, so the
      // unqualified binding of that type is used. Java evaluates the lookups left to right, in
      // constructor argument order.
      return new SmartMarketTickerSource((TradeTickerRepository)$receiver.get(Reflection.getOrCreateKotlinClass(TradeTickerRepository.class), null, null), (CoinConfigCache)$receiver.get(Reflection.getOrCreateKotlinClass(CoinConfigCache.class), null, null), (SchedulerPair)$receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
   }
}
