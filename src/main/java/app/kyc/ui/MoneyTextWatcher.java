package app.kyc.ui;

import android.text.Editable;
import android.text.TextWatcher;

import io.bithumb.android.user.kyc.KycCompanyOperateInfoAct;

/**
 * The company operation step's source-of-funds field: the typed text goes into the shared request
 * as the income and the next button is checked again.
 */
public final class MoneyTextWatcher implements TextWatcher {
    public final KycCompanyOperateInfoAct act;

    public MoneyTextWatcher(KycCompanyOperateInfoAct act) {
        this.act = act;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.act.request.setIncome(s == null ? null : s.toString());
        this.act.updateSubmitButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
