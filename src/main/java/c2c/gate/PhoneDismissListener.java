/*
 * Shared, stateless cancel handler for PhoneBindCheck's dialog that only dismisses it.
 */
package c2c.gate;

import android.content.DialogInterface;

public final class PhoneDismissListener implements DialogInterface.OnClickListener {
    public static final PhoneDismissListener INSTANCE = new PhoneDismissListener();

    public PhoneDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
