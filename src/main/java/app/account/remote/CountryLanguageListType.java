package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.CountryLanguage;

import java.util.List;

/**
 * Subclassing captures the full generic type of ApiResult of a CountryLanguage list.
 */
public final class CountryLanguageListType extends s0.i.c.g0.a<ApiResult<List<? extends CountryLanguage>>> {
    public CountryLanguageListType() {
    }
}
