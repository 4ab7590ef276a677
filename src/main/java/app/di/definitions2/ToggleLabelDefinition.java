/*
 * Builds a C2COrderPager from a Boolean and a String, supplied by the caller as the first two
 * DefinitionParameters values, plus SessionManager, C2CRepository and SchedulerPair instances
 * resolved from the Koin Scope. Callers must pass the values in that order and with those types.
 * INSTANCE is stateless and shared.
 */
package app.di.definitions2;

import app.account.remote.C2CRepository;
import app.c2c.order.C2COrderPager;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ToggleLabelDefinition extends Lambda<C2COrderPager> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, C2COrderPager> {
    public static final ToggleLabelDefinition INSTANCE = new ToggleLabelDefinition();

    public ToggleLabelDefinition() {
        super(2);
    }

    @Override
    public final C2COrderPager invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // The first value is unboxed with booleanValue, so a null there fails with
            // NullPointerException and a String there fails with ClassCastException, both before
            // any Scope lookup. The second value may be null, since casting null succeeds.
            return new C2COrderPager(((Boolean) parametersHolder.component1()).booleanValue(), (String) parametersHolder.component2(), (SessionManager) scopeResolver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (C2CRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(C2CRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
            throw null;
        }
    }
}
