package app.web.navigation.external;

import android.content.Context;

/**
 * Shows a message with a title in the given context.
 */
public interface ExternalLinkOpener {
    void showMessage(Context context, String title, String message);
}
