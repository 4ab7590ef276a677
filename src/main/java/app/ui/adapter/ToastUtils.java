package app.ui.adapter;

import android.content.Context;

/**
 * Holds the application context for toasts; the first screen that shows one stores it.
 */
public final class ToastUtils {
    public static Context appContext;

    private ToastUtils() {
    }
}
