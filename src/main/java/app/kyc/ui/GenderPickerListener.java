package app.kyc.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.model.Gender;
import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyContractInfo;

/**
 * Click listener for the gender dialog on the contract-info screen. The clicked index selects a
 * Gender constant. That constant's label fills the gender field and a gender name goes into the
 * KYC request. After that, the next button is re-evaluated.
 */
public final class GenderPickerListener implements DialogInterface.OnClickListener {
    public final KycCompanyContractInfo contractInfo;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        KycCompanyContractInfo info = this.contractInfo;
        // The index maps directly onto the declaration order of Gender.values(). An index past the
        // last constant throws ArrayIndexOutOfBoundsException.
        Gender gender = Gender.values()[which];
        int defaultInt = KycCompanyContractInfo.DEFAULT_INT;
        if (gender != null) {
            ((TextInputEditText) info.findView(R.id.kycCompanyContractGenderContent)).setText((CharSequence) info.getString(gender.getStringRes()));
            // Only two names are stored here. A label equal to gender_male stores MALE, and every
            // other label stores FEMALE.
            info.kycRequest.setGender(gender.getStringRes() == R.string.gender_male ? Gender.MALE.name() : Gender.FEMALE.name());
        } else {
            EditText text = (TextInputEditText) info.findView(R.id.kycCompanyContractGenderContent);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "kycCompanyContractGenderContent");
            text.setText((CharSequence) null);
        }

        // Runs after either branch, so the button state follows the updated field.
        info.updateNextButton();
    }

    public GenderPickerListener(KycCompanyContractInfo contractInfo) {
        this.contractInfo = contractInfo;
    }
}
