/*
 * When invoked, resolves an OrderDialogLauncher from Koin's root scope, using the Koin instance
 * reached through the given component. It is a zero-argument function meant to be wrapped in
 * kotlin.LazyKt.lazy, which runs invoke once and caches the result.
 */
package app.assets.ui;

import android.content.ComponentCallbacks;
import app.web.navigation.trading.OrderDialogLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyAssetsServiceInjector
        extends Lambda<OrderDialogLauncher> implements Function0<OrderDialogLauncher> {
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final OrderDialogLauncher invoke() {
        ComponentCallbacks component = this.callbacks;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return (OrderDialogLauncher) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(component).getRootScope().get(Reflection.getOrCreateKotlinClass(OrderDialogLauncher.class), qualifier, parameters);
    }

    /**
     * Only the component is kept. The qualifier and parameters fields are set to null whatever is
     * passed, so the lookup goes by class alone.
     */
    public LazyAssetsServiceInjector(final ComponentCallbacks outer, final org.koin.core.qualifier.Qualifier qualifier, final Function0 function0) {
        super(0);
        this.callbacks = outer;
        this.qualifier = null;
        this.parameters = null;
    }
}
