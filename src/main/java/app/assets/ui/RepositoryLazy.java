/*
 * Supplies the SessionManager from the Koin root scope as the initializer of OtcBuyFragment's
 * repository lazy, so the lookup runs on the first getValue and the lazy keeps the result.
 */
package app.assets.ui;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the {@link SessionManager} from Koin; qualifier and parameters are always null.
 */
public final class RepositoryLazy extends Lambda<SessionManager> implements Function0<SessionManager> {

    public final ComponentCallbacks component;
    public final Function0 parameters;
    public final Qualifier qualifier;

    /**
     * The qualifier and parameter arguments are discarded and both fields hold null, so the lookup
     * is by type only.
     */
    public RepositoryLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.component = componentCallbacks;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final SessionManager invoke() {
        ComponentCallbacks component = this.component;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The component is only used to reach the Koin container, and the instance is taken from
        // its root scope rather than from a scope tied to the component.
        return (SessionManager) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(component).getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, parameters);
    }
}
