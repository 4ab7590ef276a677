package app.base.loadmore;

import android.view.View;

/**
 * Dismisses the given bottom sheet dialog on click.
 */
public final class SheetDismissClickListener implements View.OnClickListener {

    public final s0.i.a.c.f.b dialog;

    public SheetDismissClickListener(s0.i.a.c.f.b dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
