/*
 * Click listener that closes the borrow-detail sheet by calling the dialog's A method, which
 * dismisses it.
 */
package app.trade.lever;

import android.view.View;

public final class CloseButtonClickListener
implements View.OnClickListener {
    public final LeverBorrowDetailDialog dialog;

    public CloseButtonClickListener(LeverBorrowDetailDialog leverBorrowDetailDialog) {
        this.dialog = leverBorrowDetailDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.A();
    }
}
