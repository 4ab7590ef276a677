/*
 * Receives the country picker's result code and data, and stores the parsed country on the
 * identity step screen.
 */
package app.kyc.ui;

import android.content.Intent;

import io.bithumb.android.model.remote.CountryInfo;

import app.web.navigation.starter.CountryPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CountryPickResultHandler extends Lambda<Unit> implements Function2<Integer, Intent, Unit> {
    public final CountryPickClick countryPickClick;

    public CountryPickResultHandler(CountryPickClick countryPickClick2) {
        super(2);
        this.countryPickClick = countryPickClick2;
    }

    @Override
    public final Unit invoke(Integer i, Intent intent) {
        // Only -1, which is Activity.RESULT_OK, is acted on. A cancel or any other code leaves the
        // current country untouched.
        if (i.intValue() == -1) {
            // An OK result that carries no data still calls setCountry, passing null.
            CountryInfo countryInfo = null;
            if (intent != null) {
                countryInfo = ((CountryPicker) this.countryPickClick.activity.dependency.getValue()).parseCountry(intent);
            }
            this.countryPickClick.activity.setCountry(countryInfo);
        }
        return Unit.INSTANCE;
    }
}
