package app.concurrent.dispatch;

import x0.a.w;

/**
 * The main and io dispatchers passed in are not stored.
 */
public final class CoroutineDispatchers {
  public CoroutineDispatchers(w main, w io) {
  }
}
