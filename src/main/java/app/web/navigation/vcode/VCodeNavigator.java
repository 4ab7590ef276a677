/*
 * Declares builders for logged and plain VCode Intents, a check on request codes and a call that
 * reads the VCode string from an Intent.
 */
package app.web.navigation.vcode;

import android.content.Context;
import android.content.Intent;

import io.bithumb.android.model.remote.LoggedVCodeType;
import io.bithumb.android.model.remote.VCodeType;

public interface VCodeNavigator {
    Intent buildLoggedVCodeIntent(Context context, boolean flag, boolean secondFlag, LoggedVCodeType loggedVCodeType, String value, String extra);

    /**
     * Here the string comes before the two flags, the reverse of the logged builder.
     */
    Intent buildVCodeIntent(Context context, String value, boolean flag, boolean secondFlag, VCodeType vCodeType, String extra);

    boolean isSupported(int requestCode);

    String parseVCode(Intent intent);
}
