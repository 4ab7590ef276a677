/*
 * Builds the localized country list for a single-page paging source: it fetches country-language
 * records from the account service, caches them, and joins each record's alpha-3 code against a
 * name map read from a per-language JSON asset. Records whose code has no entry in that map are
 * dropped, so the asset decides which countries appear. The whole list arrives from
 * createInitialRequest, the paging hooks report every page as the last one, and load-more requests
 * throw IllegalStateException.
 */
package app.country;

import android.app.Application;

import app.account.remote.AccountRepository;
import app.account.remote.CountryLanguageListType;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.base.language.LanguageSettingUtil;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.CountryInfo;
import io.bithumb.android.model.remote.CountryLanguage;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.zchu.rxcache.RxCache;
import com.google.gson.Gson;

public final class CountryInfoRepository extends PagingDataSource<CountryInfo> {
    public final AccountRepository userDataSource;
    public final SchedulerPair appSchedulers;
    public final Application application;
    /**
     * One Gson instance, created in the constructor and reused by every mapping pass to parse the
     * name asset.
     */
    public final com.google.gson.Gson gson;

    public CountryInfoRepository(AccountRepository accountRepository,
                          SchedulerPair schedulerPair,
                          Application application) {
        // both base class arguments left at their defaults
        super(0, 0, 3);
        userDataSource = accountRepository;
        appSchedulers = schedulerPair;
        this.application = application;
        gson = new com.google.gson.Gson();
    }

    @Override
    public boolean isLastPageAfterRefresh(List initialData) {
        // The full list comes in one response, so the page after a refresh is always the last.
        return true;
    }

    @Override
    public Observable<List<CountryInfo>> createInitialRequest(boolean forceInvalidate, int pageSize) {
        Observable countryLanguageObservable = userDataSource.userService.getCountryLanguages();
        // The request is wrapped by RxCache under the key "fetchCountryLanguage" with a
        // FirstCacheTimeoutStrategy of 3600000 ms, which is 60 × 60 × 1000, one hour; the type
        // from CountryLanguageListType tells the cache how to read stored entries back.
        Observable countryCacheObservable = countryLanguageObservable.compose(RxCache.getDefault().transformObservable("fetchCountryLanguage", (new CountryLanguageListType()).getType(), new com.zchu.rxcache.stategy.FirstCacheTimeoutStrategy(3600000L)));
        // MapFunc maps each CacheResult emitted by the cache layer to the data it carries.
        Observable countryLanguageObservable3 = countryCacheObservable.map(new com.zchu.rxcache.data.CacheResult.MapFunc<>());
        // Whatever mapToData emits is what the next map casts to List<CountryLanguage>.
        Observable countryDataExtractFunction = ApiResultKt.mapToData(countryLanguageObservable3);

        Observable countryInfoObservable = countryDataExtractFunction.map(new io.reactivex.rxjava3.functions.Function() {

            @Override
            public Object apply(Object value) throws IOException {
                // Bridge for the raw Function interface: it casts the emitted value and delegates
                // to the typed overload below, so a value that is not a list fails here with
                // ClassCastException.
                return this.apply((List<CountryLanguage>) value);
            }

            public final List<CountryInfo> apply(List<CountryLanguage> countryLanguages) throws IOException {
                List countryInfos2 = new ArrayList();

                // Locale language code, consulted only when the language setting matches none of
                // the cases 1 to 8.
                String langTag = app.util.BigDecimalUtils.getAppLocale().getLanguage();
                // result not used
                LanguageSettingUtil.getInstance().getLanguageType();
                // The English asset is the fallback: it remains when neither the setting nor a
                // locale prefix selects another file.
                String countryFilePath = "country_en.json";
                switch (LanguageSettingUtil.getInstance().getLanguageType()) {
                    case 1:
                        countryFilePath = "country_en.json";
                        break;
                    case 2:
                        countryFilePath = "country_zh.json";
                        break;
                    case 3:
                        countryFilePath = "country_ko.json";
                        break;
                    case 4:
                        countryFilePath = "country_ja.json";
                        break;
                    case 5:
                        countryFilePath = "country_ru.json";
                        break;
                    case 6:
                        countryFilePath = "country_tr.json";
                        break;
                    case 7:
                        countryFilePath = "country_es.json";
                        break;
                    case 8:
                        countryFilePath = "country_fr.json";
                        break;
                    default:
                        // no language chosen in the settings: follow the system language
                        if (!langTag.startsWith("zh")) {
                            if (!langTag.startsWith("ko")) {
                                if (!langTag.startsWith("ja")) {
                                    if (!langTag.startsWith("ru")) {
                                        if (!langTag.startsWith("tr")) {
                                            if (!langTag.startsWith("es")) {
                                                if (langTag.startsWith("fr")) {
                                                    countryFilePath = "country_fr.json";
                                                }
                                            } else {
                                                countryFilePath = "country_es.json";
                                            }
                                        } else {
                                            countryFilePath = "country_tr.json";
                                        }
                                    } else {
                                        countryFilePath = "country_ru.json";
                                    }
                                } else {
                                    countryFilePath = "country_ja.json";
                                }
                            } else {
                                countryFilePath = "country_ko.json";
                            }
                        } else {
                            countryFilePath = "country_zh.json";
                        }
                }

                // Opening the asset can throw IOException, which the map operator delivers to the
                // subscriber as onError.
                InputStream inputStream = application.getResources().getAssets().open(countryFilePath);
                InputStreamReader reader = new InputStreamReader(inputStream);
                com.google.gson.stream.JsonReader jsonReader = gson.newJsonReader(reader);

                // The asset is read as one JSON object mapping alpha-3 codes to display names in
                // the chosen language.
                Map<String, String> countryMap = (Map<String, String>) gson.getAdapter(new StringMapTypeToken()).read(jsonReader);

                // Server order is kept; for example an item with code "KOR" becomes
                // CountryInfo(areaCode, "KOR", name) only if the asset has a "KOR" key, otherwise
                // it is skipped.
                for (CountryLanguage item : countryLanguages) {
                    String countryName = countryMap.get(item.getAlpha3Code());

                    if (countryName != null) {
                        CountryInfo countryInfo = new CountryInfo(item.getAreaCode(), item.getAlpha3Code(), countryName);
                        countryInfos2.add(countryInfo);
                    }
                }
                return countryInfos2;
            }
        });

        // The finished chain is passed to applySchedulers together with the injected SchedulerPair
        // before it is returned.
        return app.util.BigDecimalUtils.applySchedulers(countryInfoObservable, this.appSchedulers);
    }

    @Override
    public Observable createLoadMoreRequest(List currentData, int nextPage) {
        // The list is not paged, so any load-more request throws IllegalStateException.
        throw new IllegalStateException("不能加载更多");
    }

    @Override
    public boolean isLastPageAfterLoadMore(List data) {
        // Same answer as after a refresh: no further pages exist.
        return true;
    }
}
