/*
 * A one-argument Kotlin function that clears the repository's pending session Disposable,
 * publishes the loaded map into ErrorCodeRepository's static errorCodes, and returns Unit.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ErrorCodeValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

// Stores the loaded error codes and clears the pending request.
public final class ErrorCodeCacheUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ErrorCodeRepository repository;

    public ErrorCodeCacheUpdater(ErrorCodeRepository errorCodeRepository) {
        super(1);
        this.repository = errorCodeRepository;
    }

    @Override
    public Unit invoke(Object obj) {
        this.repository.session = null;
        // The cast is unchecked; a non-Map argument throws ClassCastException after session has
        // already been cleared.
        ErrorCodeRepository.errorCodes = (Map) obj;
        return Unit.INSTANCE;
    }
}
