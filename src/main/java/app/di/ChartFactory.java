/*
 * Koin definition that builds a TradeTickerSource for a market symbol passed in as a definition
 * parameter, with its TradeTickerRepository and SchedulerPair taken from the calling scope.
 */
package app.di;

import app.concurrent.dispatch.SchedulerPair;
import app.kline2.TradeTickerRepository;
import app.common.viewmodel.TradeTickerSource;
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
public final class ChartFactory extends Lambda implements Function2<Scope, DefinitionParameters, TradeTickerSource> {
   // Holds no state, so one shared instance serves every resolution.
   public static final ChartFactory INSTANCE = new ChartFactory();

   public ChartFactory() {
      // Arity 2 matches the Function2 contract of scope plus parameters.
      super(2);
   }

   @Override
   public TradeTickerSource invoke(Scope $receiver, DefinitionParameters $dstr$marketSymbol) {
      // The value must be a String or this cast throws ClassCastException; a null passes the cast
      // and goes on to the constructor.
      String marketSymbol = (String)$dstr$marketSymbol.a();
      return new TradeTickerSource((TradeTickerRepository)$receiver.get(Reflection.getOrCreateKotlinClass(TradeTickerRepository.class), null, null), (SchedulerPair)$receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null), marketSymbol);
   }
}
