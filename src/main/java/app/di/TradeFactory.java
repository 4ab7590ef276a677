/*
 * Koin definition that builds a TickerListSource for a market symbol and a plate id passed as
 * definition parameters. Its TradeTickerRepository, CoinConfigCache and SchedulerPair are resolved
 * from the calling scope.
 */
package app.di;

import app.concurrent.dispatch.SchedulerPair;
import app.kline2.TradeTickerRepository;
import app.agreement.CoinConfigCache;
import app.favorite.markets.TickerListSource;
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
public final class TradeFactory extends Lambda<TickerListSource> implements Function2<Scope, DefinitionParameters, TickerListSource> {
   public static final TradeFactory INSTANCE = new TradeFactory();

   public TradeFactory() {
      super(2);
   }

   @Override
   public TickerListSource invoke(Scope $receiver, DefinitionParameters $dstr$marketSymbol$plateId) {
      // Parameters are read by position, market symbol first and plate id second, both as String.
      // Passing them in the other order does not fail here; it silently swaps them in the
      // TickerListSource.
      String marketSymbol = (String)$dstr$marketSymbol$plateId.component1();
      String plateId = (String)$dstr$marketSymbol$plateId.component2();
      // The two caller values follow the three scope-resolved dependencies, in the order they were
      // read.
      return new TickerListSource((TradeTickerRepository)$receiver.get(Reflection.getOrCreateKotlinClass(TradeTickerRepository.class), null, null), (CoinConfigCache)$receiver.get(Reflection.getOrCreateKotlinClass(CoinConfigCache.class), null, null), (SchedulerPair)$receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null), marketSymbol, plateId);
   }
}
