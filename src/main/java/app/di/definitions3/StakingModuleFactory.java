/*
 * Exposes the Launcher member of StakingActivity through a stateless two-argument function, which
 * lets the module bind it by type.
 */
package app.di.definitions3;

import io.bithumb.android.user.staking.StakingActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StakingModuleFactory extends Lambda<StakingActivity.Launcher> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, StakingActivity.Launcher> {
    public static final StakingModuleFactory INSTANCE = new StakingModuleFactory();

    public StakingModuleFactory() {
        super(2);
    }

    @Override
    public final StakingActivity.Launcher invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // The scope and parameters go unread, and the same static member is read on every call.
        return StakingActivity.Launcher;
    }
}
