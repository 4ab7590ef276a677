/*
 * Dialog button listener that closes the dialog whatever button was pressed; it holds no state, so
 * the single INSTANCE is shared.
 */
package app.assets.fragment;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static final DismissClickListener INSTANCE = new DismissClickListener();
}
