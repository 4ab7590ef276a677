package app.c2c;

import android.content.ComponentCallbacks;

import app.core.modules.c2c.precheck.C2cPrecheckHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import w0.b0.t.b.w0.m.o1.c;

/**
 * Supplies the C2cPrecheckHelper that runs the pre-trade checks. invoke passes its Kotlin class,
 * with the null qualifier and parameters from the fields, to a lookup rooted at the
 * ComponentCallbacks given to the constructor, and casts the result. C2CGroupFragment's
 * dialogHelper$delegate is built from it, and the fragment callback and the menu listener both
 * read that field.
 */
public final class DialogHelperProvider extends Lambda implements Function0<C2cPrecheckHelper> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    @Override
    public final C2cPrecheckHelper invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        return (C2cPrecheckHelper) c.T(componentCallbacks).c.b(Reflection.getOrCreateKotlinClass(C2cPrecheckHelper.class), qualifier, function0);
    }

    public DialogHelperProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
    }
}
