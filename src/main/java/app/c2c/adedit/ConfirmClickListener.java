/*
 * On a dialog button press, passes the stored text and checked flag to the fragment's lazily
 * resolved SaleStatusViewModel to update sale status.
 */
package app.c2c.adedit;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final MyAdListFragment fragment;
    public final String text;
    public final boolean checked;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((SaleStatusViewModel)this.fragment.userAssetViewModel.getValue()).updateSaleStatus(this.text, this.checked);
    }

    public ConfirmClickListener(MyAdListFragment fragment, String text, boolean checked) {
        this.fragment = fragment;
        this.text = text;
        this.checked = checked;
    }
}
