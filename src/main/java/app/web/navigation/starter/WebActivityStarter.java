/*
 * Declares the ways to show the in-app web screen. Each takes a context, URL and title, and the
 * variants add flags, a link or extra text.
 */
package app.web.navigation.starter;

import android.content.Context;
import android.content.Intent;

public interface WebActivityStarter {
    /**
     * Only this call hands back an Intent; the rest return nothing.
     */
    Intent buildWebIntent(Context context, String url, String title, boolean flag, boolean secondFlag, String extra, boolean thirdFlag);

    void startWeb(Context context, String url, String title);

    void startWebWithAgreement(Context context, String url, String title, boolean flag);

    void startWebWithLink(Context context, String url, String title, String link);

    void startWebWithOptions(Context context, String url, String title, boolean flag, boolean secondFlag, String extra);

    void startWebWithTitle(Context context, String url, String title, boolean flag, String extra);

    /** The my page's name for startWebWithAgreement (guide and help rows). */
    default void open(Context context, String url, String title, boolean flag) {
        startWebWithAgreement(context, url, title, flag);
    }
}
