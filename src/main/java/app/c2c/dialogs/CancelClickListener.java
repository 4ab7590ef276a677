package app.c2c.dialogs;

import android.view.View;

/**
 * Closes the given dialog when its view is clicked.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final s0.i.a.c.f.b dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    public CancelClickListener(s0.i.a.c.f.b dialog) {
        this.dialog = dialog;
    }
}
