/*
 * Click listener bound to one row of the deposit-address list. It passes the item at its fixed
 * position to the holder's onSelected, if one is set, and then dismisses the sheet. The position
 * is captured at construction, so the list must keep its order while the sheet is open.
 */
package app.assets.picker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SelectAndDismissListener implements View.OnClickListener
{
    public final DepositAddressDialogHolder holder;
    public final List items;
    public final int position;
    public final BottomSheetDialog dialog;
    
    public SelectAndDismissListener(final DepositAddressDialogHolder holder, final List list, final int n, final BottomSheetDialog dialog) {
        this.holder = holder;
        this.items = list;
        this.position = n;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        final Function1 onSelected = this.holder.onSelected;
        if (onSelected != null) {
            onSelected.invoke(this.items.get(this.position));
        }
        // The sheet closes even when no callback is set.
        this.dialog.dismiss();
    }
}
