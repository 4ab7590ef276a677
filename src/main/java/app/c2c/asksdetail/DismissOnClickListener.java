/*
 * A stateless dialog button listener that only dismisses the dialog it was clicked in, so any
 * dialog can share the single INSTANCE.
 */
package app.c2c.asksdetail;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
