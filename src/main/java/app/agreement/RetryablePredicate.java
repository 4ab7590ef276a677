/*
 * Decides, for an RxJava retry, whether an error may be tried again. Timeouts, failed connections
 * and HTTP error responses qualify; any other error ends the stream.
 */
package app.agreement;

import io.reactivex.rxjava3.functions.Predicate;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import kotlinx.coroutines.TimeoutCancellationException;

public final class RetryablePredicate<T> implements Predicate {
    public static final RetryablePredicate INSTANCE = new RetryablePredicate();

    // True for timeouts and connection failures.
    @Override
    public boolean test(Object obj) {
        Throwable th = (Throwable) obj;
        // retrofit2.HttpException is included too, so error status responses are also retried; a
        // null error matches no instanceof test and gives false.
        return (th instanceof TimeoutException) || (th instanceof SocketTimeoutException) || (th instanceof TimeoutCancellationException) || (th instanceof ConnectException) || (th instanceof retrofit2.HttpException);
    }
}
