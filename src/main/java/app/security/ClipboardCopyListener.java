/*
 * Copies a key string to the system clipboard as plain text when a view is clicked, then confirms
 * the copy with a short toast on the owning activity.
 */
package app.security;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import io.bithumb.android.user.R;
import io.bithumb.android.user.security.TurnOnGoogleAuthActivity;

public final class ClipboardCopyListener implements View.OnClickListener {
    public final TurnOnGoogleAuthActivity activity;
    public final String key;

    public ClipboardCopyListener(TurnOnGoogleAuthActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final void onClick(View v) {
        Object systemService = this.activity.getSystemService("clipboard");
        // If the clipboard service is missing or is not a ClipboardManager, it is treated as null,
        // so the click does nothing: no copy and no toast.
        if (!(systemService instanceof ClipboardManager)) {
            systemService = null;
        }
        ClipboardManager clipboardManager = (ClipboardManager) systemService;
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Key", this.key));
            app.util.ViewUtils.showToast(this.activity, R.string.copied);
        }
    }
}
