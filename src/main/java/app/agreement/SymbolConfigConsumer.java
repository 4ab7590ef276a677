/*
 * doOnNext callback bound to one OptionUnderlyCache and one base asset, which fills the in-memory
 * table that later loadSymbolConfig calls read.
 */
package app.agreement;

import io.bithumb.android.model.option.OptionUnderlyBaseMarketData;

/**
 * 로딩된 기초자산 정보를 [OptionUnderlyCache.symbolConfigs]에 저장합니다.
 */
public final class SymbolConfigConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final OptionUnderlyCache repository;
    public final String baseAsset;

    @Override
    public void accept(Object o) {
        OptionUnderlyBaseMarketData data = (OptionUnderlyBaseMarketData) o;
        // Each emission overwrites any earlier entry for the same asset.
        repository.symbolConfigs.put(baseAsset, data);
    }

    public SymbolConfigConsumer(OptionUnderlyCache repository, String baseAsset) {
        this.repository = repository;
        this.baseAsset = baseAsset;
    }
}
