/*
 * Resolves the SessionManager for AssetsFragment's lazy userSettings$delegate. The first read
 * comes from getUserSettings, for example in ensureLoggedIn or onViewCreated, and invoke then
 * looks the class up in Koin's root scope through the stored ComponentCallbacks.
 */
package app.assets.fragment;

import android.content.ComponentCallbacks;

import app.session.SessionManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class SettingsInjector extends Lambda<SessionManager> implements Function0<SessionManager> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    // The qualifier and parameters are always null for this injection.
    public SettingsInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        // super(0) declares an arity of zero arguments, matching Function0.
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public final SessionManager invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return (SessionManager) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, parameters);
    }
}
