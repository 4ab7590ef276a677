/*
 * Produces a MerchantViewModel by pulling a C2CRepository and a SchedulerPair out of the Koin
 * Scope and passing them, in that order, to its constructor. The parameters argument must be
 * non-null but is unused. The shared INSTANCE has no state.
 */
package app.di.definitions2;

import app.account.remote.C2CRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.merchant.certification.MerchantViewModel;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ProfileRepositoryDefinition extends Lambda<MerchantViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, MerchantViewModel> {
    public static final ProfileRepositoryDefinition INSTANCE = new ProfileRepositoryDefinition();

    public ProfileRepositoryDefinition() {
        super(2);
    }

    @Override
    public final MerchantViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // checkNotNullParameter rejects a null Scope or parameters object before any lookup. The
        // throw null that follows leaves the branch no path to return.
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            return new MerchantViewModel((C2CRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(C2CRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
