/*
 * Provides a single Gson instance through a static field.
 */
package app.trading.watcher;

import com.google.gson.Gson;

public final class SharedLock {
    public static final Gson Gson = new Gson();
}
