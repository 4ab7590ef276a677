/*
 * Koin definition that builds a NetworkNodeIpsManager from four scope bindings plus the Android
 * context. Besides the usual unqualified lookups, it reads a String bound under the name
 * TRADING_STEAM_WS_URL, so that qualified binding must exist in the scope. The scope is
 * null-checked first and the parameters second, and neither check resolves anything.
 */
package app.di.definitions;

import app.account.remote.BasicRepository;
import app.agreement.NetworkNodeIpsManager;
import app.concurrent.dispatch.SchedulerPair;
import app.trading.watcher.TradingWatcher;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MarketDataClientDefinition extends Lambda<NetworkNodeIpsManager> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, NetworkNodeIpsManager> {
    public static final MarketDataClientDefinition INSTANCE = new MarketDataClientDefinition();

    public MarketDataClientDefinition() {
        super(2);
    }

    @Override
    public final NetworkNodeIpsManager invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        } else {
            // BasicRepository is resolved first into a local, then the remaining constructor
            // arguments are resolved left to right.
            BasicRepository marketRepository = (BasicRepository) $receiver.get(Reflection.getOrCreateKotlinClass(BasicRepository.class), null, null);
            // named("TRADING_STEAM_WS_URL") selects the String registered under that qualifier
            // rather than an unqualified String. androidContext(scope) needs the Koin application
            // to have been started with an Android context, or it throws.
            return new NetworkNodeIpsManager(marketRepository, (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null), (TradingWatcher) $receiver.get(Reflection.getOrCreateKotlinClass(TradingWatcher.class), null, null), (String) $receiver.get(Reflection.getOrCreateKotlinClass(String.class), org.koin.core.qualifier.QualifierKt.named("TRADING_STEAM_WS_URL"), null), org.koin.android.ext.koin.ModuleExtKt.androidContext($receiver));
        }
    }
}
