/*
 * Koin definition that builds a CoinUnitRepository from the BasicRepository and SchedulerPair
 * bound in the calling scope. invoke checks the scope and the parameters for null, then uses only
 * the scope. A single INSTANCE is enough because the function holds no state.
 */
package app.di.definitions;

import app.account.remote.BasicRepository;
import app.agreement.CoinUnitRepository;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MarketDataFeedDefinition extends Lambda<CoinUnitRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CoinUnitRepository> {
    public static final MarketDataFeedDefinition INSTANCE = new MarketDataFeedDefinition();

    public MarketDataFeedDefinition() {
        super(2);
    }

    @Override
    public final CoinUnitRepository invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // The scope is tested first, so when both arguments are null the exception names the
        // scope.
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it != null) {
            // Default bindings are used for both types, and Koin throws if either is missing.
            return new CoinUnitRepository((BasicRepository) $receiver.get(Reflection.getOrCreateKotlinClass(BasicRepository.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
