/*
 * Dismiss listener that sets the holder's dialog to null, so the holder stops referring to a sheet
 * that has closed.
 */
package app.assets.picker;

import android.content.DialogInterface;

public final class LoanTypeDismissListener implements DialogInterface.OnDismissListener
{
    public final LoanTypeDialogHolder holder;
    
    public LoanTypeDismissListener(final LoanTypeDialogHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        this.holder.dialog = null;
    }
}
