/*
 * Koin lookup lambda behind the assetsRepository delegate of AssetsFragment2: invoke() gets the
 * Koin instance for the stored ComponentCallbacks and returns the SessionManager from its root
 * scope.
 */
package app.assets.fragment;

import android.content.ComponentCallbacks;

import app.session.SessionManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class AssetsRepositoryProvider extends Lambda<SessionManager> implements Function0<SessionManager> {
    public final ComponentCallbacks componentCallbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public AssetsRepositoryProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = callbacks;
        this.qualifier = null;
        this.parameters = null;
    }

    /**
     * Runs once, when the Lazy is first read. The qualifier and parameters are passed as stored,
     * and Koin's get() throws if no matching definition exists.
     */
    public final SessionManager invoke() {
        ComponentCallbacks $this$getKoin$receiver$6 = this.componentCallbacks;
        Qualifier arg2 = this.qualifier;
        Function0 arg3 = this.parameters;
        Object result = org.koin.android.ext.android.ComponentCallbackExtKt.getKoin($this$getKoin$receiver$6).getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), arg2, arg3);

        return (SessionManager)result;
    }
}
