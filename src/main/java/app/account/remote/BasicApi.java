package app.account.remote;

import io.bithumb.android.model.SplashAdImage;
import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.Banners;
import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.remote.ErrorCodeValue;
import io.bithumb.android.model.remote.IndexNotice;

import d1.i0.f;
import d1.i0.o;
import d1.i0.t;

import java.util.List;
import java.util.Map;

/**
 * Startup and common endpoints. getErrorCodes and getTradingViewTime return raw bodies rather than
 * ApiResult.
 */
public interface BasicApi {
    @f("counter/errorCode.json")
    d.c.a.b.f<Map<String, ErrorCodeValue>> getErrorCodes();

    @f("counter/fiat/anon/counter/config")
    d.c.a.b.f<ApiResult<List<CoinUnit>>> getCoinUnits();

    @o("counter/anon/address")
    d.c.a.b.f<ApiResult<List<String>>> getCounterAddresses();

    /**
     * The leading slash makes this path resolve from the host root, not from any base path.
     */
    @f("/market/tradingview/time")
    d.c.a.b.f<String> getTradingViewTime();

    @f("counter/user/anon/indexNotice")
    d.c.a.b.f<ApiResult<List<IndexNotice>>> getIndexNotices();

    /**
     * type picks which splash-screen variant the server returns.
     */
    @f("counter/user/anon/appScreen")
    d.c.a.b.f<ApiResult<SplashAdImage>> getSplashAd(@t("type") int type);

    @f("counter/user/anon/banners")
    d.c.a.b.f<ApiResult<Banners>> getBanners();
}
