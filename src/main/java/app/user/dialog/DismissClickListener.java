/*
 * Bound to one Dialog at construction; each click calls dismiss on it, which also runs any dismiss
 * listener set on it.
 */
package app.user.dialog;

import android.app.Dialog;
import android.view.View;

/** The sheet's cancel text: closes the sheet. */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
