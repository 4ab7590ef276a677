/*
 * Wraps a C2cApi service with Observable calls for orders, ads, user assets, prices and the server
 * clock. Most read calls pass the service's Observable through ApiResultKt.mapToData. Appeal,
 * deal, payment and remove calls instead map each response to Kotlin Unit with a shared singleton
 * mapper. Callers of those calls learn only about completion or error, never the response content.
 */
package app.account.remote;

import io.reactivex.rxjava3.core.Observable;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.C2CAdDetail;
import io.bithumb.android.model.remote.C2COrder;
import io.bithumb.android.model.remote.C2COrderListBean;
import io.bithumb.android.model.remote.C2CUserAssetBean;
import io.bithumb.android.model.remote.ListDataBean2;
import io.bithumb.android.model.remote.body.C2CAppealOrderBody;
import io.bithumb.android.model.remote.body.C2CDealOrderBody;
import io.bithumb.android.model.remote.body.C2CPaymentBody;
import io.bithumb.android.model.remote.body.C2CRemoveOrderBody;

import java.util.HashMap;

public final class C2CRepository {
    /**
     * Every method delegates to this service. The repository holds no other state, so calls are
     * independent and may be made in any order.
     */
    public final C2cApi c2cService;

    public C2CRepository(C2cApi c2cService) {
        this.c2cService = c2cService;
    }

    /**
     * Builds a string-to-string query map, so numbers and flags are sent as decimal text.
     */
    public final Observable<ListDataBean2<C2COrder>> getOrders(int pageNum, int pageSize, String status, Boolean isAppeal) {
        // The pageNum and pageSize keys are always present. For example, getOrders(2, 20, null,
        // true) yields {pageNum=2, pageSize=20, isAppeal=1}.
        HashMap<String, String> map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair[] {
            new kotlin.Pair<>("pageNum", String.valueOf(pageNum)),
            new kotlin.Pair<>("pageSize", String.valueOf(pageSize))
        });
        // A null status leaves the key out entirely, which is different from sending an empty
        // value.
        if(status != null) {
            map.put("status", status);
        }
        // isAppeal is tri-state: null omits the filter, true sends "1" and false sends "0".
        if(isAppeal != null) {
            map.put("isAppeal", String.valueOf(isAppeal ? 1 : 0));
        }
        return ApiResultKt.mapToData(this.c2cService.getOrderList(map));
    }

    public final Observable<ListDataBean2<C2COrderListBean>> getOrderList(String coinId, String page, int pageNum, int pageSize, int type) {
        return ApiResultKt.mapToData(this.c2cService.getAdList(coinId, page, pageNum, pageSize, type));
    }

    public final Observable<C2CUserAssetBean> getUserAsset(String coinId) {
        return ApiResultKt.mapToData(this.c2cService.getUserAsset(coinId));
    }

    public final Observable<kotlin.Unit> appealOrder(C2CAppealOrderBody body) {
        // The response value is discarded, while errors still pass through map unchanged to the
        // subscriber.
        return this.c2cService.appealOrder(body).map(AppealOrderMapper.INSTANCE);
    }

    public final Observable<kotlin.Unit> dealOrder(C2CDealOrderBody body) {
        // Same Unit mapping as appealOrder, using DealOrderMapper's shared instance.
        Observable<kotlin.Unit> result = this.c2cService.dealOrder(body).map(DealOrderMapper.INSTANCE);
        return result;
    }

    public final Observable<C2CAdDetail> getAdDetail(String adId) {
        return ApiResultKt.mapToData(this.c2cService.getAdDetail(adId));
    }

    /**
     * The service's date response passes through mapToData, and the result is exposed as a Long.
     */
    public final Observable<Long> getTimestamp() {
        return ApiResultKt.mapToData(this.c2cService.getDate());
    }

    /** The server's clock (the paid screen's countdown runs from it). */
    public final Observable<Long> loadServerTime() {
        return getTimestamp();
    }

    /**
     * The result is a single String. The tag_type and tag values are forwarded to getSimplePrice
     * unchanged.
     */
    public final Observable<String> getOrderReference(String coinId, String tag_type, String tag) {
        return ApiResultKt.mapToData(this.c2cService.getSimplePrice(coinId, tag_type, tag));
    }

    public final Observable<kotlin.Unit> payment(C2CPaymentBody body) {
        // The payment response is reduced to Unit, so a subscriber sees only success or failure.
        Observable<kotlin.Unit> result = this.c2cService.payment(body).map(PaymentMapper.INSTANCE);
        return result;
    }

    public final Observable<kotlin.Unit> removeOrder(C2CRemoveOrderBody body) {
        // The removal response is reduced to Unit with RemoveOrderMapper's shared instance.
        Observable<kotlin.Unit> result = this.c2cService.removeOrder(body).map(RemoveOrderMapper.INSTANCE);
        return result;
    }
}
