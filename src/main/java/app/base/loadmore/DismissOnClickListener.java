/*
 * Click listener that dismisses the AlertDialog it was built with, whichever view is clicked.
 */
package app.base.loadmore;

import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {

    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissOnClickListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
