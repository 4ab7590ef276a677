/*
 * Maps the clicked dialog row to a PapersType by its position and sets it on the step-one
 * activity.
 */
package app.kyc.ui;

import android.content.DialogInterface;

import io.bithumb.android.model.PapersType;
import io.bithumb.android.user.kyc.Kyc2Step1Activity;

public final class Kyc2Step1PapersTypeClickListener implements DialogInterface.OnClickListener {
    public final Kyc2Step1Activity activity;

    public Kyc2Step1PapersTypeClickListener(Kyc2Step1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Row order must match PapersType declaration order, and an out-of-range index throws.
        PapersType type = PapersType.values()[i];
        activity.setPapersType(type);
    }
}
