/*
 * Looks up the SessionManager in the Koin root scope of the given Android component when invoked.
 * WithdrawFragment holds it behind a lazy delegate and observes its state once the fragment's view
 * has been created.
 */
package app.assets.ui;

import android.content.ComponentCallbacks;
import app.session.SessionManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;

public final class LazyLiveDataProvider extends Lambda implements Function0 {
    public final ComponentCallbacks component;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks component = this.component;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(component).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, parameters);
    }

    public LazyLiveDataProvider(ComponentCallbacks component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
        this.qualifier = null;
        this.parameters = null;
    }
}
