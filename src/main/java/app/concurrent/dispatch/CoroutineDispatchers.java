/*
 * Takes a main and an io coroutine dispatcher but stores neither.
 */
package app.concurrent.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchers {
  public CoroutineDispatchers(CoroutineDispatcher main, CoroutineDispatcher io) {
  }
}
