package app.trading.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.remote.TransactionRepository
import app.common.viewmodel.OrderCancelAction
import app.common.viewmodel.LiveDataErrorConsumer
import app.common.viewmodel.LiveDataSuccessConsumer
import app.agreement.AssetBalanceRepository
import app.agreement.OptionUnderlyCache
import app.concurrent.dispatch.SchedulerPair
import app.kline2.CandleChartTickerLiveData
import app.kline2.OptionMarketDataRepository
import app.kline2.TradeTickerRepository
import app.trading.watcher.TradingWatcher
import app.ui.resource.Resource
import app.util.FormatUtils
import app.util.applySchedulers
import io.bithumb.android.model.AssetType
import io.bithumb.android.model.KlineType
import io.bithumb.android.model.option.OptionMarketDataDetails
import io.bithumb.android.model.option.OptionUnderlyBaseMarketData
import io.bithumb.android.model.option.enums.OptionDirection
import io.bithumb.android.model.remote.AssetBalance
import io.bithumb.android.model.remote.mapToData
import io.bithumb.android.trade.stream.model.SymbolPair
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.math.BigDecimal

/**
 * The options trade screen's model (app.trading.options.OptionsTradingFragment). No file of the tree
 * held it: written from its callers (the amount watchers read [marketDataLiveData] and ask for the
 * long/short premium, the chart's reset button reloads [klineLiveData]).
 *
 * For the selected option it holds the option's market details (mark price, alphas, payoff cap,
 * accuracies), the candles of its underlying's USDT pair, the underlying's config and the available
 * USDT; it computes the premium of the typed amounts and places orders (the premium of an amount is
 * alpha × amount × mark price, with the call alpha for a long (bull) order and the put alpha for a
 * short (bear) one, as the order confirmation shows it).
 */
class OptionTradeViewModel(
    private val transactionRepository: TransactionRepository,
    private val optionMarketDataRepository: OptionMarketDataRepository,
    private val optionUnderlyCache: OptionUnderlyCache,
    private val assetBalanceRepository: AssetBalanceRepository,
    private val tradeTickerRepository: TradeTickerRepository,
    private val tradingWatcher: TradingWatcher,
    private val schedulers: SchedulerPair,
) : ViewModel() {

    @JvmField
    var marketDataLiveData: LiveData<OptionMarketDataDetails>? = null

    @JvmField
    var klineLiveData: CandleChartTickerLiveData? = null

    /** The selected option's underlying config (its accuracies). */
    var underlyingConfig: LiveData<OptionUnderlyBaseMarketData>? = null
        private set

    /** The amounts typed for a long (bull) and a short (bear) order. */
    var longAmount: String = ""
    var shortAmount: String = ""

    val longPremium = MutableLiveData<String?>()
    val shortPremium = MutableLiveData<String?>()

    /** The last order placement: pending, then success or the error. */
    val placeOrderResult = MutableLiveData<Resource<Any>>()

    private val disposables = CompositeDisposable()

    /** Selects the option: its market details, its underlying's candles and config. */
    fun setOption(optionName: String) {
        optionMarketDataRepository.requestOptionDetails(optionName)
        marketDataLiveData = optionMarketDataRepository.getOptionDetails(optionName)
        val baseAsset = optionName.split("-")[0]
        underlyingConfig = optionUnderlyCache.loadSymbolConfig(baseAsset)
        val pair = SymbolPair("$baseAsset-USDT")
        klineLiveData = CandleChartTickerLiveData(
            transactionRepository, tradeTickerRepository.getPairLiveData(pair), tradingWatcher.connected,
            pair, KlineType.MINUTE_1, 0, 0x20
        )
    }

    /** The USDT the orders are paid from, loaded again at each call (after an order, at each reload of the open orders). */
    fun availableBalance(): LiveData<AssetBalance> {
        // a load still under way may answer from before the order or the settlement: it gives way (the repository would skip this one)
        assetBalanceRepository.disposableByBalanceKey.remove(Pair(AssetType.SPOT, "USDT"))?.dispose()
        return assetBalanceRepository.fetchAssetBalance(AssetType.SPOT, "USDT")
    }

    fun updateLongPremium(details: OptionMarketDataDetails?) {
        longPremium.value = premium(details?.currentCallAlpha, longAmount, details?.markPrice)
            ?.let { NumberFormats.instance.formatMarketValue(it) }
    }

    fun updateShortPremium(details: OptionMarketDataDetails?) {
        shortPremium.value = premium(details?.currentPutAlpha, shortAmount, details?.markPrice)
            ?.let { NumberFormats.instance.formatMarketValue(it) }
    }

    /** Places an order of [amount] on [optionName] in [direction]; the result goes to [placeOrderResult]. */
    fun placeOrder(direction: OptionDirection, optionName: String, amount: String) {
        val pending = FormatUtils.postLoading(null, 1, placeOrderResult)
        val params = mapOf("optionName" to optionName, "direction" to direction.value, "amount" to amount)
        // the tree's result consumers and cancel action of a request posted to a resource LiveData
        val disposable = transactionRepository.transactionService.placeOptionOrder(params).mapToData()
            .applySchedulers(schedulers)
            .subscribe(LiveDataSuccessConsumer<Any>(placeOrderResult), LiveDataErrorConsumer<Throwable>(placeOrderResult))
        pending.cancelAction = OrderCancelAction(disposable, placeOrderResult)
        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    companion object {
        /** alpha × amount × mark price; null while one of the three is missing or not a number. */
        @JvmStatic
        fun premium(alpha: String?, amount: String?, markPrice: String?): BigDecimal? {
            val a = alpha?.toBigDecimalOrNull() ?: return null
            val q = amount?.toBigDecimalOrNull() ?: return null
            val p = markPrice?.toBigDecimalOrNull() ?: return null
            return a.multiply(q).multiply(p)
        }
    }
}
