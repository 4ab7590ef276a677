/*
 * Koin definition body for AssetsViewModel. It rejects a null scope or null parameters, pulls an
 * AssetsRepository and a SchedulerPair from the scope in that order, and returns a new view model
 * built from them. AssetModuleDefinition registers INSTANCE as the factory for AssetsViewModel, so
 * each request builds a separate instance.
 */
package app.assets.di;

import app.account.remote.AssetsRepository;
import app.asset.viewmodel.AssetsViewModel;
import app.concurrent.dispatch.SchedulerPair;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AssetDetailDefinition extends Lambda implements Function2 {
    // A single instance serves every resolution, since invoke reads only its arguments and keeps
    // no state.
    public static final AssetDetailDefinition INSTANCE = new AssetDetailDefinition();

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        if (scope == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        if (params == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // If either dependency cannot be resolved, the exception surfaces at the caller's request
        // for AssetsViewModel.
        AssetsRepository assetsRepository = (AssetsRepository) scope.get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null);
        SchedulerPair schedulerPair = (SchedulerPair) scope.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null);
        return new AssetsViewModel(assetsRepository, schedulerPair);
    }

    public AssetDetailDefinition() {
        super(2);
    }
}
