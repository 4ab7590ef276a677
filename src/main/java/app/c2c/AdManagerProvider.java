package app.c2c;

import android.content.ComponentCallbacks;

import app.agreement.C2CInstructionsLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import w0.b0.t.b.w0.m.o1.c;

/**
 * Supplies a C2CInstructionsLoader on request. invoke hands three things to a lookup rooted at the
 * ComponentCallbacks given to the constructor: the loader's Kotlin class, the null qualifier and
 * the null parameters held in the fields. It then casts the result. C2CGroupFragment builds its
 * adManager$delegate Lazy from this provider.
 */
public final class AdManagerProvider extends Lambda implements Function0<C2CInstructionsLoader> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    @Override
    public final C2CInstructionsLoader invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        return (C2CInstructionsLoader) c.T(componentCallbacks).c.b(Reflection.getOrCreateKotlinClass(C2CInstructionsLoader.class), qualifier, function0);
    }

    public AdManagerProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
    }
}
