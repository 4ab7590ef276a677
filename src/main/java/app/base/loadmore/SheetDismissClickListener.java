/*
 * Click listener that dismisses the BottomSheetDialog passed to it; the items sheet puts one on
 * its cancel button.
 */
package app.base.loadmore;

import android.view.View;

public final class SheetDismissClickListener implements View.OnClickListener {

    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public SheetDismissClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
