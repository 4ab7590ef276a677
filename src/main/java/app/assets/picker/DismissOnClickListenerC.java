/*
 * Click listener that dismisses its fixed bottom sheet. CoinTypeDialogHolder attaches it to the
 * sheet's cancel view.
 */
package app.assets.picker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissOnClickListenerC implements View.OnClickListener
{
    public final BottomSheetDialog dialog;
    
    public DismissOnClickListenerC(final BottomSheetDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}
