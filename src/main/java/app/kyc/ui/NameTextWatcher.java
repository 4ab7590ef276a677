package app.kyc.ui;

import android.text.Editable;
import android.text.TextWatcher;

import io.bithumb.android.user.kyc.KycCompanyBasicInfo;

/**
 * The company basic step's name field: the typed name goes into the shared request as the
 * enterprise name (an emptied field as none) and the next button is checked again.
 */
public final class NameTextWatcher implements TextWatcher {
    public final KycCompanyBasicInfo activity;

    public NameTextWatcher(KycCompanyBasicInfo activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.activity.request.setEnterpriseName(s == null || s.length() == 0 ? null : s.toString());
        this.activity.updateNextButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
