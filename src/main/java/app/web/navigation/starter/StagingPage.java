/*
 * Declares the open call StagingNavigator implements to show its web page.
 */
package app.web.navigation.starter;

import android.content.Context;

public interface StagingPage {
    void open(Context context);
}
