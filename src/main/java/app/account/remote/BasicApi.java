/*
 * Retrofit endpoints for app-wide data. Most wrap their payload in ApiResult, but the error code
 * table and the tradingview time come back bare.
 */
package app.account.remote;

import io.reactivex.rxjava3.core.Observable;
import io.bithumb.android.model.SplashAdImage;
import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.Banners;
import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.remote.ErrorCodeValue;
import io.bithumb.android.model.remote.IndexNotice;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

public interface BasicApi {
    /**
     * The map is the whole response, keyed by string, with no ApiResult around it.
     */
    @GET("counter/errorCode.json")
    Observable<Map<String, ErrorCodeValue>> getErrorCodes();

    @GET("counter/fiat/anon/counter/config")
    Observable<ApiResult<List<CoinUnit>>> getCoinUnits();

    @POST("counter/anon/address")
    Observable<ApiResult<List<String>>> getCounterAddresses();

    /**
     * The leading slash makes Retrofit resolve this against the host root, dropping any path in
     * the base URL; the body arrives as a raw String.
     */
    @GET("/market/tradingview/time")
    Observable<String> getTradingViewTime();

    @GET("counter/user/anon/indexNotice")
    Observable<ApiResult<List<IndexNotice>>> getIndexNotices();

    @GET("counter/user/anon/appScreen")
    Observable<ApiResult<SplashAdImage>> getSplashAd(@Query("type") int type);

    @GET("counter/user/anon/banners")
    Observable<ApiResult<Banners>> getBanners();
}
