/*
 * Koin lookup lambda behind the connectionHandler delegate of AssetsFragment2: invoke() gets the
 * Koin instance for the stored ComponentCallbacks and returns the SchedulerPair from its root
 * scope.
 */
package app.assets.fragment;

import android.content.ComponentCallbacks;

import app.concurrent.dispatch.SchedulerPair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class SchedulerProvider extends Lambda<SchedulerPair> implements Function0<SchedulerPair> {
    public final ComponentCallbacks $receiver;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public SchedulerProvider(ComponentCallbacks $receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$receiver = $receiver;
        this.qualifier = null;
        this.parameters = null;
    }

    /**
     * Runs once, when the Lazy is first read. loadAssets uses the resulting pair to apply
     * schedulers to the fetch, and Koin's get() throws if no definition exists.
     */
    public final SchedulerPair invoke() {
        ComponentCallbacks $this$getKoin$receiver$2 = this.$receiver;
        Qualifier arg2 = this.qualifier;
        Function0 arg3 = this.parameters;
        Object result = org.koin.android.ext.android.ComponentCallbackExtKt.getKoin($this$getKoin$receiver$2).getRootScope().get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), arg2, arg3);

        return (SchedulerPair)result;
    }
}
