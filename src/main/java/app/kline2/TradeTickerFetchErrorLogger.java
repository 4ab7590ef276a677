/*
 * Singleton error callback that logs a throwable through Logger.e with the message
 * "AllTradeTickerLiveData.fetchRemote" and returns Unit, the shape Kotlin subscribers expect.
 */
package app.kline2;

public final class TradeTickerFetchErrorLogger extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
  public static final TradeTickerFetchErrorLogger INSTANCE = new TradeTickerFetchErrorLogger();

  @Override
  public kotlin.Unit invoke(Throwable value) {
    Throwable it = (Throwable) value;
    com.orhanobut.logger.Logger.e(it, "AllTradeTickerLiveData.fetchRemote");
    return kotlin.Unit.INSTANCE;
  }

  public TradeTickerFetchErrorLogger() {
    super(1);
  }
}
