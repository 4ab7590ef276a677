package app.account.remote;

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

import d1.i0.a;
import d1.i0.f;
import d1.i0.o;
import d1.i0.s;
import d1.i0.t;
import d1.i0.u;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Retrofit-style service for spot, lever, fiat-purchase, C2C and wallet endpoints. Annotations
 * come from d1.i0: f is GET, o is POST, t is a query parameter, u a query map, a the request body
 * and s a path segment. Every call returns a d.c.a.b.f stream of the server's ApiResult envelope.
 */
public interface AssetApi {

    @f("spot/user/asset/assetCoinList")
    d.c.a.b.f<ApiResult<List<CoinType>>> getAssetCoinTypes(@t("type") String type);

    @f("spot/user/asset/assetList")
    d.c.a.b.f<ApiResult<List<AssetListBean>>> getAssetList(@t("assetType") String assetType, @t("coinType") String coinType);

    /**
     * Paging is by page and count; the returned ListDataBean carries the records for that page
     * only.
     */
    @f("spot/user/asset/spotAssetDetail")
    d.c.a.b.f<ApiResult<ListDataBean<AssetRecordBean>>> getAssetRecords(@t("page") int page, @t("count") int count, @t("coinType") String coin, @t("type") String type);

    @f("market/data/ticker")
    d.c.a.b.f<ApiResult<List<TradeTicker>>> getTickers(@t("symbol") String symbol, @t("version") String version);

    /**
     * type is a boxed Integer, so passing null leaves the filter unset instead of sending zero.
     */
    @f("spot/lever/transfer/asset/change/list")
    d.c.a.b.f<ApiResult<ListDataBean4<LoanAssetRecordBean>>> getLoanAssetChangeList(@t("page") int page, @t("count") int count, @t("coin") String coin, @t("type") Integer type);

    @f("spot/user/asset/transferCoinList")
    d.c.a.b.f<ApiResult<List<AssetTransferCoinType>>> getTransferCoinTypes(@t("fromType") String fromType, @t("toType") String toType);

    /**
     * The path spells "tranfer" and "insideTranferGetAsset" this way; the server route must match
     * exactly, so keep the spelling.
     */
    @f("spot/user/tranfer/insideTranferGetAsset")
    d.c.a.b.f<ApiResult<AssetCoinTransferCount>> getInsideTransferAsset(@t("coinType") String coinType, @t("fromType") String fromType, @t("toType") String toType);

    /**
     * POST with a string map body; keys must match what the counter transfer endpoint expects.
     */
    @o("counter/user/transfer")
    d.c.a.b.f<ApiResult<Object>> transferCounter(@a Map<String, String> param);

    @f("counter/user/third/asset")
    d.c.a.b.f<ApiResult<Map<String, BigDecimal>>> getThirdPartyAssets();

    @f("counter/user/third/transferCoins")
    d.c.a.b.f<ApiResult<List<String>>> getThirdTransferCoins();

    @o("counter/user/third/transfer")
    d.c.a.b.f<ApiResult<Object>> transferThird(@a Map<String, String> param);

    @f("spot/lever/transfer/asset/info")
    d.c.a.b.f<ApiResult<AssetLeverTotalBean>> getLeverAssetInfo();

    @f("spot/lever/transfer/asset/list")
    d.c.a.b.f<ApiResult<List<LeverAssetListBean>>> getLeverAssetList(@t("coin") String coinType);

    @f("spot/lever/transfer/asset/collect")
    d.c.a.b.f<ApiResult<AssetTotalBean>> getLeverAssetTotal();

    @f("spot/moonpay/anon/quote")
    d.c.a.b.f<ApiResult<MoonpayPriceBean>> getMoonpayQuote(@t("source") String source, @t("target") String target, @t("sourceAmount") String sourceAmount);

    @o("spot/moonpay/createorder")
    d.c.a.b.f<ApiResult<String>> createMoonpayOrder(@a Map<String, String> param);

    /**
     * All filters and paging for this list travel in the query map, so an empty map sends no
     * parameters.
     */
    @f("spot/moonpay/order/list")
    d.c.a.b.f<ApiResult<ListDataBean2<BuyBitOrderBean>>> getMoonpayOrderList(@u Map<String, String> param);

    @f("spot/user/anon/simplex/getCurrencyList")
    d.c.a.b.f<ApiResult<SimplexCoin>> getSimplexCurrencies(@t("coin") String coin);

    @o("spot/user/anon/simplex/getQuote")
    d.c.a.b.f<ApiResult<SimplexQuote>> getSimplexQuote(@a Map<String, String> param);

    /**
     * Takes back the SimplexQuote returned by getSimplexQuote as the body, so the quote object
     * must be passed unchanged.
     */
    @o("spot/user/simplex/getForm")
    d.c.a.b.f<ApiResult<SimplexForm>> getSimplexForm(@a SimplexQuote param);

    @f("spot/user/simplex/checkSelect")
    d.c.a.b.f<ApiResult<SimplexRisk>> getSimplexRisk();

    @f("spot/user/simplex/select")
    d.c.a.b.f<ApiResult<Object>> getSimplexSelect();

    /**
     * This list pages by page and rows, unlike the page and count pairs used elsewhere.
     */
    @f("spot/user/simplex/getDepositHistory")
    d.c.a.b.f<ApiResult<ListDataBean5<BuyBitOrderBean>>> getSimplexDepositHistory(@t("begin") String begin, @t("end") String end, @t("page") int page, @t("rows") int rows);

    @f("spot/user/anon/fiatDeal/getPrice")
    d.c.a.b.f<ApiResult<List<FiatDealPrice>>> getFiatDealPrice(@u Map<String, String> param);

    @f("spot/user/fiatDeal/orderList")
    d.c.a.b.f<ApiResult<ListDataBean5<BuyBitOrderBean>>> getBuyBitOrderList(@t("startTime") String startTime, @t("endTime") String endTime, @t("source") String source, @t("page") int page, @t("rows") int rows);

    @f("spot/user/anon/fiatDeal/getCoinAndCurrency")
    d.c.a.b.f<ApiResult<FiatDealCoinAndCurrency>> getFiatDealCoinAndCurrency(@u Map<String, String> param);

    @f("spot/user/anon/fiatDeal/sourceList")
    d.c.a.b.f<ApiResult<List<String>>> getFiatDealSourceList();

    /**
     * source is placed into the URL path, so it must be a bare provider name without slashes.
     */
    @f("spot/user/anon/{source}/getQuote")
    d.c.a.b.f<ApiResult<FiatDealPrice>> getQuoteBySource(@s("source") String source, @u Map<String, String> param);

    /**
     * The response map is read for the checkout page URL of the chosen source.
     */
    @f("spot/user/fiatDeal/{source}/getCheckoutPageUrl")
    d.c.a.b.f<ApiResult<Map<String, String>>> getCheckoutPageUrl(@s("source") String source, @u Map<String, String> param);

    @f("spot/user/asset/assetAccount")
    d.c.a.b.f<ApiResult<AssetAccountBean>> getAssetAccount();

    @f("spot/user/transactionShow/coinConfig")
    d.c.a.b.f<ApiResult<List<AssetCoinConfig>>> getCoinConfigs();

    @f("spot/banxa/anon/prices")
    d.c.a.b.f<ApiResult<BanxaPriceBean>> getBanxaPrices(@t("source") String source, @t("target") String target, @t("sourceAmount") String sourceAmount);

    @o("spot/banxa/createorder")
    d.c.a.b.f<ApiResult<BanxaOrderBean>> createBanxaOrder(@a Map<String, String> param);

    @f("spot/banxa/order/list")
    d.c.a.b.f<ApiResult<ListDataBean2<BuyBitOrderBean>>> getBanxaOrderList(@u Map<String, String> param);

    @f("c2c/onclick/adv/list")
    d.c.a.b.f<ApiResult<ListDataBean2<C2CAdBean>>> getC2cAdList(@u Map<String, String> param);

    @f("c2c/onclick/order/getlist")
    d.c.a.b.f<ApiResult<ListDataBean2<BuyBitOrderBean>>> getC2cOrderList(@u Map<String, String> param);

    @f("c2c/c2c/merchant/userasset")
    d.c.a.b.f<ApiResult<C2CUserAssetBean>> getC2cUserAsset(@t("coinId") String coinId);

    @f("c2c/config/onclick/getonclickservicecharge")
    d.c.a.b.f<ApiResult<String>> getOnclickServiceCharge();

    @f("c2c/config/onclick/getalllegalcurrency")
    d.c.a.b.f<ApiResult<List<AssetsSellConfigBean>>> getLegalCurrencySellConfig();

    @o("c2c/onclick/order/save")
    d.c.a.b.f<ApiResult<Object>> saveC2cOrder(@a Map<String, String> param);

    @f("spot/user/wallet/getUserAddress")
    d.c.a.b.f<ApiResult<DepositAddressBean>> getDepositAddress(@t("coinType") String coinType);

    @f("spot/user/asset/chainNameList")
    d.c.a.b.f<ApiResult<List<ChainNameBean>>> getChainNames(@t("coinType") String coinType);

    @f("spot/user/wallet/getkycQuota")
    d.c.a.b.f<ApiResult<AssetWithdrawQuota>> getWithdrawQuota(@t("coinType") String coinType, @t("type") String type);

    /**
     * The result is an Integer code whose meaning is decided by the caller.
     */
    @f("spot/user/wallet/getWithdrawType")
    d.c.a.b.f<ApiResult<Integer>> getWithdrawType(@t("coinType") String coinType, @t("address") String address, @t("extendParam") String extendParam);

    @o("spot/user/wallet/withdraw")
    d.c.a.b.f<ApiResult<Object>> withdraw(@a Map<String, String> param);

    @f("spot/user/anon/walletChangeTypeList")
    d.c.a.b.f<ApiResult<List<AssetChangeType>>> getWalletChangeTypes(@t("type") String type);

    @f("spot/user/wallet/queryWithdrawAddr")
    d.c.a.b.f<ApiResult<List<AssetWithdrawAddress>>> getWithdrawAddresses(@t("coinType") String coinType);

    @o("spot/user/wallet/addWithdrawAddr")
    d.c.a.b.f<ApiResult<Object>> addWithdrawAddress(@a Map<String, String> param);

    @o("spot/user/wallet/delWithdrawAddr")
    d.c.a.b.f<ApiResult<Object>> deleteWithdrawAddress(@a Map<String, String> param);

    @f("spot/user/wallet/checkWithdrawAddr")
    d.c.a.b.f<ApiResult<Object>> checkWithdrawAddress(@u Map<String, String> param);

    @o("spot/user/wallet/updateWithdrawAddr")
    d.c.a.b.f<ApiResult<Object>> updateWithdrawAddress(@a Map<String, String> param);

    /**
     * Same paging as getAssetRecords, but the count parameter is named pageSize here.
     */
    @f("spot/user/asset/walletAssetDetail")
    d.c.a.b.f<ApiResult<ListDataBean<AssetRecordBean>>> getWalletAssetDetail(@t("page") int page, @t("count") int pageSize, @t("coinType") String coinType, @t("type") String type);

    /**
     * Hits the same path as BasicApi.getCoinUnits.
     */
    @f("counter/fiat/anon/counter/config")
    d.c.a.b.f<ApiResult<List<CoinUnit>>> getCounterCoinUnits();
}
