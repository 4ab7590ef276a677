/*
 * Builds a CoinOrderPager from two caller-supplied values plus two Scope lookups. The first
 * DefinitionParameters value is taken as a String, the second as a Number, and a C2CRepository and
 * a SchedulerPair come from the Scope. Callers must pass the values in that order. The shared
 * INSTANCE keeps no state.
 */
package app.di.definitions2;

import app.account.remote.C2CRepository;
import app.c2c.order.CoinOrderPager;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NamedCounterDefinition extends Lambda<CoinOrderPager> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CoinOrderPager> {
    public static final NamedCounterDefinition INSTANCE = new NamedCounterDefinition();

    public NamedCounterDefinition() {
        super(2);
    }

    @Override
    public final CoinOrderPager invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            String str = (String) parametersHolder.component1();
            // Reading the second value as a Number and calling intValue accepts any numeric box,
            // but it narrows. For example, Long 7 becomes 7 and Long 4294967297 becomes 1. A null
            // value fails at unboxing.
            return new CoinOrderPager(str, ((Number) parametersHolder.component2()).intValue(), (C2CRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(C2CRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
            throw null;
        }
    }
}
