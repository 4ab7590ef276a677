/*
 * Supplies a Koin definition that builds a DepositAddressViewModel. The definition resolves an
 * AssetsRepository and a SchedulerPair from the given scope. The definition parameters are
 * null-checked but otherwise ignored.
 */
package app.assets.di;

import app.asset.viewmodel.DepositAddressViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class OptionDefinition extends Lambda<DepositAddressViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DepositAddressViewModel> {
    // Shared instance; the class keeps no state, so one object can serve every lookup.
    public static final OptionDefinition instance = new OptionDefinition();

    public OptionDefinition() {
        // Declares arity 2 for the Kotlin function type.
        super(2);
    }

    @Override
    public DepositAddressViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters values) {
        // Either null argument throws before anything is resolved.
        if (scope == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        if (values == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // Both dependencies are resolved by class alone, with a null qualifier and null
        // parameters. The repository is resolved first, then the schedulers.
        return new DepositAddressViewModel((AssetsRepository) scope.get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null), (SchedulerPair) scope.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
