package app.share;

import android.app.Activity;

/**
 * The screen a manual update check runs for (AboutActivity): UpdateCheckObserver shows its
 * "no update" notice there.
 */
public final class UpdateCheckOwner {
    public final Activity activity;

    public UpdateCheckOwner(Activity activity) {
        this.activity = activity;
    }
}
