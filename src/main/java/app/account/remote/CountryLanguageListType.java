/*
 * Gson TypeToken subclass that captures the full generic type ApiResult<List<? extends
 * CountryLanguage>> so Gson can deserialize it.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.CountryLanguage;

import java.util.List;

public final class CountryLanguageListType extends com.google.gson.reflect.TypeToken<ApiResult<List<? extends CountryLanguage>>> {
    public CountryLanguageListType() {
    }
}
