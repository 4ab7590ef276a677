/*
 * Retry predicate that answers true only for SocketTimeoutException and its subclasses;
 * UpgradeChecker hands this shared instance to its RetryPolicy.
 */
package app.agreement;

import java.net.SocketTimeoutException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class SocketTimeoutChecker extends Lambda<Boolean> implements Function1<Throwable, Boolean> {
    public static final SocketTimeoutChecker INSTANCE = new SocketTimeoutChecker();

    public SocketTimeoutChecker() {
        super(1);
    }

    @Override
    public Boolean invoke(Throwable error) {
        if (error != null) {
            return (error instanceof SocketTimeoutException);
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
