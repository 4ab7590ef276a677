package app.store.ticker;

import app.web.navigation.trading.SymbolConfigStore;

import kotlin.Pair;

/**
 * The pair (symbol and leverage multiple) chosen to trade next: the repayment dialog
 * (app.trade.lever.LeverRepaymentDialog) publishes the pair whose sale repays a debt. Missing from
 * the tree; written from its callers. What follows it is the leverage pair store
 * (SymbolConfigStore, bound in app/di/ModuleDefinition with this): the trade tab shows its lever
 * page while the store is loading, and the page trades the store's pair.
 */
public final class TickerSubject {
    private final SymbolConfigStore leverPairStore;

    public TickerSubject(SymbolConfigStore leverPairStore) {
        this.leverPairStore = leverPairStore;
    }

    public void publish(Pair<String, Integer> symbolAndLever) {
        leverPairStore.setLoading(true);
        leverPairStore.setSymbolPair(symbolAndLever);
    }
}
