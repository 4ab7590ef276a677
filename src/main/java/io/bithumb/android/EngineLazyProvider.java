/*
 * Supplies the SessionManager for a Kotlin lazy. invoke resolves it from the root scope of the
 * Koin instance reached through the stored ComponentCallbacks, so the lookup is deferred until the
 * lazy is first read.
 */
package io.bithumb.android;

import android.content.ComponentCallbacks;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;


public final class EngineLazyProvider extends Lambda<SessionManager> implements Function0<SessionManager> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final SessionManager invoke() {
        ComponentCallbacks callbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return (SessionManager) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, parameters);
    }

    /**
     * The qualifier and function arguments are discarded and both fields are set to null. invoke
     * therefore always requests the unqualified SessionManager with no parameters.
     */
    public EngineLazyProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }
}
