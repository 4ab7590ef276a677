/*
 * Koin definition function that builds a new ProfitLossUserViewModel from a TransactionRepository,
 * a SessionManager and a SchedulerPair resolved from the Scope, in that order. A null Scope or
 * null DefinitionParameters is rejected first with a NullPointerException naming the parameter.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.common.viewmodel.ProfitLossUserViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SettingFactory extends Lambda<ProfitLossUserViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ProfitLossUserViewModel> {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final SettingFactory INSTANCE = new SettingFactory();

    public SettingFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ProfitLossUserViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Unlike the other three-dependency factories here, SessionManager comes second and
            // SchedulerPair last, matching this constructor's parameter order; arguments are
            // resolved left to right, so a failing SessionManager lookup prevents the
            // SchedulerPair lookup.
            return new ProfitLossUserViewModel((TransactionRepository) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SessionManager) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (SchedulerPair) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
