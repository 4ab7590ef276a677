/*
 * Stores the gender chosen in the dialog on the step-one activity and shows its label in the
 * gender select field.
 */
package app.kyc.ui;

import android.content.DialogInterface;

import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.Gender;
import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.Kyc2Step1Activity;

public final class Kyc2Step1GenderClickListener implements DialogInterface.OnClickListener {
    public final Kyc2Step1Activity activity;

    public Kyc2Step1GenderClickListener(Kyc2Step1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Kyc2Step1Activity kyc2Step1Activity = this.activity;
        // Dialog rows must follow Gender declaration order, so index 1 selects the second
        // constant, and an index out of range throws.
        Gender gender = Gender.values()[i];
        kyc2Step1Activity.gender = gender;
        // The label comes from the gender's string resource, so the shown text follows the app's
        // resource configuration.
        if (gender != null) {
            ((SelectTextLayout) kyc2Step1Activity.findCachedViewById(R.id.select_gender)).setText(kyc2Step1Activity.getString(gender.getStringRes()));
        } else {
            ((SelectTextLayout) kyc2Step1Activity.findCachedViewById(R.id.select_gender)).setText(null);
        }
    }
}
