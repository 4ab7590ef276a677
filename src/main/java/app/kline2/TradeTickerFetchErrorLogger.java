package app.kline2;

/**
 * Logs failures of the full ticker fetch under a fixed tag and swallows them.
 */
public final class TradeTickerFetchErrorLogger extends w0.x.c.j implements w0.x.b.l<Throwable, w0.r> {
  public static final TradeTickerFetchErrorLogger INSTANCE = new TradeTickerFetchErrorLogger();

  @Override
  public Object invoke(Object value) {
    Throwable it = (Throwable) value;
    s0.p.a.e.c(it, "AllTradeTickerLiveData.fetchRemote");
    return w0.r.a;
  }

  public TradeTickerFetchErrorLogger() {
    super(1);
  }
}
