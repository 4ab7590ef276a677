package app.user.dialog;

import android.content.DialogInterface;

/** Forgets the builder's sheet once it is dismissed, so the next tap builds a new one. */
public final class ClearDialogOnDismissListener implements DialogInterface.OnDismissListener {
    public final CouponChangeDialogBuilder builder;

    public ClearDialogOnDismissListener(CouponChangeDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        builder.dialog = null;
    }
}
