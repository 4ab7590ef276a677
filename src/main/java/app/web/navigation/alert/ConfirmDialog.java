/*
 * Declares a confirm dialog with title, message and a nullable Boolean option.
 */
package app.web.navigation.alert;

import android.content.Context;

public interface ConfirmDialog {
    void showConfirm(Context context, String title, String message, Boolean option);
}
