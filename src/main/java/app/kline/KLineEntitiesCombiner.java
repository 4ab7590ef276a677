/*
 * Combines a SymbolConfig with a list of raw kline beans into a single UploadCache, as an RxJava
 * BiFunction. Each bean is converted through the view model's toKlineEntry with one shared retract
 * precision. The result carries the symbol, the config, the chart period mapped from the kline
 * type, that precision and the converted entries in input order.
 */
package app.kline;

import io.bithumb.android.model.KlineType;
import io.bithumb.android.model.remote.KlineEntityBean;
import io.bithumb.android.model.remote.SymbolConfig;

import io.reactivex.rxjava3.functions.BiFunction;

import app.util.ChartPeriodsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 转换
 */
public final class KLineEntitiesCombiner implements BiFunction<SymbolConfig, List<KlineEntityBean>, UploadCache> {
    public final String symbol;
    public final KlineType klineType;
    public final KlineChartViewModel viewModel;
    public KLineEntitiesCombiner(KlineChartViewModel klineChartViewModel, String symbol, KlineType type) {
        this.viewModel = klineChartViewModel;
        this.symbol = symbol;
        this.klineType = type;
    }

    @Override
    public final UploadCache apply(SymbolConfig t, List<KlineEntityBean> u) {
        UploadCache uploadCache;
        SymbolConfig symbolConfig = (SymbolConfig) t;
        List list = (List) u;
        // A negative price precision becomes a positive retract count, and any other value becomes
        // 0. For example, pricePrec -2 gives 2 and pricePrec 4 gives 0.
        int retractPrec = Math.max(0, -symbolConfig.getPricePrec());
        Iterable<KlineEntityBean> $this$map$iv = list;
        // The list is presized to the input's size, or to 10 if the input is not a Collection. An
        // empty input yields an UploadCache with an empty entry list.
        Collection destination$iv$iv = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (KlineEntityBean item$iv$iv : $this$map$iv) {
            destination$iv$iv.add(this.viewModel.toKlineEntry(item$iv$iv, retractPrec));
        }
        uploadCache=new UploadCache(this.symbol, symbolConfig,ChartPeriodsKt.toChartPeriod(this.klineType), retractPrec, (List) destination$iv$iv);

        return uploadCache;
    }
}
