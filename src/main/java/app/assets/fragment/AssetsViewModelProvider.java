/*
 * Koin lookup lambda behind the assetsViewModel delegate of AssetsFragment2: invoke() gets the
 * Koin instance for the stored ComponentCallbacks and returns the UserSecurityLoader from its root
 * scope.
 */
package app.assets.fragment;

import android.content.ComponentCallbacks;

import app.agreement.UserSecurityLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class AssetsViewModelProvider extends Lambda<UserSecurityLoader> implements Function0<UserSecurityLoader> {
    public final ComponentCallbacks componentCallbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public AssetsViewModelProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = callbacks;
        this.qualifier = null;
        this.parameters = null;
    }

    /**
     * Runs once, when the Lazy is first read. The result is cast to UserSecurityLoader, and Koin's
     * get() throws if no matching definition exists.
     */
    public final UserSecurityLoader invoke() {
        ComponentCallbacks $this$getKoin$receiver$4 = this.componentCallbacks;
        Qualifier arg2 = this.qualifier;
        Function0 arg3 = this.parameters;
        Object result = org.koin.android.ext.android.ComponentCallbackExtKt.getKoin($this$getKoin$receiver$4).getRootScope().get(Reflection.getOrCreateKotlinClass(UserSecurityLoader.class), arg2, arg3);

        return (UserSecurityLoader)result;
    }
}
