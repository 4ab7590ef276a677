/*
 * Declares one open call that needs only a Context.
 */
package app.web.navigation.alert;

import android.content.Context;

public interface HelpPage {
    void open(Context context);
}
