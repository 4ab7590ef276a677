/*
 * Handles the error path of a per-option request. It logs the throwable's localized message at
 * error level. It then removes the option's name from the repository's requestedOptions.
 */
package app.kline2;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ErrorLogAndRemover extends Lambda<Unit> implements Function1<Throwable, Unit> {
    // Repository whose requestedOptions collection is changed when an error arrives.
    public final OptionMarketDataRepository repository;
    // Key removed from requestedOptions; it is fixed at construction.
    public final String optionName;

    public ErrorLogAndRemover(OptionMarketDataRepository optionMarketDataRepository, String str) {
        super(1);
        this.repository = optionMarketDataRepository;
        this.optionName = str;
    }

    @Override
    public Unit invoke(Throwable it) {
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // The localized message may be null, and it is passed to the logger as it is.
        com.orhanobut.logger.Logger.e(it.getLocalizedMessage());
        // This is the same removal that OptionConfigUpdater performs on success, so the name is
        // removed whether the request succeeds or fails.
        this.repository.requestedOptions.remove(this.optionName);
        return Unit.INSTANCE;
    }
}
