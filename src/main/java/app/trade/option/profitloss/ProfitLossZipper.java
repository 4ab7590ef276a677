/*
 * Joins profit-loss entries with option configs. Configs whose status is 1 are kept, then each
 * profit-loss entry is added once for every kept config with the same option name, so entries keep
 * the order of the profit-loss list.
 */
package app.trade.option.profitloss;

import io.reactivex.rxjava3.functions.BiFunction;
import io.bithumb.android.model.option.OptionsProfitLoss;
import io.bithumb.android.model.stream.OptionConfig;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/*
 * 合约收益需要与期权配置关联查询下数据
 */
public final class ProfitLossZipper<T1, T2, R> implements BiFunction<List<OptionsProfitLoss>, List<OptionConfig>, List<OptionsProfitLoss>> {

    /**
     * Called by zipWith for each pair of emitted lists; it reads both lists but does not change
     * them.
     */
    @Override
    public final List<OptionsProfitLoss> apply(List<OptionsProfitLoss> profitLossesList, List<OptionConfig> optionTraderTickerLists) {
        ArrayList<OptionsProfitLoss> allTransactions = new ArrayList<>();
        //过滤出状态为 1 的期权配置
        ArrayList<OptionConfig> validConfigs = new ArrayList<>();
        for (OptionConfig config : optionTraderTickerLists) {
            // Status is compared by value with the constant 1; any other status drops the config.
            boolean trading = 1 == config.getStatus();
            if (trading) {
                validConfigs.add(config);
            }
        }
        //建立配置与收益间关联
        for (OptionsProfitLoss profitLoss : profitLossesList) {
            for (OptionConfig config : validConfigs) {
                // Example: entries A, B, C with configs A(status 1), B(status 0), A(status 1)
                // yield A, A. B has no active config, C has no config at all, and the repeated
                // active name A adds A twice. areEqual also treats two null names as equal.
                if (Intrinsics.areEqual(config.getOptionName(), profitLoss.getOptionName())) {
                    allTransactions.add(profitLoss);
                }
            }
        }
        // Converted with Kotlin's toList; if either input is empty, the result is an empty list.
        return CollectionsKt.toList(allTransactions);
    }
}
