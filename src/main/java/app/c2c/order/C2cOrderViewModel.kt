package app.c2c.order

import androidx.lifecycle.MutableLiveData
import app.account.remote.C2CRepository
import app.account.remote.EnabledFlagMapper
import app.concurrent.dispatch.SchedulerPair
import app.ui.livedata.LiveDataResult
import app.ui.resource.ErrorResource
import app.ui.resource.PendingResult
import app.ui.resource.Resource
import app.ui.resource.Success
import app.ui.rx.ViewModelDisposables
import app.util.applySchedulers
import io.bithumb.android.model.remote.ApiResult
import io.bithumb.android.model.remote.C2CAdDetail
import io.bithumb.android.model.remote.C2CAppealReason
import io.bithumb.android.model.remote.C2COrderDetail
import io.bithumb.android.model.remote.C2CTimeConfig
import io.bithumb.android.model.remote.C2CUserAssetBean
import io.bithumb.android.model.remote.body.C2CCancelOrderBody
import io.bithumb.android.model.remote.body.C2CDealOrderBody
import io.bithumb.android.model.remote.body.C2CRemoveOrderBody
import io.bithumb.android.model.remote.body.C2CSaveOrderBody
import io.bithumb.android.model.remote.mapToData
import io.reactivex.rxjava3.core.Observable

/**
 * The C2C trading view model (missing from the tree; written from its 32 users): an ad's detail
 * and placing an order on it, the one-click order, the market's reference prices, the user's C2C
 * asset and enabled payment types, an order's detail and its state changes (agree, refuse, cancel,
 * remove, cancel the appeal, the status-change check before paying), the time limits and the
 * trading-instructions flag. Each request posts a [PendingResult] (whose cancel action disposes
 * it), then a [Success] or an [ErrorResource], into its live data. Screens that R8 had the request
 * inlined into (removing an order, confirming receipt, the ad detail, the appeal reasons) use
 * [repository], [schedulers] and [addDisposable] themselves, under the names they know them by.
 */
class C2cOrderViewModel(
    @JvmField val repository: C2CRepository,
    @JvmField val schedulers: SchedulerPair
) : ViewModelDisposables() {
    @JvmField val dataSource: C2CRepository = repository
    @JvmField val appSchedulers: SchedulerPair = schedulers

    @JvmField val confirmNoticeEnabled = LiveDataResult<Resource<Boolean>>()
    @JvmField val adDetail = LiveDataResult<Resource<C2CAdDetail>>()
    @JvmField val saveOrderResult = LiveDataResult<Resource<String>>()
    @JvmField val fastOrderResult = LiveDataResult<Resource<String>>()
    @JvmField val tradeLimit = LiveDataResult<Resource<String>>()
    @JvmField val tradeFee = LiveDataResult<Resource<String>>()
    @JvmField val userAsset = LiveDataResult<Resource<C2CUserAssetBean>>()
    @JvmField val paymentMethods = LiveDataResult<Resource<ApiResult<List<String>>>>()
    @JvmField val orderDetail = LiveDataResult<Resource<C2COrderDetail>>()
    @JvmField val orderStatus = LiveDataResult<Resource<Boolean>>()
    @JvmField val orderTimeConfig = LiveDataResult<Resource<C2CTimeConfig>>()
    @JvmField val adTimeConfig = LiveDataResult<Resource<C2CTimeConfig>>()
    @JvmField val paymentInfo = LiveDataResult<Resource<String>>()
    @JvmField val serverTime = LiveDataResult<Resource<Long>>()
    @JvmField val appealReasons = LiveDataResult<Resource<List<C2CAppealReason>>>()
    @JvmField val placeOrderResult = LiveDataResult<Resource<Unit>>()
    @JvmField val dealOrderResult = LiveDataResult<Resource<Unit>>()
    @JvmField val orderConfirmResult = LiveDataResult<Resource<Unit>>()
    @JvmField val cancelAppealResult = LiveDataResult<Resource<Unit>>()
    @JvmField val removeOrderResult = LiveDataResult<Resource<Unit>>()
    /** The order detail renderer's names for the detail, the time limits and the appeal phone. */
    val orderDetailState get() = orderDetail
    val timeConfigState get() = orderTimeConfig
    val appealPhoneState get() = paymentInfo
    /** The same three under the seller's order detail renderer's names. */
    val orderDetailResult get() = orderDetail
    val timeConfigResult get() = orderTimeConfig
    val appealPhoneResult get() = paymentInfo
    @JvmField val withdrawResult = LiveDataResult<Resource<Unit>>()

    private fun <T : Any> post(source: Observable<T>, target: MutableLiveData<Resource<T>>) {
        // the pending state carries its cancel action from the start: observers may take it as non-null
        var disposable: io.reactivex.rxjava3.disposables.Disposable? = null
        val pending = PendingResult<T>({
            disposable?.dispose()
            target.value = ErrorResource(java.util.concurrent.CancellationException())
        })
        target.value = pending
        disposable = source.applySchedulers(schedulers).subscribe(
            { target.value = Success(it) },
            { target.value = ErrorResource(it) })
        addDisposable(disposable!!)
    }

    /** A state change: its answer as Unit (a refused one is already the server's error). */
    private fun unit(source: Observable<ApiResult<Any>>): Observable<Unit> = source.map { Unit }

    /** Whether the user has agreed to the C2C trading instructions (1 from the server). */
    fun fetchConfirmNotice() =
        post(repository.c2cService.getConfirmNoticeInfo().map(EnabledFlagMapper.INSTANCE as io.reactivex.rxjava3.functions.Function<ApiResult<Int>, Boolean>), confirmNoticeEnabled)

    /** Places an order of [amount] coins on the ad [advertisementId]; the result is the order number. */
    fun submitAmount(advertisementId: String?, amount: String, platform: String?) =
        post(repository.c2cService.saveOrder(C2CSaveOrderBody(advertisementId!!, amount, platform)).mapToData(), saveOrderResult)

    /** The one-click order at the market's price; the result is the order number. */
    fun placeFastOrder(tradeType: String, type: String, coinId: String, fiatCoin: String, price: String,
                       payType: String, totalMoney: String, amount: String) =
        post(repository.c2cService.oneClick(hashMapOf("tradeType" to tradeType, "type" to type, "coinId" to coinId,
            "fiatCoin" to fiatCoin, "price" to price, "payType" to payType, "totalMoney" to totalMoney,
            "amount" to amount)).mapToData(), fastOrderResult)

    /** The market's reference unit price of [coinId] in [fiatCoin] for [tradeType]. */
    fun fetchOrders(coinId: String, fiatCoin: String, tradeType: String) =
        post(repository.getOrderReference(coinId, fiatCoin, tradeType), tradeLimit)

    fun loadOrderList(coinId: String, fiatCoin: String, tradeType: String) = fetchOrders(coinId, fiatCoin, tradeType)

    /** The reference price again, right before a one-click order is confirmed. */
    fun placeOrder(coinId: String, fiatCoin: String, tradeType: String) =
        post(repository.getOrderReference(coinId, fiatCoin, tradeType), tradeFee)

    fun fetchUserAsset(coinId: String) = post(repository.getUserAsset(coinId), userAsset)

    fun loadUserAsset(coinId: String) = fetchUserAsset(coinId)

    fun loadAsset(coinId: String) = fetchUserAsset(coinId)

    fun fetchPaymentMethods(fiatCoin: String) = post(repository.c2cService.getEnablePayments(fiatCoin), paymentMethods)

    fun fetchOrderDetail(orderNum: String?) = post(repository.c2cService.getOrderDetail(orderNum).mapToData(), orderDetail)

    fun loadOrderDetail(orderNum: String?) = fetchOrderDetail(orderNum)

    fun loadOrder(orderNum: String?) = fetchOrderDetail(orderNum)

    /** Forgets the loaded detail before a pull-to-refresh loads it again. */
    fun reset() {
        orderDetail.value = null
    }

    /** Whether the order's status has changed on the server since the screen loaded it. */
    fun fetchOrderStatus(orderNum: String, isAppeal: Boolean, status: Int) =
        post(repository.c2cService.getOrderStatusChange(orderNum, (if (isAppeal) 1 else 0).toString(), status.toString())
            .mapToData().map { it.toBoolean() || it == "1" }, orderStatus)

    /** The status-change check run before a payment is submitted. */
    fun makePaid(orderNum: String, isAppeal: Boolean, status: Int) = fetchOrderStatus(orderNum, isAppeal, status)

    /** Reloads the order after its status changed. */
    fun loadStatus(orderNum: String?) = fetchOrderDetail(orderNum)

    /** The merchant agrees to (status 1) or refuses (status 2) an order. */
    fun confirmOrder(orderNum: String, status: Int, flag: Int) =
        post(unit(repository.c2cService.dealOrder(C2CDealOrderBody(orderNum, status, flag))), orderConfirmResult)

    fun confirmOrder(orderNum: String, status: Int) = confirmOrder(orderNum, status, 0)

    /** The refusal's name in CancelOrderClickListener. */
    fun placeOrder(orderNum: String, status: Int, flag: Int) = confirmOrder(orderNum, status, flag)

    fun cancelOrder(orderNum: String, status: Int, flag: Int) =
        post(unit(repository.c2cService.dealOrder(C2CDealOrderBody(orderNum, status, flag))), dealOrderResult)

    fun updateStatus(orderNum: String, status: Int, flag: Int) = cancelOrder(orderNum, status, flag)

    fun updateOrderStatus(orderNum: String, status: Int, flag: Int) = cancelOrder(orderNum, status, flag)

    /** Withdraws the appeal of an order. */
    fun cancelOrder(orderNum: String) =
        post(unit(repository.c2cService.cancelAppeal(C2CCancelOrderBody(orderNum))), cancelAppealResult)

    fun deleteOrder(orderNum: String) = changeStatus(orderNum, 0)

    fun changeStatus(orderNum: String, flag: Int) =
        post(unit(repository.c2cService.removeOrder(C2CRemoveOrderBody(orderNum, flag))), removeOrderResult)

    /** The time limits of an order (payment, release, freeze). */
    fun fetchTimeConfig() = post(repository.c2cService.serverTime.mapToData(), orderTimeConfig)

    /** The time limits read before a buyer cancels a trade (the confirmation names the freeze time). */
    fun fetchCancelTimeConfig() = post(repository.c2cService.serverTime.mapToData(), adTimeConfig)

    /** The phone number to call about an appeal. */
    fun fetchPaymentInfo() = post(repository.c2cService.appealPhone.mapToData(), paymentInfo)
}
