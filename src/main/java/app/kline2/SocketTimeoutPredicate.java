/*
 * Singleton Kotlin predicate. It returns true only when the throwable is a SocketTimeoutException
 * or a subclass of it, and false otherwise, including for null.
 */
package app.kline2;

import java.net.SocketTimeoutException;

public final class SocketTimeoutPredicate extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<Throwable, Boolean> {
  public static final SocketTimeoutPredicate INSTANCE = new SocketTimeoutPredicate();

  @Override
  public Boolean invoke(Throwable value) {
    Throwable it = (Throwable) value;
    return it instanceof SocketTimeoutException;
  }

  public SocketTimeoutPredicate() {
    super(1);
  }
}
