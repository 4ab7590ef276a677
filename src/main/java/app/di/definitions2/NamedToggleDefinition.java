/*
 * Builds a C2COrderListPager from two caller-supplied values, a Boolean and then a String,
 * combined with SessionManager, C2CRepository and SchedulerPair instances resolved from the Scope.
 * The parameters are read before any Scope lookup, so a bad parameter fails before any dependency
 * is fetched. INSTANCE is stateless and shared.
 */
package app.di.definitions2;

import app.account.remote.C2CRepository;
import app.c2c.order.C2COrderListPager;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NamedToggleDefinition extends Lambda<C2COrderListPager> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, C2COrderListPager> {
    public static final NamedToggleDefinition INSTANCE = new NamedToggleDefinition();

    public NamedToggleDefinition() {
        super(2);
    }

    @Override
    public final C2COrderListPager invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // booleanValue unboxes the first value, so a null there throws NullPointerException,
            // while a null String passes through. The three lookups then run in argument order:
            // session, repository, schedulers.
            return new C2COrderListPager(((Boolean) parametersHolder.component1()).booleanValue(), (String) parametersHolder.component2(), (SessionManager) scopeResolver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (C2CRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(C2CRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
            throw null;
        }
    }
}
