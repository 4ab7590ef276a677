/*
 * Resolves the SessionManager from the Koin root scope of the given Android component, as a
 * zero-argument function. KLineLandActivity wraps it in kotlin.lazy and exposes that one Lazy
 * under two field names.
 */
package io.bithumb.android.trading.kLine;

import android.content.ComponentCallbacks;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;


public final class SettingsInjector extends Lambda<SessionManager> implements Function0<SessionManager> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    public SettingsInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final SessionManager invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // The final null $qualifier and $parameters make Koin return the unqualified
        // SessionManager with no parameters; the lookup throws if none is registered.
        return (SessionManager) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), this.$qualifier, this.$parameters);
    }
}
