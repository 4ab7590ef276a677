package app.kyc.ui;

import android.text.Editable;
import android.text.TextWatcher;

import io.bithumb.android.user.kyc.KycCompanyContractInfo;

/**
 * The company contact step's name field: the typed name goes into the shared request and the
 * next button is checked again.
 */
public final class ContractNameTextWatcher implements TextWatcher {
    public final KycCompanyContractInfo info;

    public ContractNameTextWatcher(KycCompanyContractInfo info) {
        this.info = info;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.info.kycRequest.setName(s == null ? null : s.toString());
        this.info.updateNextButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
