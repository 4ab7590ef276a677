/*
 * Makes a new UploadViewModel each time it is invoked with non-null arguments, supplying a
 * C2CRepository and a SchedulerPair resolved from the Koin Scope. The DefinitionParameters
 * argument is checked for null and otherwise ignored, so callers need pass no values. INSTANCE
 * holds no state.
 */
package app.di.definitions2;

import app.account.remote.C2CRepository;
import app.c2c.order.UploadViewModel;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SettingsDefinition extends Lambda<UploadViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UploadViewModel> {
    public static final SettingsDefinition INSTANCE = new SettingsDefinition();

    public SettingsDefinition() {
        super(2);
    }

    @Override
    public final UploadViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // A null qualifier and null parameters select the unnamed definitions and forward
            // nothing to them.
            return new UploadViewModel((C2CRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(C2CRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
