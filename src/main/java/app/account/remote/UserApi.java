/*
 * Declares the Retrofit endpoints for account work: sign-up and login, password reset, two-step
 * settings, KYC, payment channels, staking, invitations, coupons and file uploads. Every method
 * returns an RxJava Observable of ApiResult, whose data type shows what the server sends back. For
 * register and login, that ApiResult is wrapped in a retrofit2 Response. Several flows chain
 * calls: a first step returns a TicketBean, and its ticket is carried by a later call such as
 * verifyTicket. Paths that start with "/" resolve from the host root, while the others resolve
 * under the base URL's path.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.AssetListBean;
import io.bithumb.android.model.remote.BankMessage;
import io.bithumb.android.model.remote.BindGoogleInfo;
import io.bithumb.android.model.remote.BtInfo;
import io.bithumb.android.model.remote.BtUnlockRecordBean;
import io.bithumb.android.model.remote.CommissionRecordBean;
import io.bithumb.android.model.remote.Counter;
import io.bithumb.android.model.remote.CounterUrls;
import io.bithumb.android.model.remote.CountryLanguage;
import io.bithumb.android.model.remote.CouponInfo;
import io.bithumb.android.model.remote.CouponRecordBean;
import io.bithumb.android.model.remote.FileBean;
import io.bithumb.android.model.remote.ForgetPwdSecondTicket;
import io.bithumb.android.model.remote.InvitationRankBean;
import io.bithumb.android.model.remote.InviteCodeBean;
import io.bithumb.android.model.remote.InviteRecordBean;
import io.bithumb.android.model.remote.InviteTotalBean;
import io.bithumb.android.model.remote.IsCanUploadVideoBean;
import io.bithumb.android.model.remote.JwtBean;
import io.bithumb.android.model.remote.KycInfo;
import io.bithumb.android.model.remote.KycLimit;
import io.bithumb.android.model.remote.ListDataBean;
import io.bithumb.android.model.remote.ListDataBean2;
import io.bithumb.android.model.remote.ListDataBean3;
import io.bithumb.android.model.remote.LoginHistoryItem;
import io.bithumb.android.model.remote.LoginSecurityKey;
import io.bithumb.android.model.remote.MyProjectBean;
import io.bithumb.android.model.remote.MyStakingInfo;
import io.bithumb.android.model.remote.PaymentChannel;
import io.bithumb.android.model.remote.PaymentStatus;
import io.bithumb.android.model.remote.ProjectBean;
import io.bithumb.android.model.remote.RedemptionOverview;
import io.bithumb.android.model.remote.RedirectUrl;
import io.bithumb.android.model.remote.StakingProfitItem;
import io.bithumb.android.model.remote.StakingProfitOverview;
import io.bithumb.android.model.remote.StakingProjectIntro;
import io.bithumb.android.model.remote.TicketBean;
import io.bithumb.android.model.remote.UserSecurityBean;
import io.bithumb.android.model.remote.body.AddPaymentChannelBody;
import io.reactivex.rxjava3.core.Observable;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {

    //设置谷歌验证码
    @POST("counter/user/bingGoogle")
    Observable<ApiResult<Object>> bindGoogle(@Body Map<String,String> body);

    //绑定邮箱
    @POST("/counter/user/bindEmail")
    Observable<ApiResult<Object>> bindEmail(@Body Map<String,String> body);

    //添加防钓鱼码
    @POST("counter/user/addAntiFish")
    Observable<ApiResult<Object>> addAntiPhishingCode(@Body Map<String,String> body);

    //关闭谷歌验证码
    @POST("counter/user/offGoogleCode")
    Observable<ApiResult<Object>> disableGoogleCode(@Body Map<String,String> body);

    //查询谷歌验证绑定信息
    @GET("counter/user/bindGoogleInfo")
    Observable<ApiResult<BindGoogleInfo>> getBindGoogleInfo();

    /**
     * page and count are primitive ints, so both query keys are always sent; the history comes
     * back as a ListDataBean page.
     */
    @GET("counter/user/show/loginHistory")
    Observable<ApiResult<ListDataBean<LoginHistoryItem>>> getLoginHistory(@Query("page") int page, @Query("count") int count);

    /**
     * Takes the same Map body as sendMessage below; the two differ only in path, the other one
     * carrying the anon segment.
     */
    @POST("counter/user/sendMsg")
    Observable<ApiResult<Object>> sendMessageAuthed(@Body Map<String,String> body);

    @POST("counter/user/anon/sendMsg")
    Observable<ApiResult<Object>> sendMessage(@Body Map<String,String> body);

    //绑定手机号
    @POST("counter/user/bindPhone")
    Observable<ApiResult<Object>> bindPhone(@Body Map<String,String> body);

    //关闭绑定手机号
    @POST("counter/user/closePhone")
    Observable<ApiResult<Object>> closePhone(@Body Map<String,String> body);

    /**
     * Wrapped in Response so the caller can read the HTTP status and headers as well as the
     * ApiResult. Response.body() is null on a non-2xx status, so check isSuccessful() before
     * reading it.
     */
    @POST("counter/user/register")
    Observable<Response<ApiResult<Counter>>> register(@Body Map<String,String> body);

    @GET("counter/user/anon/getCountryLanguage")
    Observable<ApiResult<List<CountryLanguage>>> getCountryLanguages();

    /**
     * apiKey is sent as an HTTP header, not in the body. As with register, the result is a
     * Response, so the login reply's headers stay readable.
     */
    @POST("counter/user/login")
    Observable<Response<ApiResult<Counter>>>  login(@Header("apiKey") String apiKey, @Body Map<String,String> body);

    @GET("counter/user/anon/counterUrl")
    Observable<ApiResult<CounterUrls>> getCounterUrls();


    /**
     * type is a boxed Integer: passing null makes Retrofit omit the type query key, while page and
     * count are always sent.
     */
    @GET("/activity/coupon/history")
    Observable<ApiResult<ListDataBean3<CouponRecordBean>>> getCouponHistory(@Query("page") int page, @Query("count") int count, @Query("type")Integer type);


    @GET("/activity/coupon/me")
    Observable<ApiResult<CouponInfo>> getCouponInfo();


    /**
     * The body map's values are Integers, unlike the String maps of most other POSTs here.
     */
    @POST("/activity/coupon/switch")
    Observable<ApiResult<Object>> switchCoupon(@Body Map<String,Integer> body);

    @POST("/counter/user/anon/changeLanguage")
    Observable<ApiResult<Object>> changeLanguage();


    @GET("counter/user/kycInfo")
    Observable<ApiResult<KycInfo>> getKycInfo();

    /** saveKycInformation under the name the KYC submission calls it by. */
    @POST("counter/user/saveKycInformation")
    Observable<ApiResult<Object>> saveKycInfo(@Body Map<String,String> body);

    /**
     * Uses the same path and body type as saveKycInfo above.
     */
    @POST("counter/user/saveKycInformation")
    Observable<ApiResult<Object>>  saveKycInformation(@Body Map<String,String> body);

    /**
     * Body values are Serializable, so this map can mix strings with other serializable values,
     * unlike the String-only personal KYC calls.
     */
    @POST("counter/user/enterpriseKyc/saveEnterpriseKycInfo")
    Observable<ApiResult<Object>>  saveEnterpriseKycInfo(@Body Map<String,Serializable> body);

    @GET("/spot/user/anon/kycLimit")
    Observable<ApiResult<KycLimit>> getKycLimit();

    /**
     * type is a required int; getPaymentStatus sends its channel type under the same type query
     * key.
     */
    @GET("/counter/user/paymentMsg")
    Observable<ApiResult<List<PaymentChannel>>> getPaymentChannels(@Query("type") int type);

    @GET("/counter/user/paymentStatus")
    Observable<ApiResult<PaymentStatus>> getPaymentStatus(@Query("type")int channelType);

    @POST("/counter/user/paymentTypeStatusOpe")
    Observable<ApiResult<Object>> updatePaymentTypeStatus(@Body Map<String,String> body);

    /**
     * The only endpoint here with a dedicated body class; the Retrofit converter serializes
     * AddPaymentChannelBody as the request body.
     */
    @POST("/counter/user/addPayment")
    Observable<ApiResult<Object>> addPaymentChannel(@Body AddPaymentChannelBody body);

    @POST("/counter/user/deletePayment")
    Observable<ApiResult<Object>> deletePaymentChannel(@Body Map<String,String> body);

    @POST("/counter/user/changeCollectionAccount")
    Observable<ApiResult<Object>> changeCollectionAccount(@Body Map<String,String> body);

    @POST("/counter/user/addCapitalCode")
    Observable<ApiResult<Object>> addCapitalCode(@Body Map<String,String> body);

    @POST("/counter/user/editCapitalCode")
    Observable<ApiResult<Object>> editCapitalCode(@Body Map<String,String> body);

    @GET("/counter/user/zendesk/authentication")
    Observable<ApiResult<JwtBean>> getZendeskAuthentication();

    /**
     * Returns a TicketBean; apiKey goes in a header, just as in login.
     */
    @POST("counter/user/anon/recaptcha")
    Observable<ApiResult<TicketBean>> verifyRecaptcha(@Header("apiKey") String apiKey, @Body Map<String, String> body);

    @POST("counter/user/saveVideoInfo")
    Observable<ApiResult<Object>> saveVideoInfo(@Body Map<String,String> body);

    @Multipart
    @POST("counter/user/uploadVideo")
    Observable<ApiResult<FileBean>> uploadVideo(@Part MultipartBody.Part file);

    /**
     * state is boxed and may be null, in which case Retrofit omits it; page and count are always
     * sent.
     */
    @GET("/counter/user/piggybank/orderList")
    Observable<ApiResult<ListDataBean<MyProjectBean>>> getStakingOrderList(@Query("page") int page, @Query("count") int count, @Query("state") Integer state);

    @GET("/counter/user/piggybank/overview")
    Observable<ApiResult<MyStakingInfo>> getStakingOverview();

    @GET("/counter/user/anon/piggybank/projectDetail")
    Observable<ApiResult<ProjectBean>> getProjectDetail(@Query("id") String id);

    @GET("counter/user/piggybank/redemptionOverview")
    Observable<ApiResult<RedemptionOverview>> getRedemptionOverview(@Query("id") String id);

    /**
     * Paged like getStakingOrderList, with the same nullable state filter, but under the anon
     * path.
     */
    @GET("/counter/user/anon/piggybank/projectList")
    Observable<ApiResult<ListDataBean<ProjectBean>>> getProjectList(@Query("page") int page, @Query("count") int count,@Query("state") Integer state);


    @GET("counter/user/getUserSecurity")
    Observable<ApiResult<UserSecurityBean>> getUserSecurity();

    /**
     * Returns ListDataBean2, a different page type from the ListDataBean used by the other staking
     * lists.
     */
    @GET("counter/user/piggybank/profitList")
    Observable<ApiResult<ListDataBean2<StakingProfitItem>>> getStakingProfitList(@Query("page") int page, @Query("count") int count, @Query("id") String id);

    @GET("counter/user/isCanUpload")
    Observable<ApiResult<IsCanUploadVideoBean>> isCanUploadVideo();

    @GET("counter/user/piggybank/profit")
    Observable<ApiResult<StakingProfitOverview>> getStakingProfit(@Query("id") String id);

    @GET("/counter/user/anon/piggybank/language")
    Observable<ApiResult<List<StakingProjectIntro>>> getStakingProjectIntros();

    /**
     * moduleType fills the {type} path segment, which Retrofit URL-encodes; the file part is sent
     * as multipart, as in uploadVideo.
     */
    @POST("counter/user/fileUpload/{type}")
    @Multipart
    Observable<ApiResult<FileBean>> uploadFile(@Path("type") String moduleType, @Part MultipartBody.Part file);

    @POST("/counter/user/third/release")
    Observable<ApiResult<Object>> releaseThirdParty();

    /**
     * Both queries are Strings, and Retrofit leaves a null one out of the URL.
     */
    @GET("spot/user/asset/assetList")
    Observable<ApiResult<List<AssetListBean>>> getAssetList(@Query("assetType") String assetType, @Query("coinType") String coinType);

    /**
     * This and the two calls below post to forgetLoginPwdFirst, Second and Third. The first two
     * return ticket types (TicketBean, then ForgetPwdSecondTicket), and the third returns no typed
     * data.
     */
    @POST("counter/user/anon/forgetLoginPwdFirst")
    Observable<ApiResult<TicketBean>> submitForgetPasswordFirst(@Body Map<String,String> body);

    @POST("counter/user/anon/forgetLoginPwdSecond")
    Observable<ApiResult<ForgetPwdSecondTicket>> submitForgetPasswordSecond(@Body Map<String,String> body);

    @POST("counter/user/anon/forgetLoginPwdThird")
    Observable<ApiResult<Object>> submitForgetPasswordThird(@Body Map<String,String> body);

    /**
     * A POST with no body whose data is a bare String.
     */
    @POST("counter/user/third/info")
    Observable<ApiResult<String>> getThirdPartyInfo();


    /**
     * modifyLoginPassword and modifyLoginPasswordAck hit the same path. This one reads the data as
     * a TicketBean and the other as an untyped Object, so choose by which answer the step needs.
     */
    @POST("counter/user/userModify/modifyLoginPwd")
    Observable<ApiResult<TicketBean>> modifyLoginPassword(@Body Map<String,String> body);

    @POST("counter/user/userModify/modifyLoginPwd")
    Observable<ApiResult<Object>> modifyLoginPasswordAck(@Body Map<String,String> body);


    @POST("counter/user/logout")
    Observable<ApiResult<Object>> logout();

    /**
     * A GET that returns the invite code; additionalInviteCode and submitAdditionalInvitation
     * below share one path.
     */
    @GET("/counter/user/generateInvitation")
    Observable<ApiResult<InviteCodeBean>> generateInvitationCode();

    /** submitAdditionalInvitation under the name the invite-code dialog calls it by. */
    @POST("/counter/user/additionalInvitation")
    Observable<ApiResult<Object>> additionalInviteCode(@Body Map<String,String> body);

    @POST("/counter/user/additionalInvitation")
    Observable<ApiResult<Object>> submitAdditionalInvitation(@Body Map<String,String> body);

    @POST("counter/anon/getSecurity")
    Observable<ApiResult<LoginSecurityKey>> getLoginSecurityKey();

    @GET("counter/user/anon/help")
    Observable<ApiResult<RedirectUrl>> getHelpUrl(@Query("url")String url);

    @GET("/counter/user/invitationView")
    Observable<ApiResult<InviteTotalBean>> getInvitationOverview();


    /**
     * param is an int that is always sent; time is a String that Retrofit drops when null.
     */
    @GET("/counter/user/invitationRank")
    Observable<ApiResult<List<InvitationRankBean>>> getInvitationRank(@Query("param") int param,@Query("time") String time);


    @GET("/activity/bt/me")
    Observable<ApiResult<BtInfo>> getBtInfo();

    /**
     * status is a nullable Integer filter, omitted when null.
     */
    @GET("/counter/user/invitationLog")
    Observable<ApiResult<ListDataBean<InviteRecordBean>>> getInvitationLog(@Query("page") int page, @Query("count") int count, @Query("status")Integer status);

    /**
     * beginTime and endTime are boxed Longs, sent as decimal text. Each is left out when null, so
     * either bound can be omitted on its own.
     */
    @GET("/counter/user/commissionLog")
    Observable<ApiResult<ListDataBean<CommissionRecordBean>>> getCommissionLog(@Query("page") int page, @Query("count") int count, @Query("beginTime") Long beginTime, @Query("endTime") Long endTime);

    /**
     * Returns ListDataBean3, the page type that getCouponHistory also uses.
     */
    @GET("/activity/bt/unLockHistory")
    Observable<ApiResult<ListDataBean3<BtUnlockRecordBean>>> getBtUnlockHistory(@Query("page") int page, @Query("count") int count);

    @GET("/counter/user/third/code")
    Observable<ApiResult<String>> getThirdPartyCode();

    @GET(" /counter/user/bankMessageByCardNum")
    Observable<ApiResult<BankMessage>> getBankMessageByCardNum(@Query("account") String account);

    /**
     * Uses the same path as bindEmail but reads the data as a TicketBean, whose ticket
     * verifyTicket then takes.
     */
    @POST("/counter/user/bindEmail")
    Observable<ApiResult<TicketBean>> bindEmailTicket(@Body Map<String,String> body);

    /** Turn SMS two-step on, first step: areaCode, phone and the texted phoneCode give a ticket for bindPhone. */
    @POST("counter/user/verifyPhone")
    Observable<ApiResult<TicketBean>> verifyPhone(@Body Map<String,String> body);

    /**
     * Uses the same path as bindPhone, with the data read as a TicketBean instead of an untyped
     * Object.
     */
    @POST("counter/user/bindPhone")
    Observable<ApiResult<TicketBean>> bindPhoneTicket(@Body Map<String,String> body);

    /**
     * Second step of a ticket flow (bind email, bind phone): the ticket that the first step
     * returned and, when it asks for two-step verification, "verificationType" with "phoneCode"
     * or "googleCode". The answer carries no data; its code says whether the step passed.
     */
    @POST("counter/user/verifyTicket")
    Observable<ApiResult<Object>> verifyTicket(@Body Map<String,String> body);

    /**
     * buyStaking and redeemStaking both post String maps and return no typed data; this path
     * starts with "/", while the redemption path does not.
     */
    @POST("/counter/user/piggybank/buy")
    Observable<ApiResult<Object>> buyStaking(@Body Map<String,String> body);

    @POST("counter/user/piggybank/redemption")
    Observable<ApiResult<Object>> redeemStaking(@Body Map<String,String> body);

    /*
     * The related exchange (BK) account, for the security centre. No file in the tree names these
     * paths; they are guesses in the style of the other counter/user calls.
     */

    /** The code that the BK sign-in web page takes to bind the account. */
    @GET("counter/user/getBkBindInfo")
    Observable<ApiResult<String>> getBkBindInfo();

    /** The bound BK account's display text, the row's subtitle. */
    @GET("counter/user/getBkRelation")
    Observable<ApiResult<String>> getBkRelation();

    /**
     * Posts with no body or parameters, and the ApiResult holds no typed data.
     */
    @POST("counter/user/unbindBk")
    Observable<ApiResult<Object>> unbindBk();
}
