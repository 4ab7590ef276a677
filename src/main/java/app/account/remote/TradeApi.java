/*
 * Retrofit declarations for the trading backend: market data, spot orders and assets, lever
 * borrowing and orders, cbbc option contracts and a flash-option quote. No path here has a leading
 * slash, so each one is resolved against the base URL of the Retrofit instance that builds the
 * interface. Every call wraps its payload in ApiResult except signSpotTransaction. Several pairs
 * share one path and differ only in query parameters and declared payload type, and
 * cancelAllOrders is a default method that forwards to the spot batch cancel endpoint.
 */
package app.account.remote;

import io.reactivex.rxjava3.core.Observable;
import io.bithumb.android.model.option.OptionUnderlyBaseMarketData;
import io.bithumb.android.model.option.OptionsOrderBean;
import io.bithumb.android.model.option.OptionsProfitLoss;
import io.bithumb.android.model.option.OptionsProfitLossUser;
import io.bithumb.android.model.option.body.FetchHistoryOrdersBody;
import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.AssetBalance;
import io.bithumb.android.model.remote.CoinConfig;
import io.bithumb.android.model.remote.CoinIsSign;
import io.bithumb.android.model.remote.FavoriteSymbol;
import io.bithumb.android.model.remote.KlineEntityBean;
import io.bithumb.android.model.remote.LeverAssetBorrowed;
import io.bithumb.android.model.remote.LeverAssetBorrowedChange;
import io.bithumb.android.model.remote.LeverAssetBorrowedDetail;
import io.bithumb.android.model.remote.LeverRepaymentDetail;
import io.bithumb.android.model.remote.ListDataBean;
import io.bithumb.android.model.remote.ListDataBean3;
import io.bithumb.android.model.remote.ListDataBean4;
import io.bithumb.android.model.remote.MarketType;
import io.bithumb.android.model.remote.OrderBean;
import io.bithumb.android.model.remote.RateMapBean;
import io.bithumb.android.model.remote.SignLeverProtocolInfo;
import io.bithumb.android.model.remote.SymbolConfig;
import io.bithumb.android.model.remote.SymbolLeverAssetsInfo;
import io.bithumb.android.model.remote.SymbolLeverAvailable;
import io.bithumb.android.model.remote.TradedOrder;
import io.bithumb.android.model.remote.TradedOrderBean;
import io.bithumb.android.model.remote.TransactionConfig;
import io.bithumb.android.model.remote.body.PlaceOrderBody;
import io.bithumb.android.model.stream.OptionConfig;
import io.bithumb.android.model.stream.TradeTicker;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

public interface TradeApi {
    /**
     * Takes no parameters, so every call asks for the same resource; any narrowing has to be done
     * on the decoded TransactionConfig.
     */
    @GET("market/data/config")
    Observable<ApiResult<TransactionConfig>> getTransactionConfig();

    /**
     * The map is sent as the request body, and Retrofit throws before sending if it is null. The
     * payload is typed Object, so only ApiResult's own fields are useful.
     */
    @POST("spot/user/transaction/cancelOrder")
    Observable<ApiResult<Object>> cancelSpotOrder(@Body() Map<String, String> params);


    /**
     * No parameters; the path sits under spot/user/anon, as do getDefiCoinList and
     * getNewCoinRankingList.
     */
    @GET("spot/user/anon/rateMap")
    Observable<ApiResult<RateMapBean>> getRateMap();


    /**
     * The whole coin configuration comes back as one list; there is no paging parameter.
     */
    @GET("spot/user/transactionShow/coinConfig")
    Observable<ApiResult<List<CoinConfig>>> getCoinConfigList();

    /**
     * 期权合约交易
     */
    @POST("cbbc/transaction/order")
    Observable<ApiResult<Object>> placeOptionOrder(@Body() Map<String, String> params);


    /**
     * Both values go out as query parameters; Retrofit omits a parameter whose value is null, so a
     * null marketType sends only coinType.
     */
    @GET("spot/user/transactionShow/symbolConfig")
    Observable<ApiResult<SymbolConfig>> getSymbolConfig(@Query("coinType") String coinType, @Query("marketType") String marketType);

    /**
     * Open lever orders, paged: the Java pageSize becomes the query key count, so page 2 with
     * pageSize 20 sends page=2&count=20 plus symbol.
     */
    @GET("spot/lever/transaction/order/list/open")
    Observable<ApiResult<ListDataBean<OrderBean>>> getOpenLeverOrders(@Query("page") int page, @Query("count") int pageSize, @Query("symbol") String symbol);


    /**
     * 获取资产列表
     *
     * @param assetType 资产类型
     * @param coinType  币种名称
     */
    @GET("spot/user/asset/assetList")
    Observable<ApiResult<List<AssetBalance>>> getAssetBalances(@Query("assetType") String assetType, @Query("coinType") String coinType);


    /**
     * Same paging keys as the open-order call, while params adds further query pairs beside page,
     * count and symbol. Retrofit throws for a null map or for a null key or value inside it.
     */
    @GET("spot/lever/transaction/order/list/trades")
    Observable<ApiResult<ListDataBean<TradedOrder>>> getLeverTradedOrders(@Query("page") int page, @Query("count") int pageSize, @Query("symbol") String symbol, @QueryMap() Map<String, String> params);


    /**
     * 热门交易对
     */
    @GET("spot/anon/hotSymbolList")
    Observable<ApiResult<List<String>>> getHotSymbols();

    /**
     * Borrowed lever assets as a plain list with no filters; getLeverAssetBorrowedDetails takes a
     * filter map instead.
     */
    @GET("spot/lever/transfer/asset/borrowed")
    Observable<ApiResult<List<LeverAssetBorrowed>>> getLeverAssetBorrowed();

    /**
     * Reads the collected symbols; handleCollect on spot/user/dictionary/collectHandle is the
     * matching write.
     */
    @GET("spot/user/dictionary/getCollect")
    Observable<ApiResult<List<FavoriteSymbol>>> getFavoriteSymbols();

    /**
     * POST with no body parameter; Retrofit sends an empty request body for it.
     */
    @POST("spot/lever/config/sign")
    Observable<ApiResult<Object>> signLeverConfig();

    /**
     * Reads from spot/lever/config/sign/info, a sub-path of the endpoint that signLeverConfig
     * posts to.
     */
    @GET("spot/lever/config/sign/info")
    Observable<ApiResult<SignLeverProtocolInfo>> getSignLeverProtocolInfo();


    /**
     * Repayment detail is keyed by the coin query value, unlike the symbol-keyed lever calls.
     */
    @GET("spot/lever/transaction/repayment-detail")
    Observable<ApiResult<LeverRepaymentDetail>> getLeverRepaymentDetail(@Query("coin") String coin);


    /**
     * 查询K线数据
     */
    @GET("market/data/kline")
    Observable<ApiResult<List<KlineEntityBean>>> getKlines(@Query("symbol") String symbol, @Query("type") String type, @Query("start") long start, @Query("end") long end);


    /**
     * 查询是否是签署的币种
     */
    @GET("spot/user/transaction/isSign")
    Observable<ApiResult<CoinIsSign>> getCoinIsSign(@Query("coinType") String coinType);

    /**
     * 是否签署合约协议
     */
    @GET("spot/user/transactionShow/queryAgreement")
    Observable<ApiResult<Boolean>> getAgreementStatus();

    /**
     * 期权挂盘及行情数据
     */
    @GET("cbbc/contract/base-asset")
    Observable<ApiResult<OptionUnderlyBaseMarketData>> getOptionUnderlyingBaseMarketData(@Query("baseAsset") String baseAsset);

    /**
     * 获取衍生品合约盈亏配置
     */
    @GET("cbbc/contract/collection")
    Observable<ApiResult<List<OptionsProfitLoss>>> getOptionsProfitLossList();


    /**
     * The ticker query is built entirely from the map, so the caller picks every key; an empty map
     * sends no query string.
     */
    @GET("market/data/ticker")
    Observable<ApiResult<List<TradeTicker>>> getTickers(@QueryMap() Map<String, String> params);


    /**
     * Returns a flat string-to-string map rather than a typed bean, so callers read the check
     * result by key.
     */
    @GET("spot/lever/config/auth-sign-check")
    Observable<ApiResult<Map<String, String>>> getAuthSignCheck();

    /**
     * 杠杆撤销订单
     */
    @POST("spot/lever/transaction/order/cancel")
    Observable<ApiResult<Object>> cancelLeverOrder(@Body() Map<String, String> params);

    /**
     * 杠杆委托下单
     */
    @POST("spot/lever/transaction/order/create")
    Observable<ApiResult<Object>> placeLeverOrder(@Body() PlaceOrderBody body);

    /**
     * 委托下单
     */
    @POST("spot/user/transaction/placeOrder")
    Observable<ApiResult<Object>> placeSpotOrder(@Body() PlaceOrderBody body);

    /**
     * 杠杆批量取消
     */
    @POST("spot/lever/transaction/order/cancel/all")
    Observable<ApiResult<Object>> cancelAllLeverOrders(@Body() Map<String, String> params);

    /**
     * All filters travel in params as query pairs; an empty map sends the request with no query
     * string, and a null map makes Retrofit throw.
     */
    @GET("spot/lever/transfer/asset/list")
    Observable<ApiResult<List<LeverAssetBorrowedDetail>>> getLeverAssetBorrowedDetails(@QueryMap() Map<String, String> params);

    /**
     * Returns a plain list of strings with no parameters.
     */
    @GET("spot/user/anon/defiCoinList")
    Observable<ApiResult<List<String>>> getDefiCoinList();

    /**
     * 授权签署协议
     */
    @POST("spot/lever/config/sign/auth")
    Observable<ApiResult<Object>> authorizeLeverSign();


    /**
     * Market types come from the same spot/user/dictionary path family as getFavoriteSymbols.
     */
    @GET("spot/user/dictionary/marketList")
    Observable<ApiResult<List<MarketType>>> getMarketTypes();

    /**
     * Both symbol and side are query values; Retrofit drops either one if it is null rather than
     * failing.
     */
    @GET("spot/lever/transaction/available")
    Observable<ApiResult<SymbolLeverAvailable>> getSymbolLeverAvailable(@Query("symbol") String symbol, @Query("side") String side);

    /**
     * 杠杆借币资产变更记录
     *
     * @param label 标签
     */
    @GET("spot/lever/transfer/asset/change/list")
    Observable<ApiResult<ListDataBean4<LeverAssetBorrowedChange>>> getLeverAssetChangeList(@Query("label") String label, @Query("count") int pageSize, @Query("page") int page, @QueryMap() Map<String, String> params);

    /**
     * Spot open orders use the same page, count and symbol keys as getOpenLeverOrders, with no
     * extra filter map. getLeverAssetChangeList above takes count before page, so its arguments
     * are not in this order.
     */
    @GET("spot/user/transactionShow/openOrders")
    Observable<ApiResult<ListDataBean<OrderBean>>> getOpenOrders(@Query("page") int page, @Query("count") int pageSize, @Query("symbol") String symbol);

    /**
     * The price arrives as a string map, so values stay strings and numeric use needs parsing by
     * the caller.
     */
    @GET("market/data/price")
    Observable<ApiResult<Map<String, String>>> getPrice(@Query("symbol") String symbol);

    /**
     * 所有历史委托
     */
    @GET("spot/lever/transaction/order/list/history")
    Observable<ApiResult<ListDataBean<OrderBean>>> getLeverHistoryOrders(@Query("page") int page, @Query("count") int pageSize, @Query("symbol") String symbol, @QueryMap() Map<String, String> params);

    /**
     * Lever asset info for one symbol; unlike getSymbolLeverAvailable it takes no side.
     */
    @GET("spot/lever/transfer/asset/info")
    Observable<ApiResult<SymbolLeverAssetsInfo>> getSymbolLeverAssetsInfo(@Query("symbol") String symbol);

    /**
     * 获取衍生品可交易品种
     */
    @GET("cbbc/contract/config")
    Observable<ApiResult<List<OptionConfig>>> getOptionConfigs();

    /**
     * 获取用户持仓信息
     */
    @POST("cbbc/transaction/position")
    Observable<ApiResult<ListDataBean3<OptionsOrderBean>>> getOptionsPositions(@Body() FetchHistoryOrdersBody body);

    /**
     * The response is declared as Object rather than ApiResult, so the emitted value is whatever
     * the converter makes of the body and ApiResult accessors cannot be used on it.
     */
    @POST("spot/user/transaction/sign")
    Observable<Object> signSpotTransaction(@Body() Map<String, String> params);

    /**
     * 自选币对操作
     */
    @POST("spot/user/dictionary/collectHandle")
    Observable<ApiResult<Object>> handleCollect(@Body() Map<String, String> params);

    /**
     * 接受协议
     */
    @POST("spot/user/transactionShow/agreeAgreement")
    Observable<ApiResult<Object>> agreeAgreement();

    /**
     * 期权挂盘及行情数据
     */
    @GET("cbbc/contract/base-asset")
    Observable<ApiResult<List<OptionUnderlyBaseMarketData>>> getOptionUnderlyingBaseMarketDataList();

    /**
     * 查询订单详情
     */
    @GET("spot/user/transactionShow/spotTradedOrderList")
    Observable<ApiResult<ListDataBean<TradedOrderBean>>> getSpotTradedOrders(@Query("orderId") String orderId, @Query("symbol") String symbol);

    /**
     * Shares cbbc/contract/collection with getOptionsProfitLossList; this variant adds the
     * optionName query key and keeps the same List<OptionsProfitLoss> payload.
     */
    @GET("cbbc/contract/collection")
    Observable<ApiResult<List<OptionsProfitLoss>>> getOptionsProfitLossByName(@Query("optionName") String optionName);

    /**
     * Order page of the order detail list; TransactionRepository.fetchTradedOrderPage passes the
     * same page, count, symbol and date range as the order list.
     */
    @GET("spot/user/transactionShow/orderDetail")
    Observable<ApiResult<ListDataBean<OrderBean>>> getSpotOrderDetailData(@Query("page") int page, @Query("count") int pageSize, @Query("symbol") String symbol, @QueryMap() Map<String, String> params);

    /**
     * Takes exactly the same parameters as getSpotOrderDetailData and differs from it only in the
     * final path segment, orderList instead of orderDetail.
     */
    @GET("spot/user/transactionShow/orderList")
    Observable<ApiResult<ListDataBean<OrderBean>>> getSpotOrders(@Query("page") int page, @Query("count") int pageSize, @Query("symbol") String symbol, @QueryMap() Map<String, String> params);

    /**
     * 查询flash可交易期权合约
     */
    @GET("flash-option/config/contract-quote")
    Observable<ApiResult<OptionConfig>> getFlashOptionContractQuote(@Query("optionName") String optionName);

    /**
     * Another parameterless string list, read from spot/user/anon.
     */
    @GET("spot/user/anon/newCoinRankingList")
    Observable<ApiResult<List<String>>> getNewCoinRankingList();

    /**
     * Same path as getSpotTradedOrders, but paged with page, count, symbol and a filter map, and
     * decoded as TradedOrder items instead of TradedOrderBean.
     */
    @GET("spot/user/transactionShow/spotTradedOrderList")
    Observable<ApiResult<ListDataBean<TradedOrder>>> getSpotTradedOrderList(@Query("page") int page, @Query("count") int pageSize, @Query("symbol") String symbol, @QueryMap() Map<String, String> params);

    /**
     * 委托批量撤单
     */
    @POST("spot/user/transaction/cancelOrder/batch")
    Observable<ApiResult<Object>> cancelSpotOrdersBatch(@Body() Map<String, String> params);

    /**
     * 衍生品用户收益
     */
    @GET("cbbc/transaction/collection")
    Observable<ApiResult<OptionsProfitLossUser>> getOptionsProfitLossUser();

    /** Cancels all open spot orders of the "symbol" in params. */
    default Observable<ApiResult<Object>> cancelAllOrders(Map<String, String> params) {
        // Passes params through unchanged to the spot batch cancel endpoint; lever orders go
        // through cancelAllLeverOrders, which posts to a different path.
        return cancelSpotOrdersBatch(params);
    }
}
