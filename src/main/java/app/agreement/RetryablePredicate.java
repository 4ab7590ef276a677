package app.agreement;

import io.reactivex.rxjava3.functions.Predicate;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import x0.a.r1;

public final class RetryablePredicate<T> implements Predicate {
    public static final RetryablePredicate INSTANCE = new RetryablePredicate();

    // True for timeouts and connection failures.
    @Override
    public boolean test(Object obj) {
        Throwable th = (Throwable) obj;
        return (th instanceof TimeoutException) || (th instanceof SocketTimeoutException) || (th instanceof r1) || (th instanceof ConnectException) || (th instanceof d1.j);
    }
}
