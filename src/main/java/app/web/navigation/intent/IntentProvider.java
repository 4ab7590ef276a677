/*
 * Declares one factory that builds an Intent from a Context alone.
 */
package app.web.navigation.intent;

import android.content.Context;
import android.content.Intent;

public interface IntentProvider {
    Intent createIntent(Context context);
}
