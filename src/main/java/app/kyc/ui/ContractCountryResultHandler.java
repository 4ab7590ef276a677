/*
 * Handles the country picker's result for the contract-info screen. On result code -1
 * (Activity.RESULT_OK), it parses the country from the returned intent and stores it on the
 * screen. It then shows the country's name in the country field and sets it as the request's
 * nationality, or clears the field when no country was parsed. It refreshes the next button in
 * both cases. Any other result code leaves the screen unchanged.
 */
package app.kyc.ui;

import android.content.Intent;
import android.widget.EditText;

import app.web.navigation.starter.CountryPicker;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.model.remote.CountryInfo;
import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyContractInfo;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ContractCountryResultHandler extends Lambda<Unit> implements Function2<Integer, Intent, Unit> {
    // Click handler that launched the picker. owner.owner is the screen.
    public final ContractCountryClickHandler owner;

    public ContractCountryResultHandler(ContractCountryClickHandler contractCountryClickHandler) {
        super(2);
        this.owner = contractCountryClickHandler;
    }

    @Override
    public Unit invoke(Integer resultCode, Intent intent) {
        int intValue = resultCode.intValue();
        if (intValue == -1) {
            // A null intent leaves countryInfo null, so it takes the same path as a pick that
            // yields no country: the field is cleared.
            CountryInfo countryInfo = null;
            if (intent != null) {
                countryInfo = ((CountryPicker) this.owner.owner.config.getValue()).parseCountry(intent);
            }
            KycCompanyContractInfo kycCompanyContractInfo = this.owner.owner;
            // Assigned even when null. A successful result without a country therefore replaces
            // any country picked earlier.
            kycCompanyContractInfo.countryInfo = countryInfo;
            if (countryInfo != null) {
                ((TextInputEditText) kycCompanyContractInfo.findView(R.id.kycCompanyCountryContent)).setText(countryInfo.getCountryName());
                kycCompanyContractInfo.kycRequest.setNationality(countryInfo);
            } else {
                TextInputEditText textInputEditText = (TextInputEditText) kycCompanyContractInfo.findView(R.id.kycCompanyCountryContent);
                EditText editText = (TextInputEditText) kycCompanyContractInfo.findView(R.id.kycCompanyCountryContent);
                Intrinsics.checkNotNullExpressionValue(editText, "kycCompanyCountryContent");
                // Null text empties the field the user sees.
                editText.setText((CharSequence) null);
            }
            // Runs after both branches, so the button state follows whatever the field now holds.
            kycCompanyContractInfo.updateNextButton();
        }
        return Unit.INSTANCE;
    }
}
