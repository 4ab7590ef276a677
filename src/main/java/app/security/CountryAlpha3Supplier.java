/*
 * Supplies the alpha-3 code of the country currently selected on the SMS verification screen, or
 * null when no country has been picked.
 */
package app.security;

import io.bithumb.android.model.remote.CountryInfo;
import io.bithumb.android.user.security.TurnOnSMSVerificationActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CountryAlpha3Supplier extends Lambda<String> implements Function0<String> {
    public final TurnOnSMSVerificationActivity owner;

    public CountryAlpha3Supplier(TurnOnSMSVerificationActivity turnOnSMSVerificationActivity) {
        super(0);
        this.owner = turnOnSMSVerificationActivity;
    }

    @Override
    public final String invoke() {
        // The field is read at call time, so a later country pick changes what the next call
        // returns.
        CountryInfo countryInfo = this.owner.countryInfo;
        if (countryInfo != null) {
            return countryInfo.getAlpha3Code();
        }
        return null;
    }
}
