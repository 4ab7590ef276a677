package app.main;

import app.web.navigation.trading.Startable;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

// Invokes the weakly held callback if it is still reachable.
public final class WeakCallbackStarter implements Startable {
    /**
     * Static, shared by all instances; the last assignment wins.
     */
    public static WeakReference<Function0<kotlin.Unit>> callback;

    @Override
    public void start() {
        WeakReference<Function0<kotlin.Unit>> cb = callback;
        if (cb != null) {
            Function0<kotlin.Unit> callback = cb.get();
            if (callback != null) {
                kotlin.Unit result = callback.invoke();
            }
        }
    }
}
