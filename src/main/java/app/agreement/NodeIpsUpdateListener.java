/*
 * Takes a new list of node addresses and turns each into a websocket URL for the trading watcher.
 * It reconnects the watcher when that watcher holds no ticker or order book data. It then stores
 * the list in NetworkNodeIpsManager and caches it in shared preferences.
 */
package app.agreement;

import app.trading.watcher.TradingWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NodeIpsUpdateListener extends Lambda implements Function1 {
    public final NetworkNodeIpsManager manager;

    public NodeIpsUpdateListener(NetworkNodeIpsManager manager) {
        super(1);
        this.manager = manager;
    }

    @Override
    public Object invoke(Object obj) {
        List<String> list = (List) obj;
        NetworkNodeIpsManager networkNodeIpsManager = this.manager;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (String str : list) {
            arrayList.add("ws://" + str + "/message/ws");
        }
        List<String> mutableList = CollectionsKt.toMutableList(arrayList);
        String str2 = networkNodeIpsManager.mainWsUrl;
        ((ArrayList) mutableList).add(str2);
        TradingWatcher tradingWatcher = networkNodeIpsManager.tradingWatcher;
        tradingWatcher.pendingSymbols = mutableList;
        String str3 = tradingWatcher.lastSymbol;
        if (str3 != null) {
            tradingWatcher.sentSymbols.add(str3);
        }
        if (str3 == null) {
            tradingWatcher.selectNextSymbol();
        }
        // A reconnect happens only when tickers and orderBook both hold no value.
        if (tradingWatcher.tickers.getValue() == null && tradingWatcher.orderBook.getValue() == null) {
            tradingWatcher.disconnect(false);
            tradingWatcher.connect(true);
        }
        networkNodeIpsManager.currentNodeIps = list;
        // An empty list is stored but not cached, and neither is a list equal to the defaults; the
        // set form drops order and duplicates, and apply writes in the background.
        if (!list.isEmpty()) {
            if (!Intrinsics.areEqual(list, networkNodeIpsManager.defaultNodeIps)) {
                Set<String> set = CollectionsKt.toSet(list);
                networkNodeIpsManager.prefs.edit().putStringSet("cacheNodeIps", set).apply();
            }
        }
        return Unit.INSTANCE;
    }
}
