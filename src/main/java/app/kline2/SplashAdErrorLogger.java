package app.kline2;

/**
 * Error sink for reading the cached splash ad; it only logs, so a failure ends that load quietly.
 */
public final class SplashAdErrorLogger extends w0.x.c.j implements w0.x.b.l<Throwable, w0.r> {
  public static final SplashAdErrorLogger INSTANCE = new SplashAdErrorLogger();

  @Override
  public Object invoke(Object value) {
    Throwable it = (Throwable) value;
    s0.p.a.e.b("getSplashAdImageBean", it);
    return w0.r.a;
  }

  public SplashAdErrorLogger() {
    super(1);
  }
}
