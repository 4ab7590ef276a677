package app.web.navigation.external;

import android.content.Context;

/**
 * Shows a message with a title in the given context.
 */
public interface ExternalLinkOpener {
    void showMessage(Context context, String title, String message);

    /** The security centre's call: opens the reset-password screen for the bound email (the message). */
    default void openResetPassword(Context context, String email, String account) {
        showMessage(context, account, email);
    }
}
