/*
 * Koin definition function that builds a TradeSymbolPairSelector. It makes three scope lookups,
 * for a symbol navigator, a symbol config repository and a scheduler pair, and also passes the
 * Android Context held by Koin. The Koin application must therefore have been started with an
 * Android context. Definition parameters are only null-checked.
 */
package app.di;

import app.agreement.SymbolConfigRepository;
import app.common.TradeSymbolPairSelector;
import app.concurrent.dispatch.SchedulerPair;
import app.web.navigation.trading.SymbolNavigator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TradeDataSourceFactory extends Lambda<TradeSymbolPairSelector> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TradeSymbolPairSelector> {

    /**
     * Stateless, so one instance serves every call.
     */
    public static final TradeDataSourceFactory INSTANCE = new TradeDataSourceFactory();

    public TradeDataSourceFactory() {
        super(2);
    }

    @Override
    public TradeSymbolPairSelector invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        // A null scope fails Kotlin's check here, before androidContext or any lookup runs.
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }

        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }

        // androidContext reads the Context registered with Koin at start-up, not a definition in
        // this module. It comes first in constructor order, ahead of the three default,
        // unqualified lookups.
        return new TradeSymbolPairSelector(
                org.koin.android.ext.koin.ModuleExtKt.androidContext(receiver),
                (SymbolNavigator) receiver.get(Reflection.getOrCreateKotlinClass(SymbolNavigator.class), null, null),
                (SymbolConfigRepository) receiver.get(Reflection.getOrCreateKotlinClass(SymbolConfigRepository.class), null, null),
                (SchedulerPair) receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
