/*
 * Retrofit generates the implementation of these declarations, and each call returns an Observable
 * that emits the server's ApiResult envelope. Paths have no leading slash, so Retrofit appends
 * them to the base URL's path. A null @Query argument makes Retrofit leave that parameter out, and
 * each @QueryMap entry becomes one query parameter. The default methods at the end add no logic:
 * each forwards its arguments unchanged to one declared endpoint under the name a screen uses.
 */
package app.account.remote;

import io.reactivex.rxjava3.core.Observable;
import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.AssetAccountBean;
import io.bithumb.android.model.remote.AssetChangeType;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetCoinTransferCount;
import io.bithumb.android.model.remote.AssetLeverTotalBean;
import io.bithumb.android.model.remote.AssetListBean;
import io.bithumb.android.model.remote.AssetRecordBean;
import io.bithumb.android.model.remote.AssetTotalBean;
import io.bithumb.android.model.remote.AssetTransferCoinType;
import io.bithumb.android.model.remote.AssetWithdrawAddress;
import io.bithumb.android.model.remote.AssetWithdrawQuota;
import io.bithumb.android.model.remote.AssetsSellConfigBean;
import io.bithumb.android.model.remote.BanxaOrderBean;
import io.bithumb.android.model.remote.BanxaPriceBean;
import io.bithumb.android.model.remote.BuyBitOrderBean;
import io.bithumb.android.model.remote.C2CAdBean;
import io.bithumb.android.model.remote.C2CUserAssetBean;
import io.bithumb.android.model.remote.ChainNameBean;
import io.bithumb.android.model.remote.CoinType;
import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.remote.DepositAddressBean;
import io.bithumb.android.model.remote.FiatDealCoinAndCurrency;
import io.bithumb.android.model.remote.FiatDealPrice;
import io.bithumb.android.model.remote.LeverAssetListBean;
import io.bithumb.android.model.remote.ListDataBean;
import io.bithumb.android.model.remote.ListDataBean2;
import io.bithumb.android.model.remote.ListDataBean4;
import io.bithumb.android.model.remote.ListDataBean5;
import io.bithumb.android.model.remote.LoanAssetRecordBean;
import io.bithumb.android.model.remote.MoonpayPriceBean;
import io.bithumb.android.model.remote.SimplexCoin;
import io.bithumb.android.model.remote.SimplexForm;
import io.bithumb.android.model.remote.SimplexQuote;
import io.bithumb.android.model.remote.SimplexRisk;
import io.bithumb.android.model.stream.TradeTicker;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Retrofit-style service for spot, lever, fiat-purchase, C2C and wallet endpoints. Annotations
 * come from d1.i0: f is GET, o is POST, t is a query parameter, u a query map, a the request body
 * and s a path segment. Every call returns a io.reactivex.rxjava3.core.Observable stream of the server's ApiResult envelope.
 */
public interface AssetApi {

    /**
     * Passing null for type sends the request with no type parameter at all.
     */
    @GET("spot/user/asset/assetCoinList")
    Observable<ApiResult<List<CoinType>>> getAssetCoinTypes(@Query("type") String type);

    /**
     * Either argument may be null to leave that parameter off; for example, assetType set and
     * coinType null sends only assetType.
     */
    @GET("spot/user/asset/assetList")
    Observable<ApiResult<List<AssetListBean>>> getAssetList(@Query("assetType") String assetType, @Query("coinType") String coinType);

    /**
     * Paged with page and count; the Java parameter coin is sent under the query name coinType.
     */
    @GET("spot/user/asset/spotAssetDetail")
    Observable<ApiResult<ListDataBean<AssetRecordBean>>> getAssetRecords(@Query("page") int page, @Query("count") int count, @Query("coinType") String coin, @Query("type") String type);

    /**
     * Market data that still arrives inside the ApiResult envelope; a null symbol or version omits
     * that parameter.
     */
    @GET("market/data/ticker")
    Observable<ApiResult<List<TradeTicker>>> getTickers(@Query("symbol") String symbol, @Query("version") String version);

    /**
     * type is a boxed Integer, so callers can pass null to omit it, which an int parameter could
     * not do; coin is sent as coin here, not coinType.
     */
    @GET("spot/lever/transfer/asset/change/list")
    Observable<ApiResult<ListDataBean4<LoanAssetRecordBean>>> getLoanAssetChangeList(@Query("page") int page, @Query("count") int count, @Query("coin") String coin, @Query("type") Integer type);

    /**
     * The same fromType and toType pair also goes to getInsideTransferAsset, which adds coinType.
     */
    @GET("spot/user/asset/transferCoinList")
    Observable<ApiResult<List<AssetTransferCoinType>>> getTransferCoinTypes(@Query("fromType") String fromType, @Query("toType") String toType);

    @GET("spot/user/tranfer/insideTranferGetAsset")
    Observable<ApiResult<AssetCoinTransferCount>> getInsideTransferAsset(@Query("coinType") String coinType, @Query("fromType") String fromType, @Query("toType") String toType);

    /**
     * The map is serialized as the request body by the configured converter; postAssetsTransfer
     * below forwards here.
     */
    @POST("counter/user/transfer")
    Observable<ApiResult<Object>> transferCounter(@Body Map<String, String> param);

    /**
     * The payload maps string keys to BigDecimal amounts, which keeps decimal values exact instead
     * of rounding them as double would.
     */
    @GET("counter/user/third/asset")
    Observable<ApiResult<Map<String, BigDecimal>>> getThirdPartyAssets();

    @GET("counter/user/third/transferCoins")
    Observable<ApiResult<List<String>>> getThirdTransferCoins();

    @POST("counter/user/third/transfer")
    Observable<ApiResult<Object>> transferThird(@Body Map<String, String> param);

    @GET("spot/lever/transfer/asset/info")
    Observable<ApiResult<AssetLeverTotalBean>> getLeverAssetInfo();

    /**
     * The Java parameter coinType is sent under the query name coin.
     */
    @GET("spot/lever/transfer/asset/list")
    Observable<ApiResult<List<LeverAssetListBean>>> getLeverAssetList(@Query("coin") String coinType);

    @GET("spot/lever/transfer/asset/collect")
    Observable<ApiResult<AssetTotalBean>> getLeverAssetTotal();

    /**
     * All three values are strings, so amounts keep the caller's formatting; buyWithMoonpay
     * forwards here.
     */
    @GET("spot/moonpay/anon/quote")
    Observable<ApiResult<MoonpayPriceBean>> getMoonpayQuote(@Query("source") String source, @Query("target") String target, @Query("sourceAmount") String sourceAmount);

    @POST("spot/moonpay/createorder")
    Observable<ApiResult<String>> createMoonpayOrder(@Body Map<String, String> param);

    @GET("spot/moonpay/order/list")
    Observable<ApiResult<ListDataBean2<BuyBitOrderBean>>> getMoonpayOrderList(@QueryMap Map<String, String> param);

    @GET("spot/user/anon/simplex/getCurrencyList")
    Observable<ApiResult<SimplexCoin>> getSimplexCurrencies(@Query("coin") String coin);

    /**
     * Although it fetches a quote, this posts its map as a body; its SimplexQuote result is the
     * type getSimplexForm takes.
     */
    @POST("spot/user/anon/simplex/getQuote")
    Observable<ApiResult<SimplexQuote>> getSimplexQuote(@Body Map<String, String> param);

    /**
     * Takes a SimplexQuote object as the body, so a result of getSimplexQuote can be posted back
     * without rebuilding it.
     */
    @POST("spot/user/simplex/getForm")
    Observable<ApiResult<SimplexForm>> getSimplexForm(@Body SimplexQuote param);

    @GET("spot/user/simplex/checkSelect")
    Observable<ApiResult<SimplexRisk>> getSimplexRisk();

    /**
     * A GET with no parameters and an untyped payload; agreeBuyRisk forwards here.
     */
    @GET("spot/user/simplex/select")
    Observable<ApiResult<Object>> getSimplexSelect();

    /**
     * begin and end go out exactly as the caller formats them, alongside page and rows.
     */
    @GET("spot/user/simplex/getDepositHistory")
    Observable<ApiResult<ListDataBean5<BuyBitOrderBean>>> getSimplexDepositHistory(@Query("begin") String begin, @Query("end") String end, @Query("page") int page, @Query("rows") int rows);

    @GET("spot/user/anon/fiatDeal/getPrice")
    Observable<ApiResult<List<FiatDealPrice>>> getFiatDealPrice(@QueryMap Map<String, String> param);

    /**
     * Pages with page and rows like getSimplexDepositHistory, and adds source beside the time
     * range.
     */
    @GET("spot/user/fiatDeal/orderList")
    Observable<ApiResult<ListDataBean5<BuyBitOrderBean>>> getBuyBitOrderList(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("source") String source, @Query("page") int page, @Query("rows") int rows);

    @GET("spot/user/anon/fiatDeal/getCoinAndCurrency")
    Observable<ApiResult<FiatDealCoinAndCurrency>> getFiatDealCoinAndCurrency(@QueryMap Map<String, String> param);

    @GET("spot/user/anon/fiatDeal/sourceList")
    Observable<ApiResult<List<String>>> getFiatDealSourceList();

    /**
     * source is substituted into the path and URL-encoded by Retrofit: for source x the request
     * goes to spot/user/anon/x/getQuote, with the map's entries added as query parameters.
     */
    @GET("spot/user/anon/{source}/getQuote")
    Observable<ApiResult<FiatDealPrice>> getQuoteBySource(@Path("source") String source, @QueryMap Map<String, String> param);

    /**
     * Same path substitution as getQuoteBySource; the payload is a plain string-to-string map
     * rather than a model class.
     */
    @GET("spot/user/fiatDeal/{source}/getCheckoutPageUrl")
    Observable<ApiResult<Map<String, String>>> getCheckoutPageUrl(@Path("source") String source, @QueryMap Map<String, String> param);

    @GET("spot/user/asset/assetAccount")
    Observable<ApiResult<AssetAccountBean>> getAssetAccount();

    @GET("spot/user/transactionShow/coinConfig")
    Observable<ApiResult<List<AssetCoinConfig>>> getCoinConfigs();

    /**
     * Parameter names and order match getMoonpayQuote, so buyWithBanxa and buyWithMoonpay forward
     * the same three values.
     */
    @GET("spot/banxa/anon/prices")
    Observable<ApiResult<BanxaPriceBean>> getBanxaPrices(@Query("source") String source, @Query("target") String target, @Query("sourceAmount") String sourceAmount);

    @POST("spot/banxa/createorder")
    Observable<ApiResult<BanxaOrderBean>> createBanxaOrder(@Body Map<String, String> param);

    @GET("spot/banxa/order/list")
    Observable<ApiResult<ListDataBean2<BuyBitOrderBean>>> getBanxaOrderList(@QueryMap Map<String, String> param);

    /**
     * Results come back in ListDataBean2, the same wrapper the Moonpay and Banxa order lists use.
     */
    @GET("c2c/onclick/adv/list")
    Observable<ApiResult<ListDataBean2<C2CAdBean>>> getC2cAdList(@QueryMap Map<String, String> param);

    @GET("c2c/onclick/order/getlist")
    Observable<ApiResult<ListDataBean2<BuyBitOrderBean>>> getC2cOrderList(@QueryMap Map<String, String> param);

    @GET("c2c/c2c/merchant/userasset")
    Observable<ApiResult<C2CUserAssetBean>> getC2cUserAsset(@Query("coinId") String coinId);

    /**
     * The charge arrives as a String, so any parsing is left to the caller.
     */
    @GET("c2c/config/onclick/getonclickservicecharge")
    Observable<ApiResult<String>> getOnclickServiceCharge();

    @GET("c2c/config/onclick/getalllegalcurrency")
    Observable<ApiResult<List<AssetsSellConfigBean>>> getLegalCurrencySellConfig();

    @POST("c2c/onclick/order/save")
    Observable<ApiResult<Object>> saveC2cOrder(@Body Map<String, String> param);

    @GET("spot/user/wallet/getUserAddress")
    Observable<ApiResult<DepositAddressBean>> getDepositAddress(@Query("coinType") String coinType);

    @GET("spot/user/asset/chainNameList")
    Observable<ApiResult<List<ChainNameBean>>> getChainNames(@Query("coinType") String coinType);

    @GET("spot/user/wallet/getkycQuota")
    Observable<ApiResult<AssetWithdrawQuota>> getWithdrawQuota(@Query("coinType") String coinType, @Query("type") String type);

    /**
     * The payload is a bare Integer; address and extendParam travel as query parameters, so they
     * appear in the request URL.
     */
    @GET("spot/user/wallet/getWithdrawType")
    Observable<ApiResult<Integer>> getWithdrawType(@Query("coinType") String coinType, @Query("address") String address, @Query("extendParam") String extendParam);

    /**
     * The withdrawal request is a body map, and nothing here checks its keys.
     */
    @POST("spot/user/wallet/withdraw")
    Observable<ApiResult<Object>> withdraw(@Body Map<String, String> param);

    /**
     * The withdraw to the related platform (its withdraw page sends coinType, qty, capitalCode,
     * googleCode). No endpoint is known: the path is a stand-in named after the withdraw above.
     */
    @POST("spot/user/wallet/withdrawPlatform")
    Observable<ApiResult<Object>> withdrawBithumb(@Body Map<String, String> param);

    /**
     * The coins that can be withdrawn to the related platform (its coin picker). No endpoint is
     * known: the path is a stand-in named after the withdraw above.
     */
    @GET("spot/user/wallet/withdrawPlatformCoinTypes")
    Observable<ApiResult<List<String>>> getCoinTypes();

    @GET("spot/user/anon/walletChangeTypeList")
    Observable<ApiResult<List<AssetChangeType>>> getWalletChangeTypes(@Query("type") String type);

    @GET("spot/user/wallet/queryWithdrawAddr")
    Observable<ApiResult<List<AssetWithdrawAddress>>> getWithdrawAddresses(@Query("coinType") String coinType);

    @POST("spot/user/wallet/addWithdrawAddr")
    Observable<ApiResult<Object>> addWithdrawAddress(@Body Map<String, String> param);

    /**
     * delWithdrawAddr below forwards here.
     */
    @POST("spot/user/wallet/delWithdrawAddr")
    Observable<ApiResult<Object>> deleteWithdrawAddress(@Body Map<String, String> param);

    /**
     * Unlike add, delete and update, the check sends its map as query parameters on a GET.
     */
    @GET("spot/user/wallet/checkWithdrawAddr")
    Observable<ApiResult<Object>> checkWithdrawAddress(@QueryMap Map<String, String> param);

    @POST("spot/user/wallet/updateWithdrawAddr")
    Observable<ApiResult<Object>> updateWithdrawAddress(@Body Map<String, String> param);

    /**
     * pageSize is sent as count, the same query name getAssetRecords uses.
     */
    @GET("spot/user/asset/walletAssetDetail")
    Observable<ApiResult<ListDataBean<AssetRecordBean>>> getWalletAssetDetail(@Query("page") int page, @Query("count") int pageSize, @Query("coinType") String coinType, @Query("type") String type);

    /**
     * Same path and result type as BasicApi.getCoinUnits, so either interface can load the list.
     */
    @GET("counter/fiat/anon/counter/config")
    Observable<ApiResult<List<CoinUnit>>> getCounterCoinUnits();

    /** Deleting a saved withdrawal address, as the address book's long-press menu sends it. */
    default Observable<ApiResult<Object>> delWithdrawAddr(Map<String, String> param) {
        // Forwards the map unchanged to POST spot/user/wallet/delWithdrawAddr.
        return deleteWithdrawAddress(param);
    }

    /** The internal transfer as the transfer screen sends it (the counter transfer endpoint). */
    default Observable<ApiResult<Object>> postAssetsTransfer(Map<String, String> param) {
        // Sends the map to POST counter/user/transfer without adding or checking keys.
        return transferCounter(param);
    }

    /** A channel's price for a fiat amount, as the buy-channel list asks it of Banxa. */
    default Observable<ApiResult<BanxaPriceBean>> buyWithBanxa(String fiatCode, String coinCode, String fiatAmount) {
        // fiatCode goes out as source, coinCode as target and fiatAmount as sourceAmount; for
        // example, EUR, BTC and 100 become source=EUR, target=BTC and sourceAmount=100.
        return getBanxaPrices(fiatCode, coinCode, fiatAmount);
    }

    /** The same for MoonPay. */
    default Observable<ApiResult<MoonpayPriceBean>> buyWithMoonpay(String fiatCode, String coinCode, String fiatAmount) {
        // Uses the same mapping of fiatCode, coinCode and fiatAmount onto source, target and
        // sourceAmount.
        return getMoonpayQuote(fiatCode, coinCode, fiatAmount);
    }

    /** The same for any other partner, by its source name. */
    default Observable<ApiResult<FiatDealPrice>> buyWithChannel(String source, Map<String, String> param) {
        // Both arguments pass unchanged to getQuoteBySource's path segment and query map.
        return getQuoteBySource(source, param);
    }

    /** A partner's checkout page for a quoted deal, as the channel dialog asks it. */
    default Observable<ApiResult<Map<String, String>>> getCheckout(String source, Map<String, String> param) {
        // The result stays inside the ApiResult envelope; nothing here extracts anything from the
        // returned map.
        return getCheckoutPageUrl(source, param);
    }

    /** Records that the user accepted the Simplex risk notice (the risk dialog's confirm). */
    default Observable<ApiResult<Object>> agreeBuyRisk() {
        // Issues a plain GET to spot/user/simplex/select with no parameters; the payload is
        // untyped.
        return getSimplexSelect();
    }
}
