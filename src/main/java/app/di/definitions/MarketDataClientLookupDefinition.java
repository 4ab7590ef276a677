/*
 * Koin definition that creates nothing. It returns the NetworkNodeIpsManager already resolvable in
 * the calling scope, so that instance can be reached through this registration as well. Both
 * arguments must be non-null, and the parameters are otherwise unused.
 */
package app.di.definitions;

import app.agreement.NetworkNodeIpsManager;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MarketDataClientLookupDefinition extends Lambda<NetworkNodeIpsManager> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, NetworkNodeIpsManager> {
    public static final MarketDataClientLookupDefinition INSTANCE = new MarketDataClientLookupDefinition();

    public MarketDataClientLookupDefinition() {
        super(2);
    }

    @Override
    public final NetworkNodeIpsManager invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it != null) {
            // This is an unqualified lookup, so it yields the default NetworkNodeIpsManager
            // binding. Whatever sharing that binding has, single or factory, carries over to this
            // result.
            return (NetworkNodeIpsManager) $receiver.get(Reflection.getOrCreateKotlinClass(NetworkNodeIpsManager.class), null, null);
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
