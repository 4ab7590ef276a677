package app.kyc.ui;

import android.text.Editable;
import android.text.TextWatcher;

import io.bithumb.android.user.kyc.KycCompanyBasicInfo;

/**
 * The company basic step's registration-number field: the typed number goes into the shared
 * request (an emptied field as none) and the next button is checked again.
 */
public final class SignCodeTextWatcher implements TextWatcher {
    public final KycCompanyBasicInfo activity;

    public SignCodeTextWatcher(KycCompanyBasicInfo activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.activity.request.setNumber(s == null || s.length() == 0 ? null : s.toString());
        this.activity.updateNextButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
