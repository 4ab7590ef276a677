package app.account.remote;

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

/**
 * Endpoints for trading, lever, option and market data. Relative paths resolve against the
 * Retrofit base URL, and each call except signSpotTransaction wraps its payload in ApiResult.
 */
public interface TradeApi {
    @GET("market/data/config")
    d.c.a.b.f<ApiResult<TransactionConfig>> getTransactionConfig();

    /**
     * Cancels one spot order. The map is serialized as the request body, so its keys must match
     * the server's field names.
     */
    @POST("spot/user/transaction/cancelOrder")
    d.c.a.b.f<ApiResult<Object>> cancelSpotOrder(@Body() Map<String, String> params);


    @GET("spot/user/anon/rateMap")
    d.c.a.b.f<ApiResult<RateMapBean>> getRateMap();


    @GET("spot/user/transactionShow/coinConfig")
    d.c.a.b.f<ApiResult<List<CoinConfig>>> getCoinConfigList();

    /**
     * 期权合约交易
     */
    @POST("cbbc/transaction/order")
    d.c.a.b.f<ApiResult<Object>> placeOptionOrder(@Body() Map<String, String> params);


    @GET("spot/user/transactionShow/symbolConfig")
    d.c.a.b.f<ApiResult<SymbolConfig>> getSymbolConfig(@Query("coinType") String coinType, @Query("marketType") String marketType);

    /**
     * Paging is by page number plus count. The same page, count and symbol set is used by the
     * other order list calls here.
     */
    @GET("spot/lever/transaction/order/list/open")
    d.c.a.b.f<ApiResult<ListDataBean<OrderBean>>> getOpenLeverOrders(@Query("page") int page, @Query("count") int pageSize, @Query("symbol") String symbol);


    /**
     * 获取资产列表
     *
     * @param assetType 资产类型
     * @param coinType  币种名称
     */
    @GET("spot/user/asset/assetList")
    d.c.a.b.f<ApiResult<List<AssetBalance>>> getAssetBalances(@Query("assetType") String assetType, @Query("coinType") String coinType);


    @GET("spot/lever/transaction/order/list/trades")
    d.c.a.b.f<ApiResult<ListDataBean<TradedOrder>>> getLeverTradedOrders(@Query("page") int page, @Query("count") int pageSize, @Query("symbol") String symbol, @QueryMap() Map<String, String> params);


    /**
     * 热门交易对
     */
    @GET("spot/anon/hotSymbolList")
    d.c.a.b.f<ApiResult<List<String>>> getHotSymbols();

    @GET("spot/lever/transfer/asset/borrowed")
    d.c.a.b.f<ApiResult<List<LeverAssetBorrowed>>> getLeverAssetBorrowed();

    @GET("spot/user/dictionary/getCollect")
    d.c.a.b.f<ApiResult<List<FavoriteSymbol>>> getFavoriteSymbols();

    /**
     * POST with no body. The sign action depends only on the current session.
     */
    @POST("spot/lever/config/sign")
    d.c.a.b.f<ApiResult<Object>> signLeverConfig();

    @GET("spot/lever/config/sign/info")
    d.c.a.b.f<ApiResult<SignLeverProtocolInfo>> getSignLeverProtocolInfo();


    @GET("spot/lever/transaction/repayment-detail")
    d.c.a.b.f<ApiResult<LeverRepaymentDetail>> getLeverRepaymentDetail(@Query("coin") String coin);


    /**
     * 查询K线数据
     */
    @GET("market/data/kline")
    d.c.a.b.f<ApiResult<List<KlineEntityBean>>> getKlines(@Query("symbol") String symbol, @Query("type") String type, @Query("start") long start, @Query("end") long end);


    /**
     * 查询是否是签署的币种
     */
    @GET("spot/user/transaction/isSign")
    d.c.a.b.f<ApiResult<CoinIsSign>> getCoinIsSign(@Query("coinType") String coinType);

    /**
     * 是否签署合约协议
     */
    @GET("spot/user/transactionShow/queryAgreement")
    d.c.a.b.f<ApiResult<Boolean>> getAgreementStatus();

    /**
     * 期权挂盘及行情数据
     */
    @GET("cbbc/contract/base-asset")
    d.c.a.b.f<ApiResult<OptionUnderlyBaseMarketData>> getOptionUnderlyingBaseMarketData(@Query("baseAsset") String baseAsset);

    /**
     * 获取衍生品合约盈亏配置
     */
    @GET("cbbc/contract/collection")
    d.c.a.b.f<ApiResult<List<OptionsProfitLoss>>> getOptionsProfitLossList();


    /**
     * All filtering comes from the map, and an empty map requests tickers with no query
     * parameters.
     */
    @GET("market/data/ticker")
    d.c.a.b.f<ApiResult<List<TradeTicker>>> getTickers(@QueryMap() Map<String, String> params);


    @GET("spot/lever/config/auth-sign-check")
    d.c.a.b.f<ApiResult<Map<String, String>>> getAuthSignCheck();

    /**
     * 杠杆撤销订单
     */
    @POST("spot/lever/transaction/order/cancel")
    d.c.a.b.f<ApiResult<Object>> cancelLeverOrder(@Body() Map<String, String> params);

    /**
     * 杠杆委托下单
     */
    @POST("spot/lever/transaction/order/create")
    d.c.a.b.f<ApiResult<Object>> placeLeverOrder(@Body() PlaceOrderBody body);

    /**
     * 委托下单
     */
    @POST("spot/user/transaction/placeOrder")
    d.c.a.b.f<ApiResult<Object>> placeSpotOrder(@Body() PlaceOrderBody body);

    /**
     * 杠杆批量取消
     */
    @POST("spot/lever/transaction/order/cancel/all")
    d.c.a.b.f<ApiResult<Object>> cancelAllLeverOrders(@Body() Map<String, String> params);

    @GET("spot/lever/transfer/asset/list")
    d.c.a.b.f<ApiResult<List<LeverAssetBorrowedDetail>>> getLeverAssetBorrowedDetails(@QueryMap() Map<String, String> params);

    @GET("spot/user/anon/defiCoinList")
    d.c.a.b.f<ApiResult<List<String>>> getDefiCoinList();

    /**
     * 授权签署协议
     */
    @POST("spot/lever/config/sign/auth")
    d.c.a.b.f<ApiResult<Object>> authorizeLeverSign();


    @GET("spot/user/dictionary/marketList")
    d.c.a.b.f<ApiResult<List<MarketType>>> getMarketTypes();

    /**
     * Availability depends on both the symbol and the order side, so results for one side can't be
     * reused for the other.
     */
    @GET("spot/lever/transaction/available")
    d.c.a.b.f<ApiResult<SymbolLeverAvailable>> getSymbolLeverAvailable(@Query("symbol") String symbol, @Query("side") String side);

    /**
     * 杠杆借币资产变更记录
     *
     * @param label 标签
     */
    @GET("spot/lever/transfer/asset/change/list")
    d.c.a.b.f<ApiResult<ListDataBean4<LeverAssetBorrowedChange>>> getLeverAssetChangeList(@Query("label") String label, @Query("count") int pageSize, @Query("page") int page, @QueryMap() Map<String, String> params);

    @GET("spot/user/transactionShow/openOrders")
    d.c.a.b.f<ApiResult<ListDataBean<OrderBean>>> getOpenOrders(@Query("page") int page, @Query("count") int pageSize, @Query("symbol") String symbol);

    @GET("market/data/price")
    d.c.a.b.f<ApiResult<Map<String, String>>> getPrice(@Query("symbol") String symbol);

    /**
     * 所有历史委托
     */
    @GET("spot/lever/transaction/order/list/history")
    d.c.a.b.f<ApiResult<ListDataBean<OrderBean>>> getLeverHistoryOrders(@Query("page") int page, @Query("count") int pageSize, @Query("symbol") String symbol, @QueryMap() Map<String, String> params);

    @GET("spot/lever/transfer/asset/info")
    d.c.a.b.f<ApiResult<SymbolLeverAssetsInfo>> getSymbolLeverAssetsInfo(@Query("symbol") String symbol);

    /**
     * 获取衍生品可交易品种
     */
    @GET("cbbc/contract/config")
    d.c.a.b.f<ApiResult<List<OptionConfig>>> getOptionConfigs();

    /**
     * 获取用户持仓信息
     */
    @POST("cbbc/transaction/position")
    d.c.a.b.f<ApiResult<ListDataBean3<OptionsOrderBean>>> getOptionsPositions(@Body() FetchHistoryOrdersBody body);

    /**
     * Returns a raw Object with no ApiResult wrapper, so the ApiResult-to-Unit mappers in this
     * package can't be applied to it.
     */
    @POST("spot/user/transaction/sign")
    d.c.a.b.f<Object> signSpotTransaction(@Body() Map<String, String> params);

    /**
     * 自选币对操作
     */
    @POST("spot/user/dictionary/collectHandle")
    d.c.a.b.f<ApiResult<Object>> handleCollect(@Body() Map<String, String> params);

    /**
     * 接受协议
     */
    @POST("spot/user/transactionShow/agreeAgreement")
    d.c.a.b.f<ApiResult<Object>> agreeAgreement();

    /**
     * 期权挂盘及行情数据
     */
    @GET("cbbc/contract/base-asset")
    d.c.a.b.f<ApiResult<List<OptionUnderlyBaseMarketData>>> getOptionUnderlyingBaseMarketDataList();

    /**
     * 查询订单详情
     */
    @GET("spot/user/transactionShow/spotTradedOrderList")
    d.c.a.b.f<ApiResult<ListDataBean<TradedOrderBean>>> getSpotTradedOrders(@Query("orderId") String orderId, @Query("symbol") String symbol);

    /**
     * Same path as getOptionsProfitLossList, narrowed by optionName. A null name sends the same
     * request as the unfiltered call.
     */
    @GET("cbbc/contract/collection")
    d.c.a.b.f<ApiResult<List<OptionsProfitLoss>>> getOptionsProfitLossByName(@Query("optionName") String optionName);

    @GET("spot/user/transactionShow/orderList")
    d.c.a.b.f<ApiResult<ListDataBean<OrderBean>>> getSpotOrders(@Query("page") int page, @Query("count") int pageSize, @Query("symbol") String symbol, @QueryMap() Map<String, String> params);

    /**
     * 查询flash可交易期权合约
     */
    @GET("flash-option/config/contract-quote")
    d.c.a.b.f<ApiResult<OptionConfig>> getFlashOptionContractQuote(@Query("optionName") String optionName);

    @GET("spot/user/anon/newCoinRankingList")
    d.c.a.b.f<ApiResult<List<String>>> getNewCoinRankingList();

    /**
     * Same path as getSpotTradedOrders, but paged and typed as TradedOrder instead of
     * TradedOrderBean.
     */
    @GET("spot/user/transactionShow/spotTradedOrderList")
    d.c.a.b.f<ApiResult<ListDataBean<TradedOrder>>> getSpotTradedOrderList(@Query("page") int page, @Query("count") int pageSize, @Query("symbol") String symbol, @QueryMap() Map<String, String> params);

    /**
     * 委托批量撤单
     */
    @POST("spot/user/transaction/cancelOrder/batch")
    d.c.a.b.f<ApiResult<Object>> cancelSpotOrdersBatch(@Body() Map<String, String> params);

    /**
     * 衍生品用户收益
     */
    @GET("cbbc/transaction/collection")
    d.c.a.b.f<ApiResult<OptionsProfitLossUser>> getOptionsProfitLossUser();


}
