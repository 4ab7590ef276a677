/*
 * Wraps one UserApi service for account actions: sending email and SMS verification codes, payment
 * channels and status, staking lists and binding the Google authenticator. Each method builds its
 * arguments or a string map and calls the service. It then either returns the ApiResult stream as
 * is, or converts it with ApiResultKt.mapToData so that the stream's item type becomes the payload
 * type. Optional map keys are put only when their value is non-null, so they are absent from the
 * request rather than null. The class keeps no state beyond the service reference.
 */
package app.account.remote;

import io.reactivex.rxjava3.core.Observable;
import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.ListDataBean2;
import io.bithumb.android.model.remote.LoggedVCodeType;
import io.bithumb.android.model.remote.PaymentStatus;
import io.bithumb.android.model.remote.StakingProfitItem;
import io.bithumb.android.model.remote.StakingProjectIntro;
import io.bithumb.android.model.remote.VCodeType;
import io.bithumb.android.model.remote.body.AddPaymentChannelBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AccountRepository {
    public final UserApi userService;
    /** userService under the security centre's name. */
    public final UserApi api;

    public AccountRepository(UserApi userService) {
        this.userService = userService;
        // Both fields hold the same instance, so calls made through either one reach a single
        // service.
        this.api = userService;
    }

    /**
     * The response body is dropped; subscribers get only a completion signal as kotlin.Unit.
     */
    public final Observable<kotlin.Unit> addPaymentChannel(AddPaymentChannelBody body) {
        // map only converts items, so an error from addPaymentChannel still reaches subscribers
        // unchanged.
        Observable<kotlin.Unit> mapped = this.userService.addPaymentChannel(body).map(UnitMapper.INSTANCE);
        return mapped;
    }

    /**
     * Applies defaults as the mask's flags say: bit 2 clears areaCode, bit 4 clears phone, and no
     * other bit is read. For example, mask 6 nulls both, so sendPhoneVCode leaves areaCode and
     * phone out of its map, while mask 0 keeps every argument.
     */
    public static io.reactivex.rxjava3.core.Observable sendPhoneVCodeWithDefaults(AccountRepository accountRepository, LoggedVCodeType loggedVCodeType, String areaCode, String phone, String ticket, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            areaCode = null;
        }
        if ((defaultsMask & 4) != 0) {
            phone = null;
        }
        // the ticket argument is forwarded as the otp
        return accountRepository.sendPhoneVCode(loggedVCodeType, areaCode, phone, ticket);
    }

    public final Observable<PaymentStatus> getPaymentStatus(int id) {
        // mapToData turns ApiResult<PaymentStatus> into a stream of PaymentStatus; the two staking
        // methods below do the same for their payloads.
        return ApiResultKt.mapToData(this.userService.getPaymentStatus(id));
    }

    public final Observable<List<StakingProjectIntro>> getStakingProjects() {
        return ApiResultKt.mapToData(this.userService.getStakingProjectIntros());
    }

    public final Observable<ListDataBean2<StakingProfitItem>> getStakingProfits(int page, int pageSize, String id) {
        return ApiResultKt.mapToData(this.userService.getStakingProfitList(page, pageSize, id));
    }

    /**
     * Unlike the logged-in senders, this calls sendMessage rather than sendMessageAuthed and sends
     * ticket under the key validate; all four keys go into the map, whatever their values.
     */
    public final Observable<ApiResult<Object>> sendEmailVCode(String email, VCodeType type, String ticket) {
        UserApi userApi = this.userService;
        kotlin.Pair[] pairArr = new kotlin.Pair[4];
        pairArr[0] = new kotlin.Pair<>("email", email);
        pairArr[1] = new kotlin.Pair<>("wayType", "EMAIL");
        // type must be non-null, because its value is read before the request is built.
        String value = type.getValue();
        pairArr[2] = new kotlin.Pair<>("type", value);
        pairArr[3] = new kotlin.Pair<>("validate", ticket);
        return userApi.sendMessage(kotlin.collections.MapsKt.mapOf(pairArr));
    }

    public final Observable<ApiResult<Object>> sendLoggedEmailVCode(LoggedVCodeType type, String email) {
        // Starts with wayType EMAIL and the type's value; type must be non-null here too.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("wayType", "EMAIL");
        hashMap.put("type", type.getValue());
        // With email null, only the two fixed keys go out.
        if (email != null) {
            hashMap.put("email", email);
        }
        return this.userService.sendMessageAuthed(hashMap);
    }

    public final Observable<ApiResult<Object>> sendPhoneVCode(LoggedVCodeType type, String areaCode, String phone, String otp) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("type", type.getValue());
        // The channel is written in lower case here, against EMAIL in the email senders; changing
        // either spelling changes what the server receives.
        hashMap.put("wayType", "phone");
        if (areaCode != null) {
            hashMap.put("areaCode", areaCode);
        }
        if (phone != null) {
            hashMap.put("phone", phone);
        }
        // The otp argument is stored under the key ticket, so a value that began as ticket in
        // sendPhoneVCodeWithDefaults goes back out under that name.
        if (otp != null) {
            hashMap.put("ticket", otp);
        }
        return this.userService.sendMessageAuthed(hashMap);
    }

    /**
     * Replaces any value with kotlin.Unit.INSTANCE so callers see completion only.
     */
    public static final class UnitMapper<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
        /**
         * One raw-typed instance is shared by every stream; it holds no state, so a single
         * instance serves all uses.
         */
        public static final UnitMapper INSTANCE = new UnitMapper<>();

        @Override
        public Object apply(Object it) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Turns the Google authenticator on: the secret key the bind-info step handed out, the code the
     * authenticator shows for it, the login password (sent as its digest) and, when SMS
     * verification is on, the texted code. A refused request fails the stream.
     */
    public final Observable<Object> bindGoogleAuth(String secretKey, String googleCode, String password, String phoneCode) {
        Map<String, String> body = new HashMap<>();
        body.put("secretKey", secretKey);
        body.put("googleCode", googleCode);
        // Only the PasswordCodec result goes into the body; the plain password is not sent.
        body.put("password", app.util.PasswordCodec.encryptPassword(password));
        // With a null phoneCode the body has three keys; otherwise it has four.
        if (phoneCode != null) {
            body.put("phoneCode", phoneCode);
        }
        return ApiResultKt.mapToData(this.userService.bindGoogle(body));
    }
}
