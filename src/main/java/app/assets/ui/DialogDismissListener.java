/*
 * Stateless dialog button handler that dismisses the dialog whatever button index it receives, so
 * one shared INSTANCE serves every dialog.
 */
package app.assets.ui;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
