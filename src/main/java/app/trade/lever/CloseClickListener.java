/*
 * Closes the owning LeverRepaymentDialog on any click by calling dismissInternal(false, false).
 * The clicked view is ignored.
 */
package app.trade.lever;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final LeverRepaymentDialog host;

    public CloseClickListener(LeverRepaymentDialog leverRepaymentDialog) {
        this.host = leverRepaymentDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.host.dismissInternal(false, false);
    }
}
