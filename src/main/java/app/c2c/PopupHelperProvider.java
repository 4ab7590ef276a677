package app.c2c;

import android.content.ComponentCallbacks;

import app.web.navigation.external.IntentLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import w0.b0.t.b.w0.m.o1.c;

/**
 * Supplies the IntentLauncher held in C2CGroupFragment's popupHelper$delegate. invoke hands the
 * IntentLauncher Kotlin class, with the null qualifier and parameters from the fields, to a lookup
 * rooted at the ComponentCallbacks from the constructor. It then casts the result. The menu
 * listener's logged-out ad-manager branch uses it.
 */
public final class PopupHelperProvider extends Lambda implements Function0<IntentLauncher> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    @Override
    public final IntentLauncher invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        return (IntentLauncher) c.T(componentCallbacks).c.b(Reflection.getOrCreateKotlinClass(IntentLauncher.class), qualifier, function0);
    }

    public PopupHelperProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
    }
}
