package app.c2c;

import android.content.ComponentCallbacks;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import w0.b0.t.b.w0.m.o1.c;

/**
 * Supplies the SessionManager used as C2CGroupFragment's store. invoke hands the SessionManager
 * Kotlin class, with the null qualifier and parameters from the fields, to a lookup rooted at the
 * ComponentCallbacks given to the constructor. It then casts the result. The fragment's
 * c2cStore$delegate Lazy is built from it.
 */
public final class C2CStoreProvider extends Lambda implements Function0<SessionManager> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    @Override
    public final SessionManager invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        return (SessionManager) c.T(componentCallbacks).c.b(Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, function0);
    }

    public C2CStoreProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
    }
}
