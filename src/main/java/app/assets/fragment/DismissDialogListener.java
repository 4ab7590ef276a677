/*
 * Dismisses the dialog on any button press, whichever button it was; the static instance holds no
 * state, so it can be shared.
 */
package app.assets.fragment;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
