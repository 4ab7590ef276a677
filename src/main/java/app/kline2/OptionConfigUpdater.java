/*
 * Success callback for a single option's config. It folds the received OptionConfig into the map
 * held by the repository's OptionMarketDataLiveData, then posts that map. Finally it removes the
 * option's name from the repository's requestedOptions.
 */
package app.kline2;

import io.bithumb.android.model.option.OptionMarketDataDetails;
import io.bithumb.android.model.stream.OptionConfig;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class OptionConfigUpdater extends Lambda<Unit> implements Function1<OptionConfig, Unit> {
    // Supplies both the lazily held live data and the requestedOptions collection.
    public final OptionMarketDataRepository repository;
    // Name removed from requestedOptions once the config is applied.
    public final String optionName;

    public OptionConfigUpdater(OptionMarketDataRepository optionMarketDataRepository, String str) {
        super(1);
        this.repository = optionMarketDataRepository;
        this.optionName = str;
    }

    @Override
    public Unit invoke(OptionConfig config) {
        if (config == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // The value from optionMapLazy is cast to OptionMarketDataLiveData and required to be
        // non-null before use.
        OptionMarketDataLiveData optionMarketDataLiveData = (OptionMarketDataLiveData) this.repository.optionMapLazy.getValue();
        Objects.requireNonNull(optionMarketDataLiveData);
        // getValue returns the last value set; a post that is still pending is not reflected yet.
        HashMap<String, OptionMarketDataDetails> current = optionMarketDataLiveData.getValue();
        // With no map yet, builds a new one holding only this option, keyed by the config's option
        // name. The underlying market fields are left unset.
        if (current == null) {
            current = new HashMap<>();
            OptionMarketDataDetails details = new OptionMarketDataDetails(config.getOptionName());
            details.setOptionName(config.getOptionName());
            details.setBaseAsset(config.getBaseAsset());
            details.setPayoffCapScale(config.getPayoffCapScale());
            details.setDurationSeconds(config.getDurationSeconds());
            details.setCurrentCallAlpha(config.getCurrentCallAlpha());
            details.setCurrentPutAlpha(config.getCurrentPutAlpha());
            details.setStatus(config.getStatus());
            current.put(config.getOptionName(), details);
        } else {
            // With an existing map, the update goes through mergeConfig. That method changes an
            // entry only when the config's timestamp is newer, and it never adds a name the map
            // lacks.
            optionMarketDataLiveData.mergeConfig(current, config);
        }
        // Posts even when mergeConfig changed nothing, so observers may receive the same map
        // again.
        optionMarketDataLiveData.postValue(current);
        this.repository.requestedOptions.remove(this.optionName);
        return Unit.INSTANCE;
    }
}
