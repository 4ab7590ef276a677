package app.trading.view;

import android.view.View;

/**
 * Closes the given dialog on click.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final s0.i.a.c.f.b dialog;

    public DismissClickListener(s0.i.a.c.f.b dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
