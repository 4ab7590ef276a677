package io.bithumb.android.assets.activity;

import android.content.ComponentCallbacks;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves a SessionManager from the container tied to the given component.
 */
public final class PreferenceInjector extends  j  implements a<SessionManager> {
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final a parameters;

    @Override
    public final SessionManager invoke() {
        // The lookup is keyed by class, with the stored qualifier and parameters.
        return(SessionManager) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.callbacks).getRootScope().get(w.a(SessionManager.class), this.qualifier, this.parameters);
    }

    /**
     * Only callbacks is kept; qualifier and parameters are always stored as null.
     */
    public PreferenceInjector(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = null;
        this.parameters = null;
    }
}
