/*
 * Predicate singleton passed to RetryPolicy by KycInfoLoader; it returns true only when the error
 * is a SocketTimeoutException.
 */
package app.agreement;

import java.net.SocketTimeoutException;

/**
 * 타임아웃 오류인 경우에만 재시도합니다.
 */
public final class KycTimeoutCheck implements kotlin.jvm.functions.Function1<Throwable, Boolean> {
    public static final KycTimeoutCheck INSTANCE = new KycTimeoutCheck();

    @Override
    public Boolean invoke(Throwable it) {
        return it instanceof SocketTimeoutException;
    }
}
