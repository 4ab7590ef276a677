/*
 * Handles the result of the country picker opened by SendSmsCodeClickHandler. On an OK result it
 * parses the picked country from the returned intent and stores it on the SMS verification
 * activity through setCountry. Any other result code leaves the current country unchanged.
 */
package app.security;

import android.content.Intent;

import app.web.navigation.starter.CountryPicker;
import io.bithumb.android.model.remote.CountryInfo;
import io.bithumb.android.user.security.TurnOnSMSVerificationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CountryPickResultHandler extends Lambda<Unit> implements Function2<Integer, Intent, Unit> {
    public final SendSmsCodeClickHandler owner;

    public CountryPickResultHandler(SendSmsCodeClickHandler sendSmsCodeClickHandler) {
        super(2);
        this.owner = sendSmsCodeClickHandler;
    }

    @Override
    public final Unit invoke(Integer resultCode, Intent intent) {
        // Unboxing a null result code would throw a NullPointerException here.
        int i = resultCode.intValue();
        // -1 is Android's Activity.RESULT_OK. A cancelled pick returns 0 and skips the update.
        if (i == -1) {
            TurnOnSMSVerificationActivity turnOnSMSVerificationActivity = this.owner.owner;
            CountryInfo countryInfo;
            // An OK result without an intent still calls setCountry, but with null, which clears
            // the selection.
            if (intent != null) {
                countryInfo = ((CountryPicker) this.owner.owner.countryPickerLazy.getValue()).parseCountry(intent);
            } else {
                countryInfo = null;
            }
            TurnOnSMSVerificationActivity.Launcher companion = TurnOnSMSVerificationActivity.Companion;
            turnOnSMSVerificationActivity.setCountry(countryInfo);
        }
        return Unit.INSTANCE;
    }
}
