/*
 * Handles the country picker's result for the basic-info screen. When the result code is -1
 * (Activity.RESULT_OK), it parses the country from the intent if there is one and passes it to the
 * screen's applyCountry. Any other code does nothing.
 */
package app.kyc.ui;

import android.content.Intent;

import app.web.navigation.starter.CountryPicker;

import io.bithumb.android.model.remote.CountryInfo;
import io.bithumb.android.user.kyc.KycCompanyBasicInfo;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CountryPickResultHandler2 extends Lambda<Unit> implements Function2<Integer, Intent, Unit> {
    // Click handler that launched the picker. owner.owner is the screen, which also holds the
    // picker.
    public final BasicInfoCountryClickHandler owner;

    public CountryPickResultHandler2(BasicInfoCountryClickHandler basicInfoCountryClickHandler) {
        super(2);
        this.owner = basicInfoCountryClickHandler;
    }

    @Override
    public Unit invoke(Integer resultCode, Intent intent) {
        int intValue = resultCode.intValue();
        CountryInfo countryInfo = null;
        if (intValue == -1) {
            // An OK result with a null intent still reaches applyCountry, with a null country.
            if (intent != null) {
                countryInfo = ((CountryPicker) this.owner.owner.injectedHelper.getValue()).parseCountry(intent);
            }
            KycCompanyBasicInfo kycCompanyBasicInfo = this.owner.owner;
            int i = KycCompanyBasicInfo.INIT_FLAG;
            // All changes to fields and the request are left to the screen's applyCountry.
            kycCompanyBasicInfo.applyCountry(countryInfo);
        }
        return Unit.INSTANCE;
    }
}
