/*
 * An error-resume function for an Observable that turns a failure into a replacement stream. An
 * ApiException whose isTokenExpired() is true becomes one empty list; any other throwable becomes
 * a stream that re-emits it. OpenOrderPager plugs the shared INSTANCE into onErrorResumeNext.
 */
package app.leverage.borrow;

import app.account.remote.ApiException;

import java.util.Collections;

public final class ErrorToEmptyMapper<T, R> implements io.reactivex.rxjava3.functions.Function {
    public static final ErrorToEmptyMapper INSTANCE = new ErrorToEmptyMapper();

    public ErrorToEmptyMapper() {
    }


    @Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        if (th != null) {
            io.reactivex.rxjava3.core.Observable result;
            // An expired token yields an empty list instead of an error
            if (th instanceof ApiException && ((ApiException) th).isTokenExpired()) {
                result = io.reactivex.rxjava3.core.Observable.just(Collections.emptyList());
            } else {
                // The supplier hands back the same throwable, so callers' error handling is
                // unchanged for every other failure.
                io.reactivex.rxjava3.functions.Supplier<Throwable> errorSupplier = () -> th;
                result = io.reactivex.rxjava3.core.Observable.error(errorSupplier);
            }
            return result;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
