/*
 * Creates a CoinUnitRepository from a BasicDataSourceWrapper and the shared SchedulerPair, both
 * taken from the scope. ModuleDefinition binds it as a factory marked as a view model, so each
 * view-model creation gets a new repository.
 */
package app.di2;

import app.concurrent.dispatch.SchedulerPair;
import app.kline2.BasicDataSourceWrapper;
import app.setting.CoinUnitRepository;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class WalletViewModelDefinition extends Lambda<CoinUnitRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CoinUnitRepository> {
    public static final WalletViewModelDefinition instance = new WalletViewModelDefinition();

    public WalletViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CoinUnitRepository invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // ModuleDefinition does not bind BasicDataSourceWrapper, so it must come from another
            // loaded module. Both lookups pass no qualifier, so only unqualified bindings of these
            // types match.
            return new CoinUnitRepository((BasicDataSourceWrapper) scopeResolver.get(Reflection.getOrCreateKotlinClass(BasicDataSourceWrapper.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
