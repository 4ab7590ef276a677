package app.kyc.ui;

import android.text.Editable;
import android.text.TextWatcher;

import io.bithumb.android.user.kyc.KycCompanyBasicInfo;

/**
 * The company basic step's country field (filled by the country picker, which also keeps the
 * country in the shared request): a change of its text checks the next button again.
 */
public final class CountryTextWatcher implements TextWatcher {
    public final KycCompanyBasicInfo activity;

    public CountryTextWatcher(KycCompanyBasicInfo activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.activity.updateNextButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
