/*
 * Result callback for the country picker that Step2ClickHandler launches. On an OK result it
 * parses the returned intent into a CountryInfo and stores it in the step-2 activity's countryInfo
 * property, which is entry 1 of its properties table.
 */
package app.kyc.ui;

import android.content.Intent;

import app.web.navigation.starter.CountryPicker;

import io.bithumb.android.model.remote.CountryInfo;
import io.bithumb.android.user.kyc.Kyc2Step2Activity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CountryResultHandler extends Lambda<Unit> implements Function2<Integer, Intent, Unit> {
    public final Step2ClickHandler handler;

    @Override
    public final Unit invoke(Integer resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. A cancelled or other result leaves the stored country as it
        // was.
        if (resultCode.intValue() == -1) {
            // An OK result with no intent data stores null, which clears the country.
            CountryInfo it = (data != null ? ((CountryPicker) this.handler.activity.kycHandler.getValue()).parseCountry(data) : null);
            Kyc2Step2Activity activity = this.handler.activity;
            activity.countryInfo.setValue(activity, Kyc2Step2Activity.properties[1], it);
        }
        return Unit.INSTANCE;
    }

    public CountryResultHandler(Step2ClickHandler handler) {
        super(2);
        this.handler = handler;
    }
}
