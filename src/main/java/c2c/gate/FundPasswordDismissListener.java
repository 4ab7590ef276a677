/*
 * Stateless cancel-button handler for FundPasswordCheck's dialog; it only dismisses, and the one
 * shared INSTANCE serves every prompt.
 */
package c2c.gate;

import android.content.DialogInterface;

public final class FundPasswordDismissListener implements DialogInterface.OnClickListener {
    public static final FundPasswordDismissListener INSTANCE = new FundPasswordDismissListener();

    public FundPasswordDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
