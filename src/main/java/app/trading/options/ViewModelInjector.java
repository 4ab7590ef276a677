/*
 * Lazy initializer that looks up the OptionMarketDataRepository in the Koin root scope of the
 * component it was built with. The confirmation dialog wraps it in kotlin.LazyKt.lazy, so the
 * lookup runs once, on the first getMarketViewModel call.
 */
package app.trading.options;

import android.content.ComponentCallbacks;

import app.kline2.OptionMarketDataRepository;

/** Resolves the market data repository from the dependency container. */
public final class ViewModelInjector extends kotlin.jvm.internal.Lambda<OptionMarketDataRepository> implements kotlin.jvm.functions.Function0<OptionMarketDataRepository> {
   public final ComponentCallbacks componentCallbacks;
   public final kotlin.jvm.functions.Function0 parameters;
   public final org.koin.core.qualifier.Qualifier qualifier;

   @Override
   public final OptionMarketDataRepository invoke() {
      ComponentCallbacks callbacks = this.componentCallbacks;
      // The lookup is by Kotlin class with the stored qualifier and parameters; if no such
      // definition is registered, Koin throws rather than returning null.
      return (OptionMarketDataRepository) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OptionMarketDataRepository.class), this.qualifier, this.parameters);
   }

   public ViewModelInjector(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
      super(0);
      this.componentCallbacks = callbacks;
      this.qualifier = null;
      this.parameters = null;
   }
}
