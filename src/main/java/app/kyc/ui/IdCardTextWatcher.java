package app.kyc.ui;

import android.text.Editable;
import android.text.TextWatcher;

import io.bithumb.android.user.kyc.KycCompanyContractInfo;

/**
 * The company contact step's document-number field: the typed number goes into the shared
 * request and the next button is checked again.
 */
public final class IdCardTextWatcher implements TextWatcher {
    public final KycCompanyContractInfo info;

    public IdCardTextWatcher(KycCompanyContractInfo info) {
        this.info = info;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.info.kycRequest.setPapersId(s == null ? null : s.toString());
        this.info.updateNextButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
