package app.web.navigation.external;

import android.content.Context;
import android.content.Intent;

/**
 * Launches the given intent from the given context.
 */
public interface IntentLauncher {
    void launch(Context context, Intent intent);

    /** Kotlin default-argument form: no intent to return to. */
    default void launch(Context context) {
        launch(context, null);
    }
}
