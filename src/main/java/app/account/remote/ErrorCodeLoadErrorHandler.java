/*
 * Kotlin error callback for an error-code load: it logs the Throwable with the message
 * ErrorCodeLoadTask, then nulls the repository's session field and returns Unit.
 */
package app.account.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorCodeLoadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final ErrorCodeRepository repository;

    @Override
    public Unit invoke(Throwable throwable) {
        Throwable it = throwable;

        com.orhanobut.logger.Logger.e(it, "ErrorCodeLoadTask");

        // 加载失败后清空，允许重新加载
        this.repository.session = null;
        return Unit.INSTANCE;
    }

    public ErrorCodeLoadErrorHandler(ErrorCodeRepository repository) {
        // Arity 1 matches the single Throwable argument of Function1.
        super(1);
        this.repository = repository;
    }

}
