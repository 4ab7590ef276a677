/*
 * Retry test that TuneAgreementChecker passes to RetryPolicy: it returns true only for a
 * SocketTimeoutException or a subclass of it, and one shared INSTANCE serves every check.
 */
package app.agreement;

import java.net.SocketTimeoutException;

import kotlin.Metadata;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TuneTimeoutPredicate extends Lambda<Boolean> implements Function1<Throwable, Boolean> {
    public static final TuneTimeoutPredicate INSTANCE = new TuneTimeoutPredicate();

    public TuneTimeoutPredicate() {
        super(1);
    }

    @Override
    public Boolean invoke(Throwable error) {
        return Boolean.valueOf(error instanceof SocketTimeoutException);
    }
}
