/*
 * Runs an always-failing Observable under RetryPolicy and counts how many times it is subscribed:
 * one first try plus each retry.
 */
package app.ui.rx;

import static org.junit.Assert.assertEquals;

import io.reactivex.rxjava3.core.Observable;

import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** Only errors the predicate accepts are retried, at most maxRetries times. */
public class RetryPolicyTest {
    private static int attempts(Throwable error, int maxRetries) {
        AtomicInteger count = new AtomicInteger();
        // defer runs the counter on every subscription. onErrorReturnItem turns the final error
        // into an item, so blockingLast returns instead of throwing.
        Observable.<String>defer(() -> { count.incrementAndGet(); return Observable.error(error); })
                .retryWhen(new RetryPolicy(maxRetries, 1, e -> e instanceof SocketTimeoutException))
                .onErrorReturnItem("failed")
                .blockingLast();
        return count.get();
    }

    @Test
    public void retriesTimeoutsOnlyUpToTheLimit() {
        // A timeout is retried three times, 1 + 3 = 4 attempts. Any other error stops after the
        // first.
        assertEquals(4, attempts(new SocketTimeoutException(), 3));
        assertEquals(1, attempts(new IllegalStateException(), 3));
    }
}
