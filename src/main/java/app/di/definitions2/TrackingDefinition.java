/*
 * Builds a C2cAdListViewModel from three Scope lookups: the C2CRepository in app.kline2, the
 * C2CRepository in app.account.remote, and a SchedulerPair. The parameters argument must be
 * non-null but is not read. INSTANCE keeps no state.
 */
package app.di.definitions2;

import app.account.remote.C2CRepository;
import app.c2c.adedit.C2cAdListViewModel;
import app.concurrent.dispatch.SchedulerPair;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TrackingDefinition extends Lambda<C2cAdListViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, C2cAdListViewModel> {
    public static final TrackingDefinition INSTANCE = new TrackingDefinition();

    public TrackingDefinition() {
        super(2);
    }

    @Override
    public final C2cAdListViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // The two repositories share a simple name but are different classes. The first is
            // written fully qualified, while the imported one fills the second slot, and swapping
            // them would change which Kotlin class each get requests.
            return new C2cAdListViewModel((app.kline2.C2CRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(app.kline2.C2CRepository.class), null, null), (C2CRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(C2CRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}
