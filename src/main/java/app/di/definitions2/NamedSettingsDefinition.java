/*
 * Builds a UserAssetTask from one caller-supplied String, read as the first DefinitionParameters
 * value, plus a C2CRepository and a SchedulerPair resolved from the Scope. Any further parameters
 * are ignored. INSTANCE holds no state and is reused.
 */
package app.di.definitions2;

import app.account.remote.C2CRepository;
import app.c2c.order.UserAssetTask;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NamedSettingsDefinition extends Lambda<UserAssetTask> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UserAssetTask> {
    public static final NamedSettingsDefinition INSTANCE = new NamedSettingsDefinition();

    public NamedSettingsDefinition() {
        super(2);
    }

    @Override
    public final UserAssetTask invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            // scopeResolver is null in this branch, so passing null here checks the same value,
            // and the call throws.
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Casting null succeeds, so a null first parameter reaches the UserAssetTask
            // constructor. A non-String value fails with ClassCastException.
            String str = (String) parametersHolder.component1();
            return new UserAssetTask(str, (C2CRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(C2CRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
            throw null;
        }
    }
}
