/*
 * Declares the Retrofit endpoints for peer-to-peer coin trading: configuration lookups, merchant
 * status, the user's asset, adverts, orders with their payment, receipt, appeal and deal steps,
 * and file upload. Each method returns a cold RxJava Observable of an ApiResult, so no request
 * goes out until it is subscribed. Every path is relative and is resolved against the base URL of
 * the Retrofit instance that builds the implementation.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.C2CAdBean;
import io.bithumb.android.model.remote.C2CAdDetail;
import io.bithumb.android.model.remote.C2CAppealReason;
import io.bithumb.android.model.remote.C2CCoinListBean;
import io.bithumb.android.model.remote.C2COrder;
import io.bithumb.android.model.remote.C2COrderDetail;
import io.bithumb.android.model.remote.C2COrderListBean;
import io.bithumb.android.model.remote.C2CTimeConfig;
import io.bithumb.android.model.remote.C2CUserAssetBean;
import io.bithumb.android.model.remote.FileBean;
import io.bithumb.android.model.remote.ListDataBean2;
import io.bithumb.android.model.remote.MerchantBondInfo;
import io.bithumb.android.model.remote.MerchantInfo;
import io.bithumb.android.model.remote.body.C2CAdAddBody;
import io.bithumb.android.model.remote.body.C2CAdUpdateBody;
import io.bithumb.android.model.remote.body.C2CAppealOrderBody;
import io.bithumb.android.model.remote.body.C2CCancelOrderBody;
import io.bithumb.android.model.remote.body.C2CDealOrderBody;
import io.bithumb.android.model.remote.body.C2CPaymentBody;
import io.bithumb.android.model.remote.body.C2CReceiveBody;
import io.bithumb.android.model.remote.body.C2CRemoveOrderBody;
import io.bithumb.android.model.remote.body.C2CSaveOrderBody;
import io.bithumb.android.model.remote.body.C2CUpdateSaleStatusBody;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface C2cApi {
    /**
     * The type argument inside ApiResult decides what the configured converter builds from the
     * response body, so changing it changes parsing, not the request.
     */
    @GET("c2c/config/c2c/gettime")
    Observable<ApiResult<C2CTimeConfig>> getServerTime();

    @GET("c2c/config/c2c/coinlist")
    Observable<ApiResult<List<C2CCoinListBean>>> getCoinList();

    @GET("c2c/config/c2c/perpareappeal")
    Observable<ApiResult<List<C2CAppealReason>>> getAppealReasons();

    @GET("c2c/config/c2c/getappealphone")
    Observable<ApiResult<String>> getAppealPhone();

    @GET("c2c/config/c2c/getdate")
    Observable<ApiResult<Long>> getDate();

    @GET("c2c/config/c2c/merchantbondinfo")
    Observable<ApiResult<MerchantBondInfo>> getMerchantBondInfo();

    @GET("c2c/c2c/merchant/getconfirmnoticeinfo")
    Observable<ApiResult<Integer>> getConfirmNoticeInfo();

    /**
     * A body map is serialized whole by the converter; this interface fixes no keys, so callers
     * must supply the ones the server expects.
     */
    @POST("c2c/c2c/merchant/confirmnotice")
    Observable<ApiResult<Object>> confirmNotice(@Body Map<String,String> param);

    @POST("c2c/c2c/merchant/authenticatemerchant")
    Observable<ApiResult<Object>> authenticateMerchant(@Body Map<String,String> param);

    @GET("c2c/c2c/merchant/merchantinfo")
    Observable<ApiResult<MerchantInfo>> getMerchantInfo();

    /**
     * Sends coinId as a query parameter; Retrofit leaves out a query parameter whose value is
     * null.
     */
    @GET("c2c/c2c/merchant/userasset")
    Observable<ApiResult<C2CUserAssetBean>> getUserAsset(@Query("coinId") String coinId);

    @GET("c2c/c2c/adv/get")
    Observable<ApiResult<C2CAdDetail>> getAdDetail(@Query("id") String id);

    /**
     * The fiatCoin argument goes out under the query name currency, while getSimplePrice sends it
     * as fiatCoin; tradeType is an int here but a String there.
     */
    @GET("c2c/c2c/adv/getQuotePrice")
    Observable<ApiResult<String>> getQuotePrice(@Query("coinId") String coinId, @Query("currency") String fiatCoin, @Query("tradeType") int tradeType);

    @GET("c2c/c2c/order/getCoins")
    Observable<ApiResult<List<String>>> getCoins();

    /**
     * Each map entry becomes one query parameter; Retrofit throws IllegalArgumentException for a
     * null key or value, so callers must drop unset filters before calling.
     */
    @GET("c2c/c2c/order/getlist")
    Observable<ApiResult<ListDataBean2<C2COrder>>> getOrderList(@QueryMap Map<String,String> params);

    @GET("c2c/c2c/order/getEnablePayments")
    Observable<ApiResult<List<String>>> getEnablePayments(@Query("fiatCoin") String fiatCoin);

    @GET("c2c/c2c/order/getSimplePrice")
    Observable<ApiResult<String>> getSimplePrice(@Query("coinId") String coinId, @Query("fiatCoin") String fiatCoin, @Query("tradeType") String tradeType);

    /**
     * The third argument is sent under the query name status, and all three are strings, so a flag
     * such as isAppeal travels as text.
     */
    @GET("c2c/c2c/order/getorderstatuschange")
    Observable<ApiResult<String>> getOrderStatusChange(@Query("orderNum") String orderNum,
                                              @Query("isAppeal") String isAppeal,
                                              @Query("status") String currentStatus);

    @POST("c2c/c2c/file/uploadFile/{type}")
    @Multipart
    Observable<ApiResult<FileBean>> uploadFile(@Path(value = "type") String type, @Part MultipartBody.Part part);

    @POST("c2c/c2c/adv/save")
    Observable<ApiResult<Object>> saveAd(@Body C2CAdAddBody bean);

    /**
     * Paging uses pageNum and pageSize; as primitive ints they are always sent and cannot be left
     * out.
     */
    @GET("c2c/c2c/adv/v2/list")
    Observable<ApiResult<ListDataBean2<C2COrderListBean>>> getAdList(@Query("coinId") String coinId, @Query("fiatCoin") String fiatCoin, @Query("tradeType") int tradeType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("c2c/c2c/adv/update")
    Observable<ApiResult<Object>> updateAd(@Body C2CAdUpdateBody addBody);

    @GET("c2c/c2c/adv/pricerange")
    Observable<ApiResult<ArrayList<BigDecimal>>> getPriceRange(@Query("coinId") String coinId, @Query("tradeType") String tradeType);

    @POST("c2c/c2c/adv/updatesalestatus")
    Observable<ApiResult<Object>> updateSaleStatus(@Body C2CUpdateSaleStatusBody statusBody);

    /**
     * Uses the same map-to-query rule as getOrderList, including the rejection of null keys and
     * values.
     */
    @GET("c2c/c2c/adv/mylist")
    Observable<ApiResult<ListDataBean2<C2CAdBean>>> getMyAdList(@QueryMap Map<String,String> params);

    /**
     * Unlike most POSTs here, saveOrder and oneClick expect a String inside ApiResult instead of
     * Object.
     */
    @POST("c2c/c2c/order/save")
    Observable<ApiResult<String>> saveOrder(@Body C2CSaveOrderBody saveBodyBean);

    @POST("c2c/c2c/order/oneClick")
    Observable<ApiResult<String>> oneClick(@Body Map<String,String> params);

    @POST("c2c/c2c/order/remove")
    Observable<ApiResult<Object>> removeOrder(@Body C2CRemoveOrderBody bean);

    @GET("c2c/c2c/order/getorderdetail")
    Observable<ApiResult<C2COrderDetail>> getOrderDetail(@Query("orderNum") String orderNum);

    /**
     * Each order step posts its own body class and expects ApiResult<Object>, so callers act on
     * success or failure rather than on a parsed payload.
     */
    @POST("c2c/c2c/order/payment")
    Observable<ApiResult<Object>> payment(@Body C2CPaymentBody bean);

    @POST("c2c/c2c/order/receive")
    Observable<ApiResult<Object>> receive(@Body C2CReceiveBody bean);

    @POST("c2c/c2c/order/appeal")
    Observable<ApiResult<Object>> appealOrder(@Body C2CAppealOrderBody bean);

    @POST("c2c/c2c/order/cancelappeal")
    Observable<ApiResult<Object>> cancelAppeal(@Body C2CCancelOrderBody bean);

    @POST("c2c/c2c/order/deal")
    Observable<ApiResult<Object>> dealOrder(@Body C2CDealOrderBody bean);

}
