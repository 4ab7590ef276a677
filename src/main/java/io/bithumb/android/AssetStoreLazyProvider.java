/*
 * Supplies the UpgradeChecker for a Kotlin lazy. invoke resolves it from the root scope of the
 * Koin instance reached through the stored ComponentCallbacks, so the lookup runs only when the
 * lazy is first read.
 */
package io.bithumb.android;

import android.content.ComponentCallbacks;

import app.agreement.UpgradeChecker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;


public final class AssetStoreLazyProvider extends Lambda<UpgradeChecker> implements Function0<UpgradeChecker> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final UpgradeChecker invoke() {
        ComponentCallbacks callbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return (UpgradeChecker) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(UpgradeChecker.class), qualifier, parameters);
    }

    /**
     * Only the ComponentCallbacks argument is kept. Both the qualifier and parameters fields are
     * set to null, so invoke always asks Koin for the unqualified UpgradeChecker with no
     * parameters.
     */
    public AssetStoreLazyProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }
}
