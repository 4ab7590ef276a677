/*
 * Singleton error callback for the splash ad chains. It logs through Logger.e with the message
 * "getSplashAdImageBean", passes the throwable as the following argument and returns Unit.
 */
package app.kline2;

public final class SplashAdErrorLogger extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
  public static final SplashAdErrorLogger INSTANCE = new SplashAdErrorLogger();

  @Override
  public kotlin.Unit invoke(Object value) {
    Throwable it = (Throwable) value;
    com.orhanobut.logger.Logger.e("getSplashAdImageBean", it);
    return kotlin.Unit.INSTANCE;
  }

  public SplashAdErrorLogger() {
    super(1);
  }
}
