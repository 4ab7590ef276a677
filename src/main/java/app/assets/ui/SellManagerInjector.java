/*
 * Supplies the WebActivityStarter for SellCryptoFragment.managerLazy. invoke looks up the starter
 * by class in Koin's root scope, reached from the stored component callbacks. The constructor
 * keeps only the callbacks, so the lookup runs with the null-initialized qualifier and parameters
 * fields.
 */
package app.assets.ui;

import android.content.ComponentCallbacks;

import app.web.navigation.starter.WebActivityStarter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SellManagerInjector extends Lambda<WebActivityStarter> implements Function0<WebActivityStarter> {
    public final ComponentCallbacks $this_inject;
    public final org.koin.core.qualifier.Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    @Override
    public final WebActivityStarter invoke() {
        ComponentCallbacks callbacks = this.$this_inject;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        // Each call performs a new lookup; only the fragment's lazy wrapper limits it to once.
        return (WebActivityStarter) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WebActivityStarter.class), qualifier, function0);
    }

    public SellManagerInjector(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
    }
}
