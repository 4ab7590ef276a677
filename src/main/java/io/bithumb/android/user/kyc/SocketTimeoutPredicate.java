/*
 * Retry predicate that returns true only for a SocketTimeoutException or a subclass; any other
 * throwable, and null, gives false. KycSettingActivity passes INSTANCE to RetryPolicy for the
 * limit request.
 */
package io.bithumb.android.user.kyc;

import java.net.SocketTimeoutException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SocketTimeoutPredicate extends Lambda<Boolean> implements Function1<Throwable, Boolean> {

  public static final SocketTimeoutPredicate INSTANCE = new SocketTimeoutPredicate();

  public SocketTimeoutPredicate() {
    super(1);
  }

  @Override
  public Boolean invoke(Throwable throwable) {
    return throwable instanceof SocketTimeoutException;
  }
}
