package c2c.gate;

import android.content.DialogInterface;

/**
 * Stateless click handler that only dismisses the dialog; BankCardCheck reuses the single INSTANCE
 * as its cancel button instead of making one per prompt.
 */
public final class BankCardDismissListener implements DialogInterface.OnClickListener {
    public static final BankCardDismissListener INSTANCE = new BankCardDismissListener();

    public BankCardDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
