/*
 * Shared dialog button listener that only dismisses the dialog. Its single instance is reused, for
 * example as the coupon dialog's cancel button.
 */
package app.pointcard.ui;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
