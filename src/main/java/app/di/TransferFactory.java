package app.di;

import app.account.remote.AssetsRepository;
import app.common.viewmodel.AssetsLoadViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory for AssetsLoadViewModel. It uses the assets repository, not the transaction
 * repository.
 */
public final class TransferFactory extends Lambda<AssetsLoadViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AssetsLoadViewModel> {
    public static final TransferFactory INSTANCE = new TransferFactory();

    public TransferFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final AssetsLoadViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // A null scope fails here, before any lookup.
        if (scopeResolver == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Argument order is repository, schedulers, session. Each is resolved unqualified.
            return new AssetsLoadViewModel((AssetsRepository) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null), (SchedulerPair) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null), (SessionManager) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
