/*
 * Dismiss listener that sets the holder's dialog back to null, so the holder no longer refers to a
 * closed sheet. It clears the field whichever sheet was dismissed.
 */
package app.assets.picker;

import android.content.DialogInterface;

public final class DepositAddressDismissListener implements DialogInterface.OnDismissListener
{
    public final DepositAddressDialogHolder holder;
    
    public DepositAddressDismissListener(final DepositAddressDialogHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        this.holder.dialog = null;
    }
}
