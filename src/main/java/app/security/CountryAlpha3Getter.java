/*
 * Supplies the alpha-3 code of the country currently held on the SMS activity. It walks binding,
 * host and activity again on every call, so a later change of country is picked up.
 */
package app.security;

import io.bithumb.android.model.remote.CountryInfo;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CountryAlpha3Getter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CountryCodeBinding binding;

    @Override
    public Object invoke() {
        CountryInfo countryInfo = this.binding.host.activity.countryInfo;
        if (countryInfo != null) {
            return countryInfo.getAlpha3Code();
        }
        // If no country has been set yet, the result is null rather than an empty code.
        return null;
    }

    public CountryAlpha3Getter(CountryCodeBinding binding) {
        super(0);
        this.binding = binding;
    }
}
