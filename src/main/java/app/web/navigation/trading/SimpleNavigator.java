/*
 * Declares one navigate call that needs only a Context.
 */
package app.web.navigation.trading;

import android.content.Context;

public interface SimpleNavigator {
    void navigate(Context context);
}
