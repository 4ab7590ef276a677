/*
 * Declares building an Intent from a CountryInfo and reading a CountryInfo from an Intent.
 */
package app.web.navigation.starter;

import android.content.Context;
import android.content.Intent;

import io.bithumb.android.model.remote.CountryInfo;

public interface CountryPicker {
    Intent createIntent(Context context, CountryInfo countryInfo);

    CountryInfo parseCountry(Intent intent);
}
