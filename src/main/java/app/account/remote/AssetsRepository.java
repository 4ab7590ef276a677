/*
 * Builds the request parameters for asset, C2C-ad and buy-order queries, hands each one to the
 * injected AssetApi, and returns the stream that ApiResultKt.mapToData produces for that call.
 * Paged calls turn pageNum and pageSize into strings in a HashMap. They add time or amount filters
 * only when those are non-null, so a missing filter leaves its key out of the map entirely. The
 * class keeps no state of its own beyond the API reference.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetTransferCoinType;
import io.bithumb.android.model.remote.BuyBitOrderBean;
import io.bithumb.android.model.remote.C2CAdBean;
import io.bithumb.android.model.remote.CoinType;
import io.bithumb.android.model.remote.ListDataBean2;
import io.bithumb.android.model.remote.ListDataBean5;
import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * 资产相关请求
 * */
public final class AssetsRepository {

    public final AssetApi assetsService;
    /** assetsService under the name the address book's add screen reads. */
    public final AssetApi service;

    public AssetsRepository(AssetApi assetsService) {
        this.assetsService = assetsService;
        this.service = assetsService;
    }

    /**
     * The five base keys are always present, even when a String argument is null, because HashMap
     * accepts null values. For example, (2, 20, coinId, priceUnit, tradeType, "100", null) yields
     * those keys plus amount="100" and no totalMoney key.
     */
    public final Observable<ListDataBean2<C2CAdBean>> getC2CAdList(int pageNum, int pageSize, String coinId, String priceUnit, String tradeType, String amount, String totalAmount) {
        HashMap<String, String> map = MapsKt.hashMapOf(
                new Pair<>("pageNum", String.valueOf(pageNum)),
                new Pair<>("pageSize", String.valueOf(pageSize)),
                new Pair<>("coinId", coinId),
                new Pair<>("priceUnit", priceUnit),
                new Pair<>("tradeType", tradeType)
        );
        if (amount != null) {
            String paramAmount = map.put("amount", amount);
        }
        // totalAmount travels under the key totalMoney, not under its own name.
        if (totalAmount != null) {
            String paramTotalMoney = map.put("totalMoney", totalAmount);
        }
        return ApiResultKt.mapToData(assetsService.getC2cAdList(map));
    }

    /**
     * Paging plus an optional startTime/endTime window, each sent exactly as given. For example, a
     * null startTime with endTime set gives only pageNum, pageSize and endTime.
     */
    public final Observable<ListDataBean2<BuyBitOrderBean>> getBuyBitOrders(int pageNum, int pageSize, String startTime, String endTime) {
        HashMap<String, String> map = MapsKt.hashMapOf(
                new Pair<>("pageNum", String.valueOf(pageNum)),
                new Pair<>("pageSize", String.valueOf(pageSize))
        );
        if (startTime != null) {
            String startTimeParam = map.put("startTime", startTime);
        }
        if (endTime != null) {
            String endTimeParam = map.put("endTime", endTime);
        }
        return ApiResultKt.mapToData(assetsService.getBanxaOrderList(map));
    }

    /**
     * Unlike the map-based calls, this passes each argument straight to AssetApi, so nulls are
     * forwarded rather than dropped here.
     */
    public final Observable<ListDataBean5<BuyBitOrderBean>> getBuyBitRecords(String pageType, String status, String source, int pageNum, int pageSize) {
        return ApiResultKt.mapToData(assetsService.getBuyBitOrderList(pageType, status, source, pageNum, pageSize));
    }

    /**
     * Builds the same map as getBuyBitOrders but sends it through a different AssetApi list
     * method.
     */
    public final Observable<ListDataBean2<BuyBitOrderBean>> getBuyBitOrderHistory(int pageNum, int pageSize, String startTime, String endTime) {
        HashMap<String, String> map = MapsKt.hashMapOf(
                new Pair<>("pageNum", String.valueOf(pageNum)),
                new Pair<>("pageSize", String.valueOf(pageSize))
        );
        if (startTime != null) {
            String startTimeParam = map.put("startTime", startTime);
        }
        if (endTime != null) {
            String endTimeParam = map.put("endTime", endTime);
        }
        return ApiResultKt.mapToData(assetsService.getMoonpayOrderList(map));
    }

    public final Observable<ListDataBean2<BuyBitOrderBean>> getBuyBitPendingOrders(int pageNum, int pageSize, String status, String startTime, String endTime) {
        // The status key is fixed at "4" whatever the caller passes, and the status argument is
        // sent under tradeType instead. So status "1" yields tradeType="1" alongside status="4".
        HashMap<String, String> map = MapsKt.hashMapOf(
                new Pair<>("pageNum", String.valueOf(pageNum)),
                new Pair<>("pageSize", String.valueOf(pageSize)),
                new Pair<>("status", "4")
        );
        if (status != null) {
            String statusParam = map.put("tradeType", status);
        }
        if (startTime != null) {
            String startTimeParam = map.put("startTime", startTime);
        }
        if (endTime != null) {
            String endTimeParam = map.put("endTime", endTime);
        }
        return ApiResultKt.mapToData(assetsService.getC2cOrderList(map));
    }


    /**
     * A thin pass-through: the type string goes to AssetApi unchanged and the list comes back
     * through mapToData, as in the two calls below.
     */
    public final Observable<List<CoinType>> getCoinTypes(String assetType) {
        return ApiResultKt.mapToData(assetsService.getAssetCoinTypes(assetType));
    }

    public final Observable<List<AssetTransferCoinType>> getAssetTransferCoinTypes(String fromType, String toType) {
        return ApiResultKt.mapToData(assetsService.getTransferCoinTypes(fromType, toType));
    }

    public final Observable<List<AssetCoinConfig>> getAssetCoinConfigs() {
        return ApiResultKt.mapToData(assetsService.getCoinConfigs());
    }
}
