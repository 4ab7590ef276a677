/*
 * Stateless dialog button listener that dismisses the dialog whichever button is pressed; the
 * INSTANCE field lets every caller share one object.
 */
package app.assets.ui2;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
