/*
 * Resolves AssetsFragment's RateMapRepository when its lazy debtStore$delegate is first read.
 * invoke looks the class up in Koin's root scope through the stored ComponentCallbacks, which is
 * the fragment, and returns whatever the root-scope definition provides. No view model store is
 * involved, unlike the view model injectors.
 */
package app.assets.fragment;

import android.content.ComponentCallbacks;

import app.agreement.RateMapRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class DebtViewModelInjector extends Lambda<RateMapRepository> implements Function0<RateMapRepository> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    // The qualifier and parameters are always null for this injection.
    public DebtViewModelInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        // super(0) declares an arity of zero arguments, matching Function0.
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public final RateMapRepository invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return (RateMapRepository) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(RateMapRepository.class), qualifier, parameters);
    }
}
