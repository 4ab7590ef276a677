package app.ui.rx;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * retryWhen policy: an error that the predicate accepts is retried after delayMillis, at most
 * maxRetries times; any other error, or one past the limit, ends the stream with that error.
 */
public final class RetryPolicy implements Function<Observable<Throwable>, ObservableSource<?>> {
    public final int maxRetries;
    public final long delayMillis;
    public final Function1<? super Throwable, Boolean> predicate;
    public int retryCount;

    public RetryPolicy(int maxRetries, long delayMillis, Function1<? super Throwable, Boolean> predicate) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.predicate = predicate;
    }

    /** Kotlin default-argument form: bit 2 of mask set means every error may be retried. */
    public RetryPolicy(int maxRetries, long delayMillis, Function1<? super Throwable, Boolean> predicate, int mask) {
        this(maxRetries, delayMillis, (mask & 4) != 0 ? null : predicate);
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(error -> {
            boolean retryable = predicate == null || predicate.invoke(error);
            if (retryable && retryCount++ < maxRetries) {
                return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
            }
            return Observable.error(error);
        });
    }
}
