/*
 * Click handler that dismisses the bottom sheet passed to it, invoking no callback; it behaves the
 * same as the cancel listener.
 */
package app.c2c.dialogs;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    public CloseClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.dialog = dialog;
    }
}
