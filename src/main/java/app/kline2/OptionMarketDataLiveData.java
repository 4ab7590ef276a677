/*
 * Keeps a map from option name to OptionMarketDataDetails. Each entry combines an option's config
 * with the market data of its base asset. At construction it loads the underlying base-asset data,
 * then the option configs, and posts a full map joined on base asset. While active, it also
 * observes two LiveData streams. Config updates rewrite the config fields of entries already
 * present. Underlying updates refresh each entry's commission rate, accuracies and mark price.
 * mergeConfig lets a caller apply a single config only if its timestamp is newer.
 */
package app.kline2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.TransactionRepository;

import io.bithumb.android.model.option.OptionMarketDataDetails;
import io.bithumb.android.model.option.OptionUnderlyBaseMarketData;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.stream.OptionConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OptionMarketDataLiveData extends androidx.lifecycle.MutableLiveData<HashMap<String, OptionMarketDataDetails>> {
    /**
     * Created in the constructor and only attached to optionConfigLiveData between onActive and
     * onInactive.
     */
    public final Observer<HashMap<String, OptionConfig>> configObserver;
    public final TransactionRepository dataSource;
    public final SchedulerPair appSchedulers;
    /**
     * Config stream keyed by option name, observed only while this LiveData is active.
     */
    public final LiveData<HashMap<String, OptionConfig>> optionConfigLiveData;
    /**
     * Underlying market stream keyed by base asset. The join below looks entries up by each
     * option's base asset.
     */
    public final LiveData<HashMap<String, OptionUnderlyBaseMarketData>> underlyMarketLiveData;
    public final Observer<HashMap<String, OptionUnderlyBaseMarketData>> underlyMarketObserver;

    public OptionMarketDataLiveData(TransactionRepository transactionRepository, LiveData<HashMap<String, OptionConfig>> liveData, LiveData<HashMap<String, OptionUnderlyBaseMarketData>> liveData2, SchedulerPair appSchedulers) {
        if (transactionRepository == null) {
            Intrinsics.checkNotNullParameter(null, "transactionDataSource");
            throw null;
        }
        if (liveData == null) {
            Intrinsics.checkNotNullParameter(null, "optionConfigRtn");
            throw null;
        }
        if (liveData2 == null) {
            Intrinsics.checkNotNullParameter(null, "optionUnderlyUnderlyMarketDataRtn");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
        this.dataSource = transactionRepository;
        this.optionConfigLiveData = liveData;
        this.underlyMarketLiveData = liveData2;
        this.appSchedulers = appSchedulers;
        // A mutable holder, so the loader and its nested callback share one config map that is
        // filled before the join.
        ObjectRef<HashMap<String, OptionConfig>> optionConfigRef = new ObjectRef<>();
        optionConfigRef.element = new HashMap<>();
        // Base-asset map filled by the loader. The nested config callback later reads it to join.
        HashMap<String, OptionUnderlyBaseMarketData> underly = new HashMap<>();

        // Runs when the underlying list arrives. It stores that list by base asset, then starts
        // the config fetch. Because the fetch starts only from here, the join always sees the
        // underlying data.
        class UnderlyingDataLoader extends Lambda<Unit> implements Function1<List<? extends OptionUnderlyBaseMarketData>, Unit> {
            final HashMap<String, OptionUnderlyBaseMarketData> optionUnderlyMarketDataHM;
            final ObjectRef<HashMap<String, OptionConfig>> optionConfigHM;

            public UnderlyingDataLoader(HashMap<String, OptionUnderlyBaseMarketData> hashMap, ObjectRef<HashMap<String, OptionConfig>> configRef) {
                super(1);
                this.optionUnderlyMarketDataHM = hashMap;
                this.optionConfigHM = configRef;
            }

            @Override
            public Unit invoke(List<? extends OptionUnderlyBaseMarketData> list) {
                List<? extends OptionUnderlyBaseMarketData> it = list;
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                // Keyed by base asset; if two items share a base asset, the later one wins.
                for (OptionUnderlyBaseMarketData optionUnderlyBase : it) {
                    this.optionUnderlyMarketDataHM.put(optionUnderlyBase.getBaseAsset(), optionUnderlyBase);
                }

                // Once the underlying market data is known, load the option configs and combine both
                io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(app.util.BigDecimalUtils.applySchedulers(OptionMarketDataLiveData.this.dataSource.fetchOptionConfigs(), OptionMarketDataLiveData.this.appSchedulers), NoopErrorHandler.instance, () -> kotlin.Unit.INSTANCE, new Function1<List<? extends OptionConfig>, Unit>() {
                    // Runs on the schedulers chosen by applySchedulers. Errors from the config
                    // fetch go to NoopErrorHandler, so a failure posts nothing.
                    @Override
                    public Unit invoke(List<? extends OptionConfig> list) {
                        List<? extends OptionConfig> it = list;
                        if (it == null) {
                            Intrinsics.checkNotNullParameter(null, "it");
                            throw null;
                        }
                        // Configs are keyed by option name, and a repeated name keeps the last
                        // config.
                        for (OptionConfig optionConfig : it) {
                            UnderlyingDataLoader.this.optionConfigHM.element.put(optionConfig.getOptionName(), optionConfig);
                        }
                        OptionMarketDataLiveData optionMarketDataLiveData = OptionMarketDataLiveData.this;
                        HashMap<String, OptionConfig> optionConfigHM = UnderlyingDataLoader.this.optionConfigHM.element;
                        HashMap<String, OptionUnderlyBaseMarketData> optionUnderlyMarketDataHM = UnderlyingDataLoader.this.optionUnderlyMarketDataHM;
                        if (optionConfigHM == null) {
                            Intrinsics.checkNotNullParameter(null, "optionConfigHM");
                            throw null;
                        }
                        if (optionUnderlyMarketDataHM == null) {
                            Intrinsics.checkNotNullParameter(null, "optionUnderlyMarketDataHM");
                            throw null;
                        }
                        // Builds a new map rather than merging. The result replaces any value
                        // already posted, including one written by the observers.
                        HashMap<String, OptionMarketDataDetails> hashMap = new HashMap<>();
                        for (Map.Entry<String, OptionConfig> entry : optionConfigHM.entrySet()) {
                            String baseAsset = entry.getValue().getBaseAsset();
                            String optionName = entry.getValue().getOptionName();
                            OptionMarketDataDetails details = new OptionMarketDataDetails(optionName);
                            details.setBaseAsset(baseAsset);
                            // A config whose base asset has no underlying entry still gets an
                            // entry, with commission rate, both accuracies and mark price set to
                            // null. For example, a config with base "X" and no "X" in the
                            // underlying map gives four null fields.
                            OptionUnderlyBaseMarketData optionUnderlyBaseMarketData = optionUnderlyMarketDataHM.get(baseAsset);
                            details.setCommissionRate(optionUnderlyBaseMarketData != null ? optionUnderlyBaseMarketData.getCommissionRate() : null);
                            details.setPriceAccuracy(optionUnderlyBaseMarketData != null ? Integer.valueOf(optionUnderlyBaseMarketData.getPriceAccuracy()) : null);
                            details.setQuantityAccuracy(optionUnderlyBaseMarketData != null ? Integer.valueOf(optionUnderlyBaseMarketData.getQuantityAccuracy()) : null);
                            details.setMarkPrice(optionUnderlyBaseMarketData != null ? optionUnderlyBaseMarketData.getMarkPrice() : null);
                            details.setOptionName(entry.getValue().getOptionName());
                            details.setPayoffCapScale(entry.getValue().getPayoffCapScale());
                            details.setDurationSeconds(entry.getValue().getDurationSeconds());
                            details.setCurrentCallAlpha(entry.getValue().getCurrentCallAlpha());
                            details.setCurrentPutAlpha(entry.getValue().getCurrentPutAlpha());
                            details.setStatus(entry.getValue().getStatus());
                            hashMap.put(entry.getValue().getOptionName(), details);
                        }
                        // postValue hands the map to the main thread later, so it is safe to call
                        // from the callback's scheduler.
                        optionMarketDataLiveData.postValue(hashMap);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        }
        UnderlyingDataLoader underlyingDataLoader = new UnderlyingDataLoader(underly, optionConfigRef);
        Function1<Throwable, Unit> noopErrorHandler = NoopErrorHandler.instance;
        // Starts the chain at construction, whether or not anyone observes yet. The underlying
        // list is unwrapped from its API result with mapToData. A failure is ignored by
        // NoopErrorHandler, and then the config fetch never starts.
        io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(app.util.BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(transactionRepository.transactionService.getOptionUnderlyingBaseMarketDataList()), appSchedulers), noopErrorHandler, () -> kotlin.Unit.INSTANCE, underlyingDataLoader);

        // Applies a whole config map. With no current value, it builds entries from the configs
        // alone, without underlying fields. Otherwise it updates only names already in the map and
        // ignores new names.
        this.configObserver = new Observer<HashMap<String, OptionConfig>>() {
            @Override
            public void onChanged(HashMap<String, OptionConfig> hashMap) {
                HashMap<String, OptionConfig> optionConfig = hashMap;
                HashMap<String, OptionMarketDataDetails> value = OptionMarketDataLiveData.this.getValue();
                // A null current value also covers the time before the constructor's joined map
                // has been posted.
                if (value == null) {
                    HashMap<String, OptionMarketDataDetails> hashMap2 = new HashMap<>();
                    Intrinsics.checkNotNullExpressionValue(optionConfig, "optionConfig");
                    for (Map.Entry<String, OptionConfig> entry : optionConfig.entrySet()) {
                        OptionConfig value2 = entry.getValue();
                        OptionMarketDataDetails details = new OptionMarketDataDetails(value2.getOptionName());
                        details.setOptionName(value2.getOptionName());
                        details.setBaseAsset(value2.getBaseAsset());
                        details.setPayoffCapScale(value2.getPayoffCapScale());
                        details.setDurationSeconds(value2.getDurationSeconds());
                        details.setCurrentCallAlpha(value2.getCurrentCallAlpha());
                        details.setCurrentPutAlpha(value2.getCurrentPutAlpha());
                        details.setStatus(value2.getStatus());
                        hashMap2.put(value2.getOptionName(), details);
                    }
                    OptionMarketDataLiveData.this.postValue(hashMap2);
                } else {
                    Intrinsics.checkNotNullExpressionValue(optionConfig, "optionConfig");
                    // Each field is written only if the option is already a key, so a config for
                    // an unknown option changes nothing. Unlike mergeConfig, no timestamp is
                    // checked.
                    for (Map.Entry<String, OptionConfig> entry2 : optionConfig.entrySet()) {
                        OptionConfig value3 = entry2.getValue();
                        OptionMarketDataDetails optionMarketDataDetails = value.get(value3.getOptionName());
                        if (optionMarketDataDetails != null) {
                            optionMarketDataDetails.setOptionName(value3.getOptionName());
                        }
                        OptionMarketDataDetails optionMarketDataDetails2 = value.get(value3.getOptionName());
                        if (optionMarketDataDetails2 != null) {
                            optionMarketDataDetails2.setBaseAsset(value3.getBaseAsset());
                        }
                        OptionMarketDataDetails optionMarketDataDetails3 = value.get(value3.getOptionName());
                        if (optionMarketDataDetails3 != null) {
                            optionMarketDataDetails3.setPayoffCapScale(value3.getPayoffCapScale());
                        }
                        OptionMarketDataDetails optionMarketDataDetails4 = value.get(value3.getOptionName());
                        if (optionMarketDataDetails4 != null) {
                            optionMarketDataDetails4.setDurationSeconds(value3.getDurationSeconds());
                        }
                        OptionMarketDataDetails optionMarketDataDetails5 = value.get(value3.getOptionName());
                        if (optionMarketDataDetails5 != null) {
                            optionMarketDataDetails5.setCurrentCallAlpha(value3.getCurrentCallAlpha());
                        }
                        OptionMarketDataDetails optionMarketDataDetails6 = value.get(value3.getOptionName());
                        if (optionMarketDataDetails6 != null) {
                            optionMarketDataDetails6.setCurrentPutAlpha(value3.getCurrentPutAlpha());
                        }
                        OptionMarketDataDetails optionMarketDataDetails7 = value.get(value3.getOptionName());
                        if (optionMarketDataDetails7 != null) {
                            optionMarketDataDetails7.setStatus(value3.getStatus());
                        }
                    }
                    // Reposts the same map instance after changing its entries in place.
                    OptionMarketDataLiveData.this.postValue(value);
                }
            }
        };
        // Copies underlying fields onto every current entry through its base asset. Entries whose
        // base asset is missing from the update get null in all four fields.
        this.underlyMarketObserver = new Observer<HashMap<String, OptionUnderlyBaseMarketData>>() {
            @Override
            public void onChanged(HashMap<String, OptionUnderlyBaseMarketData> hashMap) {
                HashMap<String, OptionMarketDataDetails> value = OptionMarketDataLiveData.this.getValue();
                // Before any map exists, an underlying update is dropped, not stored.
                if (value != null) {
                    for (Map.Entry<String, OptionMarketDataDetails> entry : value.entrySet()) {
                        String key = entry.getKey();
                        OptionMarketDataDetails details = entry.getValue();
                        HashMap<String, OptionUnderlyBaseMarketData> underlyMarketRtn = hashMap;
                        Intrinsics.checkNotNullExpressionValue(underlyMarketRtn, "underlyMarketRtn");
                        OptionUnderlyBaseMarketData optionUnderlyBaseMarketData = underlyMarketRtn.get(details.getBaseAsset());
                        String str = null;
                        details.setCommissionRate(optionUnderlyBaseMarketData != null ? optionUnderlyBaseMarketData.getCommissionRate() : null);
                        details.setPriceAccuracy(optionUnderlyBaseMarketData != null ? Integer.valueOf(optionUnderlyBaseMarketData.getPriceAccuracy()) : null);
                        details.setQuantityAccuracy(optionUnderlyBaseMarketData != null ? Integer.valueOf(optionUnderlyBaseMarketData.getQuantityAccuracy()) : null);
                        if (optionUnderlyBaseMarketData != null) {
                            str = optionUnderlyBaseMarketData.getMarkPrice();
                        }
                        details.setMarkPrice(str);
                        // Puts back the entry it just changed under the same key. The map's size
                        // does not change while it is iterated.
                        value.put(key, details);
                    }
                    OptionMarketDataLiveData.this.postValue(value);
                }
            }
        };
    }

    // Applies the config only when its timestamp is newer than the stored details' timestamp.
    public final HashMap<String, OptionMarketDataDetails> mergeConfig(HashMap<String, OptionMarketDataDetails> hashMap, OptionConfig optionConfig) {
        // Compares the stored details' timestamp with the config's timestamp; a missing timestamp
        // on either side counts as 0. The config is applied only if it is strictly newer. Example:
        // stored 100 and config 150 applies the config, config 100 does not, and a null config
        // timestamp never does.
        Long detailsTimestamp;
        OptionMarketDataDetails optionMarketDataDetails = hashMap.get(optionConfig.getOptionName());
        Long configTimestamp = 0L;
        // Without stored details, the comparison uses 0. The update still does nothing then,
        // because each write needs existing details.
        long longValue = (optionMarketDataDetails == null || (detailsTimestamp = optionMarketDataDetails.getTimestamp()) == null) ? configTimestamp : detailsTimestamp;
        Long timestamp = optionConfig.getTimestamp();
        if (timestamp != null) {
            configTimestamp = timestamp;
        }
        // The option name and base asset are not touched here; only the timestamp, the payoff
        // scale, the duration, both alphas and the status are updated.
        if (configTimestamp.longValue() > longValue) {
            if (optionMarketDataDetails != null) {
                optionMarketDataDetails.setTimestamp(configTimestamp);
            }
            if (optionMarketDataDetails != null) {
                optionMarketDataDetails.setPayoffCapScale(optionConfig.getPayoffCapScale());
            }
            if (optionMarketDataDetails != null) {
                optionMarketDataDetails.setDurationSeconds(optionConfig.getDurationSeconds());
            }
            if (optionMarketDataDetails != null) {
                optionMarketDataDetails.setCurrentCallAlpha(optionConfig.getCurrentCallAlpha());
            }
            if (optionMarketDataDetails != null) {
                optionMarketDataDetails.setCurrentPutAlpha(optionConfig.getCurrentPutAlpha());
            }
            if (optionMarketDataDetails != null) {
                optionMarketDataDetails.setStatus(optionConfig.getStatus());
            }
            // The details object already sits under this key, so the put keeps the map's contents
            // unchanged.
            if (optionMarketDataDetails != null) {
                hashMap.put(optionConfig.getOptionName(), optionMarketDataDetails);
            }
        }
        return hashMap;
    }

    /**
     * Attaches both upstream observers only while this LiveData has active observers; onInactive
     * removes them again.
     */
    @Override
    public void onActive() {
        super.onActive();
        this.optionConfigLiveData.observeForever(this.configObserver);
        this.underlyMarketLiveData.observeForever(this.underlyMarketObserver);
    }

    /**
     * Detaches the same observer instances that onActive added, so repeated activations do not add
     * duplicates.
     */
    @Override
    public void onInactive() {
        super.onInactive();
        this.optionConfigLiveData.removeObserver(this.configObserver);
        this.underlyMarketLiveData.removeObserver(this.underlyMarketObserver);
    }
}
