/*
 * Click handler on the Google authenticator setup screen that copies the given secret key to the
 * system clipboard as plain text labelled "Key", then confirms with a copied toast.
 */
package app.security;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import io.bithumb.android.user.R;
import io.bithumb.android.user.security.TurnOnGoogleAuthActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SecretKeyCopyClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final TurnOnGoogleAuthActivity owner;
    /**
     * The key is fixed when the handler is created, so every click copies that same value.
     */
    public final String secretKey;

    public SecretKeyCopyClickHandler(TurnOnGoogleAuthActivity turnOnGoogleAuthActivity, String str) {
        super(1);
        this.owner = turnOnGoogleAuthActivity;
        this.secretKey = str;
    }

    @Override
    public final Unit invoke(View view) {
        Object systemService = this.owner.getSystemService("clipboard");
        // "clipboard" is the Context.CLIPBOARD_SERVICE name. Any service that is not a
        // ClipboardManager is treated as absent.
        if (!(systemService instanceof ClipboardManager)) {
            systemService = null;
        }
        ClipboardManager clipboardManager = (ClipboardManager) systemService;
        // Without a clipboard manager, nothing is copied and no toast appears, so the click gives
        // no feedback.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Key", this.secretKey));
            TurnOnGoogleAuthActivity turnOnGoogleAuthActivity = this.owner;
            app.util.ViewUtils.showToast(turnOnGoogleAuthActivity, R.string.copied);
        }
        return Unit.INSTANCE;
    }
}
