/*
 * Pairs one fixed symbol with each SymbolConfig it receives, so observers of the mapped LiveData
 * know which symbol a config belongs to. A null config is paired unchanged.
 */
package app.kline;

import io.bithumb.android.model.remote.SymbolConfig;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SymbolWithConfigMapper extends Lambda<Pair<? extends String, ? extends SymbolConfig>> implements Function1<SymbolConfig, Pair<? extends String, ? extends SymbolConfig>> {
    public final String symbol;

    public SymbolWithConfigMapper(String str) {
        super(1);
        this.symbol = str;
    }

    @Override
    public Pair<? extends String, ? extends SymbolConfig> invoke(SymbolConfig it) {
        return new Pair<>(this.symbol, it);
    }
}
