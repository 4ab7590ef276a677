/*
 * Supplies the SessionManager behind the activity's settings field from the Koin root scope, so it
 * is not tied to the activity's view model store. Qualifier and parameters are always stored as
 * null, and whether each get returns a shared object depends on the Koin definition.
 */
package io.bithumb.android.assets.activity;

import android.content.ComponentCallbacks;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Reflection;

public final class SettingsInitializer extends Lambda<SessionManager> implements Function0<SessionManager> {
    public final Function0 $parameters;
    public final Qualifier $qualifier;
    public final ComponentCallbacks $this_inject;

    public SettingsInitializer(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public final SessionManager invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        // getKoin finds the Koin instance through the given component callbacks, which here is the
        // activity.
        return (SessionManager) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, function0);
    }
}
