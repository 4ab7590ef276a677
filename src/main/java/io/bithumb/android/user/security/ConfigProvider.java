/*
 * Fetches the SessionManager from the Koin root scope reached through the given
 * ComponentCallbacks, for use as a lazy initializer. Because it reads the root scope, the result
 * is not bound to any lifecycle owner.
 */
package io.bithumb.android.user.security;

import android.content.ComponentCallbacks;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ConfigProvider extends Lambda<SessionManager> implements Function0<SessionManager> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    public ConfigProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final SessionManager invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return (SessionManager) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), this.$qualifier, this.$parameters);
    }
}
