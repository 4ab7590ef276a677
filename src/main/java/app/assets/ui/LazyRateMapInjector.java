/*
 * When invoked, resolves a RateMapRepository from Koin's root scope, using the Koin instance
 * reached through the given component. It is a zero-argument function that kotlin.LazyKt.lazy
 * calls once before caching the result.
 */
package app.assets.ui;

import android.content.ComponentCallbacks;
import app.agreement.RateMapRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyRateMapInjector
        extends Lambda<RateMapRepository> implements Function0<RateMapRepository> {
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final RateMapRepository invoke() {
        ComponentCallbacks component = this.callbacks;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return (RateMapRepository) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(component).getRootScope().get(Reflection.getOrCreateKotlinClass(RateMapRepository.class), qualifier, parameters);
    }

    /**
     * Only the component is kept. The qualifier and parameters are stored as null regardless of
     * the arguments, so the lookup is by class alone.
     */
    public LazyRateMapInjector(final ComponentCallbacks outer, final org.koin.core.qualifier.Qualifier qualifier, final Function0 function0) {
        super(0);
        this.callbacks = outer;
        this.qualifier = null;
        this.parameters = null;
    }
}
