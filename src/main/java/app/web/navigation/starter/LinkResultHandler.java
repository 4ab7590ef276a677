package app.web.navigation.starter;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts a screen for a result and reads the returned string.
 */
public interface LinkResultHandler {
    void launchForResult(Activity activity, int requestCode);

    String parseResult(Intent intent);

    /** The scanned address in a scan result (the withdraw page's name for {@link #parseResult}). */
    default String getAddress(Intent intent) {
        return parseResult(intent);
    }
}
