/*
 * Fetches SessionManager from the root scope of the Koin instance reached through the given
 * ComponentCallbacks, such as an activity. It is not tied to a lifecycle, and the activity's lazy
 * caches the first result. The constructor always stores null for the qualifier and the
 * parameters.
 */
package io.bithumb.android.user.security;

import android.content.ComponentCallbacks;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class UserInfoProvider extends Lambda<SessionManager> implements Function0<SessionManager> {
    public final Function0 $parameters;
    public final Qualifier $qualifier;
    public final ComponentCallbacks $this_inject;

    public UserInfoProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override // kotlin.jvm.functions.Function0
    public final SessionManager invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        // Both arguments are always null, so the lookup uses the plain SessionManager definition.
        return (SessionManager) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, function0);
    }
}
