/*
 * When invoked, resolves a CoinUnitRepository from Koin's root scope, using the Koin instance
 * found through the given component. It is wrapped in kotlin.LazyKt.lazy, which calls invoke once
 * and caches the repository.
 */
package app.assets.ui;

import android.content.ComponentCallbacks;
import app.agreement.CoinUnitRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyCoinDataInjector
        extends Lambda<CoinUnitRepository> implements Function0<CoinUnitRepository> {
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final CoinUnitRepository invoke() {
        ComponentCallbacks component = this.callbacks;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return (CoinUnitRepository) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(component).getRootScope().get(Reflection.getOrCreateKotlinClass(CoinUnitRepository.class), qualifier, parameters);
    }

    /**
     * Only the component is stored. The qualifier and parameters are set to null whatever is
     * passed, so the root-scope lookup is by class only.
     */
    public LazyCoinDataInjector(final ComponentCallbacks outer, final org.koin.core.qualifier.Qualifier qualifier, final Function0 function0) {
        super(0);
        this.callbacks = outer;
        this.qualifier = null;
        this.parameters = null;
    }
}
