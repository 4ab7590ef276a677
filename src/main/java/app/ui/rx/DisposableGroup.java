package app.ui.rx;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Subscriptions kept by name (PagingDataSource's "LoadInitial" and "LoadMore"): a new one under a
 * name disposes the one it replaces, so at most one request per name is live; clear disposes all.
 */
public final class DisposableGroup {
    private final Map<String, Disposable> named = new HashMap<>();

    public synchronized void replaceNamed(String name, Disposable disposable) {
        Disposable old = named.put(name, disposable);
        if (old != null && old != disposable && !old.isDisposed()) {
            old.dispose();
        }
    }

    public synchronized void clear() {
        for (Disposable d : named.values()) {
            if (!d.isDisposed()) {
                d.dispose();
            }
        }
        named.clear();
    }
}
