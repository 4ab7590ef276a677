/*
 * Supplies the WebActivityStarter from the Koin root scope as the initializer of a Kotlin lazy, so
 * the lookup happens on first access and that lazy keeps the result.
 */
package app.assets.ui;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import app.web.navigation.starter.WebActivityStarter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the {@link WebActivityStarter} from Koin; qualifier and parameters are always null.
 */
public final class MessageServiceLazy extends Lambda<WebActivityStarter> implements Function0<WebActivityStarter> {

    public final ComponentCallbacks component;
    public final Function0 parameters;
    public final Qualifier qualifier;

    /**
     * The qualifier and parameter arguments are ignored and both fields are set to null, so the
     * lookup is by type alone.
     */
    public MessageServiceLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.component = componentCallbacks;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final WebActivityStarter invoke() {
        ComponentCallbacks component = this.component;

        // The component is only used to reach the Koin container; the instance comes from its root
        // scope, not from a scope belonging to the component.
        Object instance = org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(component).getRootScope().get(Reflection.getOrCreateKotlinClass(WebActivityStarter.class), this.qualifier, this.parameters);
        return (WebActivityStarter) instance;
    }
}
