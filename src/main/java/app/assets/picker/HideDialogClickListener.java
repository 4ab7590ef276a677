package app.assets.picker;

import android.view.View;

/**
 * Closes the bound dialog on any click. The clicked view is not used.
 */
public final class HideDialogClickListener implements View.OnClickListener {
    public final s0.i.a.c.f.b dialog;

    public HideDialogClickListener(s0.i.a.c.f.b dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
