/*
 * Error callback for the sign-lever protocol request: it logs the error and clears the
 * repository's signDisposable, leaving signed as it was.
 */
package app.agreement;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SignLeverErrorHandler extends Lambda implements Function1 {
    public final SignLeverRepository repository;

    public SignLeverErrorHandler(SignLeverRepository repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        if (it != null) {
            com.orhanobut.logger.Logger.e(it, "fetchSignLeverProtocolInfoTask");
            // The repository no longer refers to the failed request once this is cleared.
            this.repository.signDisposable = null;
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
