/*
 * Click listener that closes its owning AboutLeverTradeDialog through dismissDialog(false, false);
 * modes 0 and 1 do the same thing, and any other mode throws a NullPointerException when clicked.
 */
package unnamed;

import android.view.View;

import app.trade.lever.AboutLeverTradeDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public DialogDismissListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            ((AboutLeverTradeDialog) this.owner).dismissDialog(false, false);
        } else if (i == 1) {
            ((AboutLeverTradeDialog) this.owner).dismissDialog(false, false);
        } else {
            throw null;
        }
    }
}
