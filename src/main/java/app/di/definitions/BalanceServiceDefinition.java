/*
 * Koin definition that builds an UpgradeChecker from the AppUpgradeHolder and SchedulerPair bound
 * in the calling scope. invoke rejects a null scope or null parameters before resolving anything,
 * and otherwise ignores the parameters.
 */
package app.di.definitions;

import app.account.remote.AppUpgradeHolder;
import app.agreement.UpgradeChecker;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BalanceServiceDefinition extends Lambda<UpgradeChecker> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UpgradeChecker> {
    public static final BalanceServiceDefinition INSTANCE = new BalanceServiceDefinition();

    public BalanceServiceDefinition() {
        // Declares arity 2 for the Function2 contract.
        super(2);
    }

    @Override
    public final UpgradeChecker invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it != null) {
            // Each get passes no qualifier and no parameters, so the default binding of each type
            // is used. A missing binding makes Koin throw before the UpgradeChecker is created.
            return new UpgradeChecker((AppUpgradeHolder) $receiver.get(Reflection.getOrCreateKotlinClass(AppUpgradeHolder.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
