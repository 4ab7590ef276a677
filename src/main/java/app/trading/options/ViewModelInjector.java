package app.trading.options;

import android.content.ComponentCallbacks;

import app.kline2.OptionMarketDataRepository;

/** Resolves the market data repository from the dependency container. */
public final class ViewModelInjector extends w0.x.c.j implements w0.x.b.a<OptionMarketDataRepository> {
   public final ComponentCallbacks componentCallbacks;
   public final w0.x.b.a parameters;
   public final b1.b.c.m.a qualifier;

   @Override
   public final OptionMarketDataRepository invoke() {
      ComponentCallbacks callbacks = this.componentCallbacks;
      return (OptionMarketDataRepository) w0.b0.t.b.w0.m.o1.c.T(callbacks).c.b(w0.x.c.w.a(OptionMarketDataRepository.class), this.qualifier, this.parameters);
   }

   /**
    * qualifier and parameters are always stored as null, whatever the caller passes.
    */
   public ViewModelInjector(ComponentCallbacks callbacks, b1.b.c.m.a qualifier, w0.x.b.a parameters) {
      super(0);
      this.componentCallbacks = callbacks;
      this.qualifier = null;
      this.parameters = null;
   }
}
