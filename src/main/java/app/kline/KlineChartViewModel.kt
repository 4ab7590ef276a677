/*
 * Loads candlestick bars for one symbol and period and keeps them current. loadKlines zips the
 * symbol's config with a batch of klines into an UploadCache and publishes loading, success or
 * error through klineResource. refresh then asks only for bars from the newest known one onward
 * and pushes them to klineData. The two calls share symbol, klineType and lastTime, so refresh
 * does nothing until loadKlines has succeeded once and recorded lastTime. Both calls cancel an
 * unfinished refresh and pending handler callbacks before starting.
 */
package app.kline

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import app.account.remote.TransactionRepository
import app.agreement.SymbolConfigRepository
import app.concurrent.dispatch.SchedulerPair
import app.ui.resource.Resource
import app.ui.resource.Success
import app.ui.rx.ViewModelDisposables
import app.util.applySchedulers
import app.util.needsReload
import app.util.setError
import app.util.setLoading
import app.util.setSuccess
import app.util.toChartPeriod
import io.bithumb.android.model.KlineType
import io.bithumb.android.model.remote.KlineEntityBean
import io.bithumb.android.model.remote.SymbolConfig
import io.bithumb.android.model.remote.mapToData
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.TimeoutCancellationException
import app.chart.data.BarEntry
import java.net.SocketTimeoutException
import java.util.Date
import java.util.concurrent.TimeoutException
import kotlin.math.max

class KlineChartViewModel(
    private val transactionDataSource: TransactionRepository,
    private val appSchedulers: SchedulerPair,
    private val fetchSymbolConfigTask: SymbolConfigRepository
) : ViewModelDisposables() {
    /**
     * Full load state for loadKlines, including loading and error; cancelling the loading state
     * disposes the request and clears this value.
     */
    @JvmField
    val klineResource = MutableLiveData<Resource<UploadCache>>()
    /**
     * Receives only refresh results; loadKlines resets it to null so bars from the previous symbol
     * or period are dropped.
     */
    @JvmField
    val klineData = MutableLiveData<UploadCache>()

    private var symbol: String? = null
    private var klineType: KlineType? = null
    private val handler = Handler()
    private var requestDisposable: Disposable? = null
    /**
     * Milliseconds of the first entry of the latest result; refresh requests from here and filters
     * out anything older.
     */
    private var lastTime: Long? = null

    /**
     * The bean's time is in seconds: appending three zeros before parsing gives milliseconds, so a
     * time of 1700 becomes 1700000. The five fields are parsed as doubles in the order BarEntry
     * takes them.
     */
    fun KlineEntityBean.toKlineEntry(pricePrec: Int): BarEntry =
        BarEntry(
            pricePrec,
            o.toDouble(),
            h.toDouble(),
            l.toDouble(),
            c.toDouble(),
            v.toDouble(),
            Date("${time}000".toLong())
        )

    fun loadKlines(symbol: String, klineType: KlineType, size: Int = 500) {
        // Repeating the same symbol and period is skipped unless the current resource needs
        // reloading; any other call restarts from scratch.
        if (symbol == this.symbol && klineType == this.klineType && !klineResource.needsReload) {
            return
        }

        this.symbol = symbol
        this.klineType = klineType

        // Disposing the unfinished refresh keeps its result from landing in klineData after the
        // switch.
        requestDisposable?.let { if (!it.isDisposed) it.dispose() }

        handler.removeCallbacksAndMessages(null)

        requestDisposable = null
        klineData.value = null
        // The combiner runs only when both requests succeed; if either fails, the zip fails and
        // the error goes to klineResource.
        val kline = fetchSymbolConfigTask.fetchSymbolConfig(symbol)
            .zipWith(transactionDataSource.fetchKlines(symbol, klineType, size),
                KLineEntitiesCombiner(this, symbol, klineType))
            .applySchedulers(appSchedulers)
        val loading = klineResource.setLoading()
        val disposable = kline.subscribe({
            klineResource.setSuccess(it)
            // Seeds refresh with the time of the first entry; an empty result leaves lastTime
            // null, so refresh stays inert.
            lastTime = it.entries.firstOrNull()?.time?.time
        }, {
            klineResource.setError(it)
        })
        // Cancelling from the loading state stops the request and leaves no resource value behind.
        loading.onCancel = {
            disposable.dispose()
            klineResource.value = null
        }
        addDisposable(disposable)
    }

    fun refresh() {
        // Returns unless lastTime, symbol and klineType are all set, and does nothing unless the
        // resource currently holds Success.
        val lastTime = this.lastTime ?: return
        val symbol = this.symbol ?: return
        val klineType = this.klineType ?: return
        if (klineResource.value is Success) {
            requestDisposable?.let { if (!it.isDisposed) it.dispose() }
            handler.removeCallbacksAndMessages(null)
            val now = System.currentTimeMillis()
            // The end bound lies two periods past now; for a period of 60000 ms that is now plus
            // 120000.
            val toTime = now + klineType.milliseconds * 2
            val response =
                fetchSymbolConfigTask.fetchSymbolConfig(symbol).zipWith(
                    transactionDataSource.transactionService
                        .getKlines(
                            symbol,
                            klineType.tag,
                            "$lastTime".substring(0, 10).toLong(),
                            "$toTime".substring(0, 10).toLong()
                        )
                        .mapToData(),
                    BiFunction { t1: SymbolConfig, list: List<KlineEntityBean> ->
                        val pricePrec = max(0, -t1.pricePrec)
                        val barEntities = list.map { it.toKlineEntry(pricePrec) }
                        UploadCache(this.symbol!!, t1, this.klineType!!.toChartPeriod(), pricePrec, barEntities)
                    })
            val disposable =
                response.retry(7) { e -> e is TimeoutException || e is SocketTimeoutException || e is TimeoutCancellationException }
                    .applySchedulers(appSchedulers)
                    .subscribeBy(onNext = { uploadCache: UploadCache ->
                        val period = this.klineType?.toChartPeriod()
                        if (uploadCache.period == period) {
                            val entries = uploadCache.entries
                            // Only entries no older than the previous lastTime are kept, and a new
                            // object is built only when some were dropped.
                            val list = entries.filter { it.time.time >= lastTime }
                            if (list.size != entries.size) {
                                klineData.value = UploadCache(
                                    uploadCache.symbol,
                                    uploadCache.config,
                                    uploadCache.period,
                                    uploadCache.pricePrec,
                                    list
                                )
                            } else {
                                klineData.value = uploadCache
                            }
                        }
                        this.lastTime = uploadCache.entries.firstOrNull()?.time?.time
                        this.requestDisposable = null
                    }, onError = {
                        this.requestDisposable = null
                    })
            // Kept so the next refresh or loadKlines can dispose it.
            requestDisposable = disposable
            addDisposable(disposable)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops any callbacks still pending on the handler once the ViewModel is cleared.
        handler.removeCallbacksAndMessages(null)
    }
}
