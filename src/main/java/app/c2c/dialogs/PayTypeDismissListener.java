/*
 * Nulls the picker's dialog reference on dismissal, so the holder does not keep a closed sheet.
 */
package app.c2c.dialogs;

import android.content.DialogInterface;

public final class PayTypeDismissListener implements DialogInterface.OnDismissListener {
    public final PayTypePicker holder;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.holder.dialog = null;
    }

    public PayTypeDismissListener(PayTypePicker holder) {
        this.holder = holder;
    }
}
