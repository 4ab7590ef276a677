package app.main;

import app.web.navigation.trading.Startable;

import java.lang.ref.WeakReference;

import w0.x.b.a;

// Invokes the weakly held callback if it is still reachable.
public final class WeakCallbackStarter implements Startable {
    /**
     * Static, shared by all instances; the last assignment wins.
     */
    public static WeakReference<a<w0.r>> callback;

    @Override
    public void start() {
        WeakReference<a<w0.r>> cb = callback;
        if (cb != null) {
            a<w0.r> callback = cb.get();
            if (callback != null) {
                w0.r result = callback.invoke();
            }
        }
    }
}
