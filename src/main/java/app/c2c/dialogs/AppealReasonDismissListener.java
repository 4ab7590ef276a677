/*
 * Clears the picker's dialog reference when its sheet is dismissed, so the holder does not keep a
 * closed sheet after dismissal.
 */
package app.c2c.dialogs;

import android.content.DialogInterface;

public final class AppealReasonDismissListener implements DialogInterface.OnDismissListener {
    public final AppealReasonPicker holder;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.holder.dialog = null;
    }

    public AppealReasonDismissListener(AppealReasonPicker holder) {
        this.holder = holder;
    }
}
