/*
 * Supplies an UpgradeChecker for a Kotlin Lazy by asking the Koin root scope of the stored
 * component, which AboutActivity passes as itself; the surrounding Lazy runs invoke once and
 * reuses the instance.
 */
package io.bithumb.android.presentation;

import android.content.ComponentCallbacks;

import app.agreement.UpgradeChecker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;


/**
 * Lazy initializer that resolves the {@link UpgradeChecker} from the dependency container.
 */
public final class UpgradeCheckerInitializer extends Lambda<UpgradeChecker> implements Function0<UpgradeChecker> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public UpgradeCheckerInitializer(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }

    /**
     * Each call repeats the root scope lookup with the stored qualifier and parameter supplier;
     * whether that yields a new or a shared object depends on how the Koin definition is declared.
     */
    @Override // kotlin.jvm.functions.Function0
    public final UpgradeChecker invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        return (UpgradeChecker) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(UpgradeChecker.class), qualifier, function0);
    }
}
