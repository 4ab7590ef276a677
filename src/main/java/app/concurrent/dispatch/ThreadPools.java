/*
 * Takes a computation and a blocking executor but stores neither.
 */
package app.concurrent.dispatch;

import java.util.concurrent.Executor;

public final class ThreadPools {
  public ThreadPools(Executor computation, Executor blocking) {
  }
}
