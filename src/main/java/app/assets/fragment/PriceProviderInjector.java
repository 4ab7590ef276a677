/*
 * Resolves the CoinUnitRepository that AssetsFragment's constructor forces through
 * coinUnitProvider$delegate. invoke looks the class up in Koin's root scope through the stored
 * ComponentCallbacks, so Koin must be running before the fragment is built, or construction fails.
 */
package app.assets.fragment;

import android.content.ComponentCallbacks;

import app.agreement.CoinUnitRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class PriceProviderInjector extends Lambda<CoinUnitRepository> implements Function0<CoinUnitRepository> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    // The qualifier and parameters are always null for this injection.
    public PriceProviderInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        // super(0) declares an arity of zero arguments, matching Function0.
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public final CoinUnitRepository invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return (CoinUnitRepository) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(CoinUnitRepository.class), qualifier, parameters);
    }
}
