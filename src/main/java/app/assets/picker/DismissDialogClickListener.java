/*
 * Dismisses the bottom sheet dialog passed at construction on every click of its view, whatever
 * view is passed in.
 */
package app.assets.picker;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public DismissDialogClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
