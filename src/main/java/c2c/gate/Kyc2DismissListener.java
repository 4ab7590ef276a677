/*
 * Dialog click handler for Kyc2Check, with one shared instance per button role: three under-review
 * positive buttons and the cancel button.
 */
package c2c.gate;

import android.content.DialogInterface;

public final class Kyc2DismissListener implements DialogInterface.OnClickListener {
    public static final Kyc2DismissListener MERCHANT = new Kyc2DismissListener(0);
    public static final Kyc2DismissListener C2C = new Kyc2DismissListener(1);
    public static final Kyc2DismissListener KYC2 = new Kyc2DismissListener(2);
    public static final Kyc2DismissListener CANCEL = new Kyc2DismissListener(3);
    public final int type;

    public Kyc2DismissListener(int i) {
        this.type = i;
    }

    /**
     * Every type from 0 to 3 ends in a dismiss, so the roles differ only by identity; any other
     * type reaches throw null, which raises a NullPointerException.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 == 3) {
                        dialogInterface.dismiss();
                        return;
                    }
                    throw null;
                }
                dialogInterface.dismiss();
                return;
            }
            dialogInterface.dismiss();
            return;
        }
        dialogInterface.dismiss();
    }
}
